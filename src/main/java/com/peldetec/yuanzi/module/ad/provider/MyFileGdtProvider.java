/*
 * Inherits all of its behavior from FileProvider under its own class name.
 */
package com.peldetec.yuanzi.module.ad.provider;

import androidx.core.content.FileProvider;

public class MyFileGdtProvider extends FileProvider {
}
