/*
 * Binds the activity_red_record layout, a LinearLayout root holding two TextViews and a ViewPager,
 * to typed fields. inflate creates the tree, bind finds the three children by id, and getRoot
 * returns the root. bind throws, naming the first absent id, instead of returning a holder with a
 * missing view.
 */
package com.lorrovia.inter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorrovia.inter.R;

public final class ActivityRedRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReceive;

    @NonNull
    public final TextView tvSend;

    /**
     * The ViewPager is only found here; this class sets no adapter on it.
     */
    @NonNull
    public final ViewPager vp;

    private ActivityRedRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReceive,
                                     @NonNull TextView tvSend, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.tvReceive = tvReceive;
        this.tvSend = tvSend;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies LayoutParams; attaching is done below, and a
        // null parent with attachToParent true throws NullPointerException there.
        View root = inflater.inflate(R.layout.activity_red_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRedRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run tv_receive, tv_send, vp in that order; if tv_send is absent, the message
        // names tv_send and vp is never searched.
        missingId: {
            id = R.id.tv_receive;
            TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
            if (tvReceive == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // children were found.
            return new ActivityRedRecordBinding((LinearLayout) rootView, tvReceive, tvSend, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
