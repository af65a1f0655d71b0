// Stands in for BadgeView (q.rorbin.badgeview), which no registry serves (JCenter only).
package q.rorbin.badgeview;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
