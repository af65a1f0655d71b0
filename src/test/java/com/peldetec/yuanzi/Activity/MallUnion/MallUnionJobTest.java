/*
 * Signs in the seeded buyer, opens the JD partner mall and polls until its tabs and goods list
 * have filled from network answers, then checks the two category titles, the first category's
 * goods in order and a positive rebate on the first of them. The local waitFor alternates a short
 * sleep with draining the main looper, so answers queued there reach the views between checks.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MallUnionProductBasic;
import com.peldetec.yuanzi.Adapter.MallUnionCommodityAdapter;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The JD partner mall (MallUnionJDActivity) shows the partner's categories from the shop
 * server stand-in as its tabs, and the first tab lists that category's goods with their rebate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallUnionJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /** Requests go out on OkHttp's threads; their answers come back on the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 seconds; it returns quietly when time runs out, so
        // a condition that never held shows up as a failing assertion right after it.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            // Callbacks posted to the main looper only run when it is idled here; without this
            // step the condition would never change.
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Looked up again on each poll, and the wait below allows it to return null, so the list need
     * not exist when polling starts.
     */
    private static RecyclerView goods(MallUnionJDActivity activity) {
        return activity.findViewById(com.lorrovia.inter.R.id.recycler_mall);
    }

    @Test
    public void theJdMallListsItsCategoriesAndTheGoodsOfTheFirst() throws Exception {
        PaidOrder.signIn();
        MallUnionJDActivity activity = Robolectric.buildActivity(MallUnionJDActivity.class).setup().get();

        waitFor(() -> activity.mTableLayout.getTabCount() > 0);
        assertEquals(2, activity.mTableLayout.getTabCount());
        assertEquals("JD digital", activity.mTableLayout.getTitleView(0).getText().toString());
        assertEquals("JD food", activity.mTableLayout.getTitleView(1).getText().toString());

        // All three checks guard the cast and getData below, since the adapter may be missing or
        // still empty until the first category's goods arrive.
        waitFor(() -> goods(activity) != null && goods(activity).getAdapter() != null
                && goods(activity).getAdapter().getItemCount() > 0);
        List<MallUnionProductBasic.ReturnListBean> shown =
                ((MallUnionCommodityAdapter) goods(activity).getAdapter()).getData();
        List<String> names = new ArrayList<>();
        // The names are compared as a list, so both their order and their count must match.
        for (MallUnionProductBasic.ReturnListBean bean : shown) names.add(bean.getProductName());
        assertEquals("the goods of the first category only",
                List.of("Bluetooth earphones", "Power bank 10000mAh"), names);
        // Only the first item is checked, and the amount is parsed from a string, so a non-numeric
        // value throws here instead of failing the assertion.
        assertTrue("each carries its rebate", Double.parseDouble(shown.get(0).getPromotionAmount()) > 0);
    }
}
