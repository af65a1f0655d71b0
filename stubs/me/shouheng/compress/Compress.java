// Stands in for Compressor (me.shouheng.compress), which no registry serves (JitPack only): the
// picture to compress and how; strategy() hands these to the strategy that does the work.
package me.shouheng.compress;

import android.content.Context;

import java.io.File;

import me.shouheng.compress.listener.CompressListener;
import me.shouheng.compress.strategy.AbstractStrategy;

public final class Compress {

    final Context context;
    final File file;
    CompressListener listener;
    CacheNameFactory cacheNameFactory;
    int quality = 75;

    private Compress(Context context, File file) {
        this.context = context;
        this.file = file;
    }

    public static Compress with(Context context, File file) {
        return new Compress(context, file);
    }

    public Compress setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    public Compress setCacheNameFactory(CacheNameFactory factory) {
        cacheNameFactory = factory;
        return this;
    }

    /** The JPEG quality, 0 to 100. */
    public Compress setQuality(int quality) {
        this.quality = quality;
        return this;
    }

    public <T extends AbstractStrategy> T strategy(T strategy) {
        strategy.setUp(context, file, listener, cacheNameFactory, quality);
        return strategy;
    }
}
