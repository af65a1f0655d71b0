// Stands in for BadgeView (q.rorbin.badgeview), which no registry serves (JCenter only): a count
// shown in a small bubble on a corner of a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {

    Badge bindTarget(View targetView);

    Badge setBadgeTextColor(int color);

    Badge stroke(int color, float width, boolean isDpValue);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextSize(float size, boolean isSpValue);

    Badge setBadgeGravity(int gravity);

    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /** Shows the number (over 99 as "99+"); 0 hides the badge. */
    Badge setBadgeNumber(int number);

    void hide(boolean animate);
}
