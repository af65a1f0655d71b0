// Stands in for ExplosionField (tyrantgit.explosionfield), which no registry serves (JCenter
// only): an overlay on the activity's window that breaks a view into small squares of its own
// colours, which fly apart and fade while the view shrinks away.
package tyrantgit.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ExplosionField extends View {

    private static final int GRID = 12;
    private static final long DURATION = 800;

    private final List<float[]> particles = new ArrayList<>();
    private final Paint paint = new Paint();
    private final Random random = new Random();
    private float progress;

    public ExplosionField(Context context) {
        super(context);
    }

    /** An explosion field laid over the whole activity window. */
    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] at = new int[2];
        int[] me = new int[2];
        view.getLocationOnScreen(at);
        getLocationOnScreen(me);
        float cellW = width / (float) GRID;
        float cellH = height / (float) GRID;
        // Clearing the list means a second explode call drops the squares of one still flying in
        // this stub, whereas the library keeps a list of running explosions and draws them all at
        // once.
        particles.clear();
        for (int i = 0; i < GRID; i++) {
            for (int j = 0; j < GRID; j++) {
                int color = bitmap.getPixel((int) (i * cellW + cellW / 2), (int) (j * cellH + cellH / 2));
                float x = at[0] - me[0] + i * cellW;
                float y = at[1] - me[1] + j * cellH;
                float dx = (random.nextFloat() - 0.5f) * width * 1.5f;
                float dy = (random.nextFloat() - 0.7f) * height * 1.5f;
                particles.add(new float[]{x, y, dx, dy, color, Math.max(cellW, cellH)});
            }
        }
        bitmap.recycle();
        // Here the view starts shrinking at once; the library first shakes it briefly before it
        // scales and fades.
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(150).start();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (progress >= 1f) {
            return;
        }
        for (float[] p : particles) {
            paint.setColor((int) p[4]);
            paint.setAlpha((int) (255 * (1 - progress)));
            float x = p[0] + p[2] * progress;
            float y = p[1] + p[3] * progress;
            float size = p[5] * (1 - progress / 2);
            canvas.drawRect(x, y, x + size, y + size, paint);
        }
    }
}
