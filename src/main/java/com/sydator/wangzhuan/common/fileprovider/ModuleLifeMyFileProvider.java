/*
 * Extends the AndroidX FileProvider without adding or overriding anything, so all of its behaviour
 * is inherited.
 */
package com.sydator.wangzhuan.common.fileprovider;

import androidx.core.content.FileProvider;

public class ModuleLifeMyFileProvider extends FileProvider {
}
