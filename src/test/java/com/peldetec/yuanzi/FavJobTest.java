/*
 * Checks favourites end to end in an app run through StartHost, comparing what the screens show
 * with the server's answers. The first test opens product 101's page and taps its favourite row.
 * It then finds the product in FavActivity, deletes it in manage mode, and asks the server whether
 * 101 is still a favourite. The second test adds two favourites through the API and reaches
 * FavActivity through the mall's bottom bar and tv_fav entry. It then compares the screen tops of
 * the title, the manage label, the rows and the delete button.
 */
package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.top;
import static com.peldetec.yuanzi.mallme.PaidOrder.json;
import static com.peldetec.yuanzi.mallme.PaidOrder.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
 * Favourites: a signed-in buyer taps the favourite button on a product's page
 * (CommodityActivity), finds the product in FavActivity, and removes it there (manage, tick, delete).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class FavJobTest {

    /**
     * Set by the rule's callback; every test opens screens, taps and waits through it.
     */
    private StartHost host;

    /**
     * StartHost.around hands its host to the lambda, which stores it for the test methods.
     */
    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void aFavouriteShowsInFavActivityAndGoes() throws Exception {
        // The token is kept for the final check, which asks the server directly.
        String token = PaidOrder.signIn();
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101));
        assertNotNull("CommodityActivity did not open", page);
        waitFor(() -> StartHost.shows(page, "Green tea 250g")); // the product's answer, its favourite state with it
        TextView like = page.findViewById(R.id.tv_like);
        // The product must not start as a favourite, so the label turning to 已收藏 can only come
        // from the tap.
        assertFalse("already a favourite", "已收藏".contentEquals(like.getText()));
        host.tap(page, "rl_like");
        waitFor(() -> "已收藏".contentEquals(like.getText()));

        Activity fav = host.open(new Intent(host.app, FavActivity.class));
        assertNotNull("FavActivity did not open", fav);
        RecyclerView rows = fav.findViewById(R.id.rv);
        waitFor(() -> Waits.withText(rows, "Green tea 250g") != null);
        // Exactly one row: the product just added is the only favourite at this point.
        assertEquals(1, rows.getAdapter().getItemCount());

        // Manage mode comes first, then the first row's tick, then the delete.
        host.tap(fav, "tv_edit");
        rows.getChildAt(0).findViewById(R.id.cb_item).performClick();
        host.tap(fav, "btn_del");
        // Waits for the adapter to empty; the empty group must then show and the screen stay open.
        waitFor(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, fav.findViewById(R.id.gp_empty).getVisibility());
        assertFalse("FavActivity closed", fav.isFinishing());

        // The server is asked through a blocking Retrofit execute(), so the removal is checked
        // beyond the screen's own list.
        BaseBean<IsExistInFav> kept = ApiAppClient.INSTANCE.getApiService()
                .isExistInFav(token, json(Collections.singletonMap("productId", "101"))).execute().body();
        assertFalse("product 101 is still a favourite", kept.getData().isExist());
    }

    /** From the mall's 我的, 收藏 opens FavActivity: the title and 管理 above the rows, 管理 opening 全选 and 删除 below them. */
    @Test
    public void favouritesOpenFromTheMallWithTheirBarsInPlace() throws Exception {
        Activity main = host.startApp();
        String token = PaidOrder.signIn();
        // Products 101 and 103 are made favourites through the API before any screen opens, so
        // FavActivity has rows to list.
        for (String id : new String[] {"101", "103"}) {
            ApiAppClient.INSTANCE.getApiService().addFav(token, json(Collections.singletonMap("productId", id))).execute();
        }
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
        // Bottom item 2 of the main bar leads to MallActivity; item 4 of the mall's own bar then
        // brings up tv_fav.
        Activity mall = host.follow(6000, MallActivity.class::isInstance);
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(mall, "bottom_bar")).getBottomItem(4).performClick();
        // find is checked for null before isShown, because tv_fav may not exist until that tab has
        // loaded.
        assertTrue(host.passUntil(8000, () -> host.find(mall, "tv_fav") != null && host.find(mall, "tv_fav").isShown()));
        host.tap(mall, "tv_fav");
        Activity fav = host.follow(4000, FavActivity.class::isInstance);
        RecyclerView rows = fav.findViewById(R.id.rv);
        waitFor(() -> Waits.withText(rows, "Cotton towel") != null);
        host.tapText(fav, "管理");
        // btn_del must have a height before positions are read, so its top is measured on a
        // laid-out view.
        assertTrue(host.passUntil(3000, () -> fav.findViewById(R.id.btn_del).isShown() && fav.findViewById(R.id.btn_del).getHeight() > 0));
        host.picture(fav);
        // The rows' bottom is their top plus their height; for example, rows at 300 with height
        // 900 require the delete button's top to be at 1200 or more.
        int rowsTop = top(rows), rowsBottom = rowsTop + rows.getHeight();
        assertTrue("收藏夹 below the rows", top(fav.findViewById(R.id.tv_title)) < rowsTop);
        assertTrue("取消 over the rows", top(fav.findViewById(R.id.tv_edit)) < rowsTop);
        assertTrue("删除 not under the rows", fav.findViewById(R.id.btn_del).isShown() && top(fav.findViewById(R.id.btn_del)) >= rowsBottom);
    }
}
