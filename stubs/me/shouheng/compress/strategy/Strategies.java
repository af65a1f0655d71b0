// Stands in for Compressor (me.shouheng.compress), which no registry serves (JitPack only).
package me.shouheng.compress.strategy;

public final class Strategies {

    private Strategies() {
    }

    public static Luban luban() {
        return new Luban();
    }
}
