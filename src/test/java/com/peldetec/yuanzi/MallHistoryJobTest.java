package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Browsing history: two product pages looked at (CommodityActivity) show in
 * MallHistoryActivity, newest first under the day's title; one is ticked and deleted there, and
 * the shop server's count keeps the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MallHistoryJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void lookedAtProductsAreListedAndOneGoes() {
        String token = PaidOrder.signIn();
        for (int id : new int[] {101, 103}) {
            Robolectric.buildActivity(CommodityActivity.class, new Intent().putExtra("id", id)).setup();
            waitFor(() -> ApiAppClient.apiService.getBrowsingHistoryCount(token, new Empty()).blockingFirst()
                    .getData().getCount() == (id == 101 ? 1 : 2));
        }

        MallHistoryActivity history = Robolectric.buildActivity(MallHistoryActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.rv);
        // the list fills what its screen leaves; the tea's row is below the towel's, scrolled to as a user does
        waitFor(() -> Waits.withText(rows, "Cotton towel") != null);
        rows.scrollToPosition(2);
        waitFor(() -> Waits.withText(rows, "Green tea 250g") != null);
        rows.scrollToPosition(0);
        // one title row for today, then the towel (looked at last) and the tea
        assertEquals(3, rows.getAdapter().getItemCount());

        history.findViewById(R.id.tv_edit).performClick();
        waitFor(() -> rows.getChildAt(1).findViewById(R.id.cb_item) != null);
        rows.getChildAt(1).findViewById(R.id.cb_item).performClick();
        history.findViewById(R.id.btn_del).performClick();
        waitFor(() -> ApiAppClient.apiService.getBrowsingHistoryCount(token, new Empty()).blockingFirst().getData().getCount() == 1);
        waitFor(() -> Waits.withText(rows, "Cotton towel") == null);
        assertNotNull(Waits.withText(rows, "Green tea 250g"));
        assertEquals(View.VISIBLE, history.findViewById(R.id.tv_edit).getVisibility());
    }
}
