/*
 * Describes one function entry: an icon resource id, texts, a target path, an event name, a Bundle
 * of extras and a click key.
 */
package com.evvefen.sdk.bean;

import android.os.Bundle;

public class MineFunctionBean {

    public int icon;
    public String name;
    public String content;
    public String path;
    public String uMengEvent;
    public Bundle bundle;
    public String clickKey;
}
