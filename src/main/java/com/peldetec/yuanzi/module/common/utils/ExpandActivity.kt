/*
 * Holds helpers for activities and requests: hiding the keyboard, copying text to the clipboard
 * through the app context with a toast for the result, and wrapping id lists as request bodies.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.peldetec.yuanzi.module.common.global.globalContext
import okhttp3.RequestBody

/**
 * 隐藏键盘方法
 */
fun Activity.hideSoftInput() : Activity{
    try {
        (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.let {
            val v = this.currentFocus
            it.hideSoftInputFromWindow(
                v?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }catch (e:Exception){
        e.printStackTrace()
    }
    // Returning the activity lets callers chain further calls.
    return this
}

fun  copy(content:String) {
    try {
        val clipboardManager:ClipboardManager = globalContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        // 将文本内容放到系统剪贴板里。
        val clipData: ClipData = ClipData.newPlainText(null,content);
        clipboardManager.setPrimaryClip(clipData)

        // The success toast appears only when the clipboard then reports a clip; any exception
        // shows the failure toast.
        if (clipboardManager.hasPrimaryClip()){
            val clipData: ClipData? = clipboardManager.getPrimaryClip()
            val clipText = clipData?.getItemAt(0)?.text

            ToastUtils.showToast("复制成功")
        }
    }catch (e:Exception){
        ToastUtils.showToast("复制失败")
    }
}

fun getParamsAddress(idList: ArrayList<Int>?): RequestBody {
    val map = HashMap<String, Any>()
        .apply {
            // A null list is sent as an empty list, so the key is always present in the body.
            put("productList", idList ?: arrayListOf<Int>())
        }

    return mapToRequestBody(map)
}

fun getParamsEaseGoods(idList: ArrayList<Int>?): RequestBody {
    val map = HashMap<String, Any>()
        .apply {
            put("skuIdList", idList ?: arrayListOf<Int>())
        }

    return mapToRequestBody(map)
}
