/*
 * Links the X5 pages to their screen. bindActivity sets the listener that receives page titles.
 * unBindActivity clears that listener and answers any pending file request with null. A file
 * request from the page stores its callback and opens the system picker; the screen must then pass
 * its activity results to onActivityResult, which answers the stored callback once and clears it.
 */
package com.peldetec.yuanzi.module.common.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * The chrome client of the X5 pages: hands the page title to the bound screen and lets a page
 * pick files (the screen passes its activity results on to {@link #onActivityResult}).
 */
public class X5WebChromeClient extends WebChromeClient {

    public static final int REQUEST_FILE_CHOOSER = 0x5301;

    private final Context context;
    private IX5WebChromeClientListener listener;
    /**
     * The page's pending file request, or null when none is waiting.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public X5WebChromeClient(Context context) {
        this.context = context;
    }

    public void bindActivity(IX5WebChromeClientListener listener) {
        this.listener = listener;
    }

    public void unBindActivity() {
        listener = null;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.receivedTitle(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
        // The picker is started for a result, which needs an activity. Returning false leaves the
        // request to the engine.
        if (!(context instanceof Activity)) {
            return false;
        }
        // An earlier request that was never answered gets null before it is replaced.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, null), REQUEST_FILE_CHOOSER);
        return true;
    }

    /** Hands a picked file (or none) back to the page that asked for it. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results with other request codes belong to the screen and are left alone.
        if (requestCode != REQUEST_FILE_CHOOSER || filePathCallback == null) {
            return;
        }
        Uri[] result = null;
        // Only a single file, taken from getData, is passed back. A cancelled or empty result
        // gives the page null.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            result = new Uri[]{intent.getData()};
        }
        filePathCallback.onReceiveValue(result);
        filePathCallback = null;
    }
}
