/*
 * Builds SpannableStrings that place an image, and optionally a rounded colored label, inside a
 * TextView's text. Each showImageWithText variant sets whatever spans it can right away, then
 * launches a main-dispatcher coroutine that obtains the drawable, sizes it, wraps it in an
 * ImageSpanCenter and reassigns the TextView's text once the image is ready. URL images go through
 * getDrawable, which runs the Glide fetch on the IO dispatcher. The top-level marRight and height
 * values are shared by every caller.
 */
package com.peldetec.yuanzi.module.common.helper

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrovia.resource.R
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.view.ImageSpanCenter
import com.peldetec.yuanzi.module.common.view.RoundBackgroundColorSpan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Right margin in pixels given to every ImageSpanCenter built here.
 */
var marRight =
    globalContext().resources.getDimension(R.dimen.qb_px_10).toInt()

/**
 * Overwritten by each call of the product-name overload with that call's image height in pixels.
 */
var height = 0

/** Scales the drawable to the given height, keeping its aspect ratio; one without a height keeps its own size. */
private fun setBoundsAtHeight(drawable: Drawable, imageHeight: Int) {
    if (drawable.intrinsicHeight > 0) {
        // Width follows the aspect ratio, e.g. intrinsic 200x100 at imageHeight 40 gives bounds
        // 80x40.
        drawable.setBounds(0, 0, drawable.intrinsicWidth * imageHeight / drawable.intrinsicHeight, imageHeight)
    } else {
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    }
}
/**
 * If the image fails to load, the text is left without the image span.
 */
fun showImageWithText(
    ss: SpannableString,
    ImgUrl: String,
    start: Int,
    end: Int,
    textView: TextView,
    imgHeight: Int,
) {
    // imgHeight is a dimension resource id, converted here to pixels.
    val imageHeight = globalContext().resources.getDimension(imgHeight).toInt()
    GlobalScope.launch(Dispatchers.Main) {
        val wrapperDrawable = getDrawable(ImgUrl)
        wrapperDrawable?.let {
            setBoundsAtHeight(it, imageHeight)
            ImageSpanCenter(it, DynamicDrawableSpan.ALIGN_CENTER, 0, marRight).let { imageSpan ->
                ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                // Reassigning the text makes the TextView display the newly added span.
                textView.text = ss
            }
        }

    }
}

/**
 * Example: type "New" and name "Tea" give "New  Tea"; the label span covers 0..3 and, after
 * loading, the image covers 3..4.
 */
fun showImageWithText(
    productName: String,
    type: String,
    productImg: String,
    textView: TextView,
    imgHeight: Int,
): SpannableString {
    height = globalContext().resources.getDimension(imgHeight).toInt()
    val imageHeight = height
    val text = "$type  $productName"
    // The label span is created once and then reused by later calls.
    if (bss == null) {
        bss = RoundBackgroundColorSpan(
            ContextCompat.getColor(globalContext(), R.color.color_D22E1B),//背景
            ContextCompat.getColor(globalContext(), R.color.color_D22E1B),//边框
            globalContext().resources.getDimension(R.dimen.qb_px_22).toInt(),//圆角
        )
    }
    val spannableString = SpannableString(text)
    spannableString.setSpan(bss, 0, type.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)


    GlobalScope.launch(Dispatchers.Main) {
        val wrapperDrawable = getDrawable(productImg)
        wrapperDrawable?.let {
            setBoundsAtHeight(it, imageHeight)
            ImageSpanCenter(
                it,
                DynamicDrawableSpan.ALIGN_CENTER,
                0,
                marRight,
            ).let { imageSpan ->
                // the image replaces the first space after the type label
                spannableString.setSpan(
                    imageSpan,
                    type.length,
                    type.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )

                textView.text = spannableString
            }
        }

    }
    // Returned before the image arrives, so it carries only the label span at first.
    return spannableString
}

/**
 * Blocks an IO thread until Glide finishes; any exception yields null.
 */
suspend fun getDrawable(imgUrl: String?) = withContext(Dispatchers.IO) {
    try {
        Glide.with(globalContext())
            .asDrawable()
            .load(imgUrl)
            .submit()
            .get()
    } catch (e: Exception) {
        null
    }

}

/**
 * Resource images keep their intrinsic size; imgHeight does not affect the bounds.
 */
fun showImageWithText(
    ss: SpannableString,
    ImgId: Int,
    start: Int,
    end: Int,
    textView: TextView,
    imgHeight: Int,
) {
    globalContext().resources.getDimension(imgHeight)
    GlobalScope.launch(Dispatchers.Main) {
        val wrapperDrawable: Drawable? = globalContext().resources.getDrawable(ImgId)
        wrapperDrawable?.let {
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            ImageSpanCenter(it, DynamicDrawableSpan.ALIGN_CENTER, 0, marRight).let { imageSpan ->
                ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                textView.text = ss
            }
        }

    }
}
