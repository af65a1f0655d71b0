package com.peldetec.yuanzi.Widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.lorrovia.inter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The corner flag as a layout gives it its attributes, drawn: the margin shows the background round the foreground. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerFlagViewTest {

    /** A top-left ribbon (orientation 1), 100 px square, with a 10 px margin: the band's edge next to the corner is the background's. */
    @Test
    public void aTopLeftRibbonShowsItsMargin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CornerFlagView flag = new CornerFlagView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.cfv_orientation, "1")
                .addAttribute(R.attr.cfv_margin, "10px")
                .addAttribute(R.attr.cfv_backgroundColor, "#0000FF")
                .addAttribute(R.attr.cfv_foregroundColor, "#FF0000")
                .build());
        flag.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        flag.layout(0, 0, 100, 100);
        Bitmap drawn = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        flag.draw(new Canvas(drawn));
        // the ribbon lies between x + y = 50 and x + y = 100; (25, 27) is 2 px inside its corner-side edge
        assertEquals(Color.BLUE, drawn.getPixel(25, 27));
        // and (40, 40) in the ribbon's middle is the foreground's
        assertEquals(Color.RED, drawn.getPixel(40, 40));
    }
}
