// Stands in for Compressor (me.shouheng.compress), which no registry serves (JitPack only).
package me.shouheng.compress.listener;

import java.io.File;

public interface CompressListener {
    void onStart();

    void onSuccess(File result);

    void onError(Throwable throwable);
}
