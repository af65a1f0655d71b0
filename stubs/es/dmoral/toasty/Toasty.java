// Stands in for es.dmoral.toasty.Toasty (GrenderG's Toasty, not served on Maven Central): a toast
// whose rounded background is tinted, with the given text colour and an optional icon.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
  public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor,
      int textColor, int duration, boolean withIcon, boolean shouldTint) {
    Toast toast = new Toast(context);
    TextView text = new TextView(context);
    float density = context.getResources().getDisplayMetrics().density;
    int padH = (int) (24 * density);
    int padV = (int) (12 * density);
    text.setPadding(padH, padV, padH, padV);
    text.setGravity(Gravity.CENTER_VERTICAL);
    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    text.setText(message);
    text.setTextColor(textColor);
    GradientDrawable background = new GradientDrawable();
    background.setCornerRadius(24 * density);
    // Without tint the background here stays transparent, whereas Toasty falls back to its own
    // default toast frame.
    if (shouldTint) {
      background.setColor(tintColor);
    }
    text.setBackground(background);
    if (withIcon && icon != null) {
      text.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
      text.setCompoundDrawablePadding((int) (8 * density));
    }
    toast.setView(text);
    toast.setDuration(duration);
    return toast;
  }
}
