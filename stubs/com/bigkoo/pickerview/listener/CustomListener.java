// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry serves (JCenter
// only): told of the caller's own picker layout once it is inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
