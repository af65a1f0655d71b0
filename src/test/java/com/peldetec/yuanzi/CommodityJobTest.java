package com.peldetec.yuanzi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The product page: CommodityActivity opened for a product of the shop server's stand-in
 * (as the mall's lists open it, with its id) for the signed-in user loads its detail and shows its name and price.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class CommodityJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void productPageShowsTheProduct() {
        // the page notes the visit in the signed-in user's browsing history (a 401 would send the user home)
        PaidOrder.signIn();
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101));
        assertNotNull("CommodityActivity did not open", page);
        // the product's answer fills its name and price
        host.passUntil(8000, () -> ((TextView) page.findViewById(R.id.tv_title)).getText().toString().contains("Green tea 250g")
                && ((TextView) page.findViewById(R.id.tv_price)).getText().toString().contains("39.9"));
        assertFalse("CommodityActivity closed", page.isFinishing());
        TextView title = page.findViewById(R.id.tv_title);
        assertTrue("title: " + title.getText(), title.getText().toString().contains("Green tea 250g"));
        TextView price = page.findViewById(R.id.tv_price);
        assertTrue("price: " + price.getText(), price.getText().toString().contains("39.9"));
    }

    /** A running group buy (status 1) on the product page, 150 of 200 sold: its bar stands at 150 of 200. */
    @Test
    public void aGroupBuysBarShowsItsSoldShare() {
        PaidOrder.signIn();
        Activity page = host.open(new Intent(host.app, CommodityActivity.class).putExtra("id", 101));
        com.lorrovia.data.mall.HaowujuPinTuanBean group = new com.lorrovia.data.mall.HaowujuPinTuanBean();
        group.setSpellStatus(1);
        group.setSaleNum(150);
        group.setTotalNum(200);
        group.setCountDown(3600_000L);
        ((com.peldetec.yuanzi.view.PinTuanGoodsInfoView) page.findViewById(R.id.pinntuan_info_view)).setData(group);
        android.widget.ProgressBar bar = page.findViewById(R.id.pintuan_progressBar);
        assertTrue(bar.getProgress() + " of " + bar.getMax(), bar.getProgress() == 150 && bar.getMax() == 200);
    }

    /** A product without a coupon, tapped on the mall home, reads its price and no price after a coupon (券后). */
    @Test
    public void productWithoutCouponShowsNoCouponPrice() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        ((com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
        Activity mall = host.follow(6000, MallActivity.class::isInstance);
        Waits.waitFor(() -> Waits.withText(mall.getWindow().getDecorView(), "Green tea 250g") != null);
        host.tapText(mall, "Green tea 250g");
        Activity page = host.follow(6000, CommodityActivity.class::isInstance);
        assertTrue(host.passUntil(6000, () -> StartHost.shows(page, "¥39.90")));
        assertFalse(StartHost.texts(page).toString(), StartHost.shows(page, "券后"));
    }
}
