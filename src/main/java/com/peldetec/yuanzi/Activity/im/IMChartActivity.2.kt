package com.peldetec.yuanzi.Activity.im

/**
 * File-private log tag, not visible outside this file.
 */
private const val TAG = "IMChartActivity"
