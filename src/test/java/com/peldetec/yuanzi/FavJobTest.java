package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.mallme.PaidOrder.json;
import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.IsExistInFav;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Job 25, favourites: a signed-in buyer taps the favourite button on a product's page
 * (CommodityActivity), finds the product in FavActivity, and removes it there (manage, tick, delete).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class FavJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void aFavouriteShowsInFavActivityAndGoes() throws Exception {
        String token = PaidOrder.signIn();
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101));
        assertNotNull("CommodityActivity did not open", page);
        host.pass(2000);
        TextView like = page.findViewById(R.id.tv_like);
        assertFalse("already a favourite", "已收藏".contentEquals(like.getText()));
        host.tap(page, "rl_like");
        waitFor(() -> "已收藏".contentEquals(like.getText()));

        Activity fav = host.open(new Intent(host.app, FavActivity.class));
        assertNotNull("FavActivity did not open", fav);
        RecyclerView rows = fav.findViewById(R.id.rv);
        waitFor(() -> Waits.withText(rows, "Green tea 250g") != null);
        assertEquals(1, rows.getAdapter().getItemCount());

        host.tap(fav, "tv_edit");
        rows.getChildAt(0).findViewById(R.id.cb_item).performClick();
        host.tap(fav, "btn_del");
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, fav.findViewById(R.id.gp_empty).getVisibility());
        assertFalse("FavActivity closed", fav.isFinishing());

        BaseBean<IsExistInFav> kept = ApiAppClient.INSTANCE.getApiService()
                .isExistInFav(token, json(Collections.singletonMap("productId", "101"))).execute().body();
        assertFalse("product 101 is still a favourite", kept.getData().isExist());
    }
}
