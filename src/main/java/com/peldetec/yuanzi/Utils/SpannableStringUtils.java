package com.peldetec.yuanzi.Utils;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Texts with marked-up parts: a string resource filled with values, then its HTML markup (coloured
 * amounts) turned into styled text.
 */
public class SpannableStringUtils {

    /** The string resource with its format arguments filled in (%1$s ...). */
    public static String formatString(Context context, int resId, Object... args) {
        return String.format(context.getString(resId), args);
    }

    /** The text's HTML markup (font colours, bold, line breaks) as styled text. */
    public static Spanned buildSpannedText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(text);
    }
}
