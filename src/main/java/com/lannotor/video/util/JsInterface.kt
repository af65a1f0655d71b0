package com.lannotor.video.util

import android.app.Activity

/**
 * 调用loadUrl
 * 如何虚拟调用H5方法/函数
 */
class JsInterface(var activity: Activity?)
