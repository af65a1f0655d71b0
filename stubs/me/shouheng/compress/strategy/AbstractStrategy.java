// Stands in for Compressor (me.shouheng.compress), which no registry serves (JitPack only): a way
// of compressing, run off the main thread by launch(); the listener hears onStart, then onSuccess
// with the new file or onError, on the main thread.
package me.shouheng.compress.strategy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import me.shouheng.compress.CacheNameFactory;
import me.shouheng.compress.listener.CompressListener;

public abstract class AbstractStrategy {

    protected Context context;
    protected File file;
    protected CompressListener listener;
    protected CacheNameFactory cacheNameFactory;
    protected int quality;

    public void setUp(Context context, File file, CompressListener listener, CacheNameFactory cacheNameFactory, int quality) {
        this.context = context;
        this.file = file;
        this.listener = listener;
        this.cacheNameFactory = cacheNameFactory;
        this.quality = quality;
    }

    /** The compressed file, written from file. */
    protected abstract File compress() throws Exception;

    protected File outFile() {
        String name = cacheNameFactory != null ? cacheNameFactory.getFileName() : String.valueOf(System.currentTimeMillis());
        File dir = new File(context.getCacheDir(), "compress");
        dir.mkdirs();
        return new File(dir, name + ".jpg");
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            try {
                File result = compress();
                main.post(() -> {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                });
            } catch (Exception e) {
                main.post(() -> {
                    if (listener != null) {
                        listener.onError(e);
                    }
                });
            }
        }).start();
    }
}
