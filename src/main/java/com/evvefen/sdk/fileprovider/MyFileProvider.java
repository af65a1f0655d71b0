/*
 * Empty FileProvider subclass; all behaviour comes from the AndroidX base.
 */
package com.evvefen.sdk.fileprovider;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
