// Stands in for RxTool (com.vondear.rxtool), which no registry serves (JitPack only).
package com.vondear.rxtool;

import java.io.File;

public final class RxFileTool {

    private RxFileTool() {
    }

    /** Deletes a file; true when it is gone afterwards. */
    public static boolean deleteFile(File file) {
        return file != null && (!file.exists() || file.isFile() && file.delete());
    }
}
