// Stands in for Compressor (me.shouheng.compress), which no registry serves (JitPack only): the
// name (without extension) of a compressed file.
package me.shouheng.compress;

public interface CacheNameFactory {
    String getFileName();
}
