package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.yuanzi.Activity.balance.BaseBalanceRecordActivity;
import com.peldetec.yuanzi.Dialog.ShareRedpacketDialog;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Red packets: the demo user (with ATOS from the balance) sends a packet of 200 points in two
 * from the ATOS record (RedPacketActivity) with the trade password and copies its word; the friend's
 * app finds the word, grabs a share (RedReceiveDetailActivity), and each one's 红包记录 lists it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class RedPacketJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** The packet page from the start: the Mine tab's balance, its ATOS record, 发红包 (its rules, shown once, confirmed). */
    private Activity packetPage() throws Exception {
        PaidOrder.buyAtos(PaidOrder.signIn());
        Activity main = host.startApp(); // the word's dialog routes through ARouter, which the start sets up
        assertTrue(host.passUntil(8000, () -> host.find(main, "tv_number") != null)); // the Mine tab's balance
        host.tap(main, "tv_number");
        Activity balance = host.follow(5000, a -> a instanceof MyBalanceActivity);
        // the ATOS row hands on the ATOS it shows, once the balance's answer is in
        assertTrue(host.passUntil(8000, () -> ((com.peldetec.yuanzi.module.common.widget.SettingBar) host.find(balance, "sb_atos")).getValue().startsWith("1100")));
        host.tap(balance, "sb_atos");
        Activity atos = host.follow(5000, a -> a instanceof BaseBalanceRecordActivity);
        host.tap(atos, "tv_take_redpacket");
        Activity red = host.follow(5000, a -> a instanceof RedPacketActivity);
        waitFor(() -> shows(red, "1100"));
        host.tap(red, "tv_sure");
        return red;
    }

    /** The word the share sheet over the page copies ("" with no sheet, or before the word's answer). */
    private String word(Activity share) {
        View v = host.find(share, "rb_kl");
        while (v != null && !(v instanceof ShareRedpacketDialog)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) return "";
        try {
            java.lang.reflect.Field text = ShareRedpacketDialog.class.getDeclaredField("text");
            text.setAccessible(true);
            return (String) text.get(v);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the label stands on its field's line, before it. */
    private boolean besideItsField(Activity red, String label, String field) {
        View l = host.find(red, label), f = host.find(red, field);
        int[] at = new int[2], fieldAt = new int[2];
        l.getLocationOnScreen(at);
        f.getLocationOnScreen(fieldAt);
        return at[0] + l.getWidth() <= fieldAt[0] && at[1] < fieldAt[1] + f.getHeight() && fieldAt[1] < at[1] + l.getHeight();
    }

    /** The page's type switch and rules can be read and tapped; its labels stand beside their fields and the greeting's hint is one; more than the ATOS held is refused on the page, and 创建 comes after the fields. */
    @Test
    public void theTypeRulesAndOverBalanceWarningShow() throws Exception {
        Activity red = packetPage();
        assertTrue(shows(red, "总金额") && besideItsField(red, "redTyep", "et_money"));
        assertTrue(shows(red, "红包个数") && besideItsField(red, "redNumber", "et_number"));
        assertTrue(shows(red, "(恭喜发财，大吉大利)"));
        assertTrue(host.tapText(red, "改为普通红包"));
        assertTrue(shows(red, "改为拼手气红包"));
        ((EditText) host.find(red, "et_money")).setText("5000");
        ((EditText) host.find(red, "et_number")).setText("2");
        // 创建 weighs the total with its fee (the fee's answer) against the ATOS held
        assertTrue(host.passUntil(8000, () -> "10000".contentEquals(((TextView) host.find(red, "tv_sum")).getText())));
        host.tap(red, "bt_creat");
        assertTrue(shows(red, "积分余额不足"));
        int[] field = new int[2], button = new int[2];
        host.find(red, "et_name").getLocationOnScreen(field);
        host.find(red, "bt_creat").getLocationOnScreen(button);
        assertTrue("创建 below the fields", button[1] > field[1]);
        host.picture(red);
        assertTrue(host.tapText(red, "红包使用规则"));
        assertTrue(host.follow(3000, a -> a instanceof WebActivity) instanceof WebActivity);
    }

    @Test
    public void aSentPacketIsGrabbedAndRecorded() throws Exception {
        Activity red = packetPage();
        host.tap(red, "bt_creat");
        assertTrue(shows(red, "请输入红包金额"));
        ((EditText) host.find(red, "et_money")).setText("200");
        ((EditText) host.find(red, "et_number")).setText("2");
        ((EditText) host.find(red, "et_name")).setText("新年快乐");
        assertTrue(host.passUntil(8000, () -> "200".contentEquals(((TextView) host.find(red, "tv_sum")).getText())));
        host.tap(red, "bt_creat");
        Waits.payWith("123456");
        Activity share = host.follow(5000, a -> a instanceof RedShareActivity);
        host.tap(share, "bt_share");
        // 口令 copies the packet's word, which the share sheet asks the server for once it shows
        assertTrue(host.passUntil(8000, () -> !word(share).isEmpty()));
        host.tap(share, "rb_kl");

        // the friend's app finds the copied word and offers the packet
        PaidOrder.signIn("13900000002", "friend123");
        Activity mall = host.open(new Intent(host.app, MallActivity.class));
        assertTrue(host.passUntil(4000, () -> host.find(mall, "tv_share_confirm") != null));
        host.tap(mall, "tv_share_confirm");
        Activity grabbed = host.follow(5000, a -> a instanceof RedReceiveDetailActivity);
        waitFor(() -> shows(grabbed, "已领取1/2"));
        host.picture(grabbed);
        Activity got = host.open(new Intent(host.app, RedRecordActivity.class));
        waitFor(() -> shows(got, "Demo"));
        host.picture(got);

        PaidOrder.signIn();
        Activity sent = host.open(new Intent(host.app, RedRecordActivity.class));
        host.tapText(sent, "发出的红包");
        waitFor(() -> shows(sent, "新年快乐"));
        assertTrue(shows(sent, "1/2"));
        host.picture(sent);
        // the row opens the packet: its greeting, what was grabbed of it, and who grabbed
        host.tapText(sent, "新年快乐");
        Activity detail = host.follow(5000, a -> a instanceof RedSendDetailActivity);
        waitFor(() -> shows(detail, "已领取1/2，") && shows(detail, "Friend") && shows(detail, "可领取"));
        host.picture(detail);
    }
}
