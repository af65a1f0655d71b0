/*
 * Holds a file-private tag string named after the font size screen.
 */
package com.peldetec.yuanzi.Activity.im

private const val TAG = "ImSetFontSizeActivity"
