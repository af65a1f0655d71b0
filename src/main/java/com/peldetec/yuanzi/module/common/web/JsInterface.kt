package com.peldetec.yuanzi.module.common.web

/**
 * The web pages' JS interface under the name the screens use: the common one
 * (CommonJsInterface), which screens extend with their own @JavascriptInterface methods.
 */
typealias JsInterface = CommonJsInterface
