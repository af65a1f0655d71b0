package com.peldetec.yuanzi.Activity.alliance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.dialog.AllianceRedPkgDialog;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * 转链: on the main screen's 省钱中心 tab (AllianceRebateActivity's AllianceSelfCopyFragment)
 * the user pastes a partner mall's product link and taps 转链; the red packet shakes, then the
 * rebate page (AllianceRedDetailActivity) shows the product and its rebate, and back on the tab
 * the 转链记录 lists it. A link naming no product the malls hold is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AllianceConvertJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    private static boolean redPacketShows() {
        for (Dialog d : StartHost.showingDialogs()) {
            if (d instanceof AllianceRedPkgDialog) return true;
        }
        return false;
    }

    @Test
    public void aConvertedLinkShowsItsRebateAndIsRecorded() {
        Activity main = host.startApp();
        assertEquals("MainActivity", main.getClass().getSimpleName());
        PaidOrder.signIn();
        ((BottomBarLayout) main.findViewById(com.lorrovia.inter.R.id.bottom_bar)).getBottomItem(3).performClick();
        Activity rebate = host.follow(10000, a -> a instanceof AllianceRebateActivity);
        assertTrue("savings centre not reached: " + rebate, rebate instanceof AllianceRebateActivity);
        assertTrue(host.passUntil(3000, () -> shows(rebate, "京东")));

        // a link naming no product of the malls
        ((EditText) host.find(rebate, "et_copy_container")).setText("https://item.jd.com/999999.html");
        host.tap(rebate, "tv_copy_url");
        assertTrue(StartHost.texts(rebate).toString(), host.passUntil(3000, () -> shows(rebate, "链接转换失败")));
        assertTrue("no record yet", !shows(rebate, "Bluetooth earphones"));

        ((EditText) host.find(rebate, "et_copy_container")).setText("看看这个 https://item.jd.com/620001.html");
        host.tap(rebate, "tv_copy_url");
        assertTrue(host.passUntil(3000, AllianceConvertJobTest::redPacketShows));
        host.picture(rebate);
        Activity red = host.follow(8000, a -> a instanceof AllianceRedDetailActivity);
        assertTrue("rebate page not reached: " + red, red instanceof AllianceRedDetailActivity);
        assertTrue(StartHost.texts(red).toString(), shows(red, "Bluetooth earphones") && shows(red, "8.95"));

        host.tap(red, "iv_white_close");
        assertTrue(StartHost.texts(rebate).toString(), host.passUntil(3000, () -> shows(rebate, "Bluetooth earphones")));
        host.picture(rebate);
    }

    /** The savings centre's 提现 tab shows what can be taken out (no rebate settled yet), the least amount and the verified name. */
    @Test
    public void theWithdrawTabShowsTheAmountToTakeOut() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        ((BottomBarLayout) main.findViewById(com.lorrovia.inter.R.id.bottom_bar)).getBottomItem(3).performClick();
        Activity rebate = host.follow(10000, a -> a instanceof AllianceRebateActivity);
        host.tapText(rebate, "提现");
        assertTrue(StartHost.texts(rebate).toString(),
                host.passUntil(3000, () -> "0.00".contentEquals(((TextView) host.find(rebate, "tv_withdraw_amount")).getText())));
        assertTrue(StartHost.texts(rebate).toString(), shows(rebate, "可提现金额") && shows(rebate, "满10.00元可提现") && shows(rebate, "张演示"));
        host.picture(rebate);
    }

    /** The savings centre's 我的: 去绑定 with the user's own code is refused; a friend's code binds, and the tab reads 已绑定 when opened again. */
    @Test
    public void anInviterBindIsKept() {
        Activity main = host.startApp();
        PaidOrder.signIn();
        ((BottomBarLayout) main.findViewById(com.lorrovia.inter.R.id.bottom_bar)).getBottomItem(3).performClick();
        Activity rebate = host.follow(10000, a -> a instanceof AllianceRebateActivity);
        ((BottomBarLayout) host.find(rebate, "bottom_nav_bar")).getBottomItem(2).performClick();
        assertTrue(host.passUntil(5000, () -> shows(rebate, "DEMO01") && shows(rebate, "去绑定")));
        host.tapText(rebate, "去绑定");
        Dialog bind = StartHost.showingDialogs().get(0);
        ((EditText) bind.findViewById(com.lorrovia.inter.R.id.et_content)).setText("DEMO01");
        bind.findViewById(com.lorrovia.inter.R.id.tv_bind).performClick();
        assertTrue(host.passUntil(5000, () -> StartHost.texts(rebate).toString().contains("不能绑定自己")));
        ((EditText) bind.findViewById(com.lorrovia.inter.R.id.et_content)).setText("FRND02");
        bind.findViewById(com.lorrovia.inter.R.id.tv_bind).performClick();
        assertTrue(host.passUntil(5000, () -> !bind.isShowing()));
        host.picture(rebate);
        rebate.finish();
        ((BottomBarLayout) main.findViewById(com.lorrovia.inter.R.id.bottom_bar)).getBottomItem(3).performClick();
        Activity again = host.follow(10000, a -> a instanceof AllianceRebateActivity && a != rebate);
        ((BottomBarLayout) host.find(again, "bottom_nav_bar")).getBottomItem(2).performClick();
        assertTrue(StartHost.texts(again).toString(), host.passUntil(5000, () -> shows(again, "DEMO01") && shows(again, "已绑定")));
    }
}
