// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only).
package com.vondear.rxtool.interfaces;

public interface OnSimpleListener {
    void doSomething();
}
