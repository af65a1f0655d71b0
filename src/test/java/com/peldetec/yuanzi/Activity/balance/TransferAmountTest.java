package com.peldetec.yuanzi.Activity.balance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.MyBalanceActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import start.StartHost;

/**
 * Transfers (ATransferOrTake, opened from the safe account's records with its balance):
 * the amount field takes no leading zero and at most three decimals, and an amount above the
 * balance is cut back to the balance with a warning; a friend makes a safe account and gets a
 * transfer; a take-out leaves the safe account. Each is found in the safe account's record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransferAmountTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /** Typed key by key, as the keyboard hands it to the field (its input filters see each key). */
    private static void type(EditText field, String keys) {
        field.setText("");
        for (char c : keys.toCharArray()) field.getText().append(c);
    }

    @Test
    public void theAmountIsKeptWithinTheBalance() {
        PaidOrder.signIn();
        ATransferOrTake page = Robolectric.buildActivity(ATransferOrTake.class,
                new Intent(RuntimeEnvironment.getApplication(), ATransferOrTake.class).putExtra("atos", 12.5)).setup().get();
        ((EditText) page.findViewById(R.id.et_transfer_account)).setText("13900000002");
        EditText amount = page.findViewById(R.id.et_transfer_number);
        TextView warning = page.findViewById(R.id.tv_transfer_super);

        type(amount, "05");
        assertEquals("0", amount.getText().toString());
        type(amount, "1.2345");
        assertEquals("1.234", amount.getText().toString());
        assertEquals(View.GONE, warning.getVisibility());

        type(amount, "20");
        assertEquals("12.5", amount.getText().toString());
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("数量不能超过余额12.5", warning.getText().toString());
        type(amount, "10");
        assertEquals(View.GONE, warning.getVisibility());
    }

    /** Waits for done, telling what the screen shows when it does not come. */
    private static void seen(Activity a, java.util.function.BooleanSupplier done) {
        try {
            Waits.waitFor(done);
        } catch (AssertionError e) {
            throw new AssertionError("timed out on " + a.getClass().getSimpleName() + ": " + StartHost.texts(a));
        }
    }

    private static void type(StartHost host, Activity a, String id, String text) {
        ((EditText) host.find(a, id)).setText(text);
    }

    /** Commits the form, waits for its dialog (showing heading) and types the SMS code sent to the demo buyer. */
    private static void commitWithCode(StartHost host, Activity a, String heading) {
        host.tap(a, "tv_account_commit");
        Waits.waitFor(() -> shows(a, heading));
        host.tap(a, "tv_account_code");
        // the code itself: a toast shown for an earlier code still counts as shown
        seen(a, () -> host.server.lastCodeFor("13800000001") != null);
        type(host, a, "et_account_code", host.server.lastCodeFor("13800000001"));
    }

    /** The signed-in user's safe account record, from MyBalanceActivity's safe account row. */
    private static Activity safeRecord(StartHost host) {
        Activity balance = host.open(new Intent(host.app, MyBalanceActivity.class));
        // the row opens the record (查看), not the making of one, once the safe account's answer is in
        assertTrue(host.passUntil(8000, () -> "查看".contentEquals(((TextView) host.find(balance, "tv_account_create")).getText())));
        host.tap(balance, "tv_account_create");
        return host.follow(5000, a -> a instanceof AAccountRecord && !a.isFinishing());
    }

    @Test
    public void aFriendMakesASafeAccountAndGetsATransfer() {
        StartHost host = StartHost.prepare();
        try {
            InitSDKBuild.checkInitARouter(host.app);
            // the friend (no safe account yet) makes one with an SMS code and the trade password
            PaidOrder.signIn("13900000002", "friend123");
            Activity balance = host.open(new Intent(host.app, MyBalanceActivity.class));
            // the safe account's row shows once the account's answer (none yet) is in
            assertTrue(host.passUntil(8000, () -> host.find(balance, "tv_account_create").isShown()));
            host.tap(balance, "tv_account_create");
            Activity intro = host.follow(5000, a -> a instanceof ACreateAccount1);
            host.tap(intro, "cl_account_create");
            Activity form = host.follow(5000, a -> a instanceof ACreateAccount2);
            Waits.waitFor(() -> shows(form, "创建安全账户会收取0ATOY作为开户费用。"));
            host.tap(form, "tv_account_code");
            Waits.waitFor(() -> shows(form, "发送成功"));
            type(host, form, "et_account_code", host.server.lastCodeFor("13900000002"));
            type(host, form, "et_account_pw", "654321");
            host.tap(form, "tv_account_create");
            Activity created = host.follow(6000, a -> a instanceof AAccountRecord);
            Waits.waitFor(() -> shows(created, "总余额：0.0"));

            // the demo buyer sends 5 of the 50 in their safe account: the friend's phone, the middle of their name, the code, the keypad
            PaidOrder.signIn();
            Activity record = safeRecord(host);
            Waits.waitFor(() -> shows(record, "总余额：50.0"));
            // the transfer button shows as the server's function switches have it
            Waits.waitFor(() -> host.find(record, "tv_account_transfer").getVisibility() == View.VISIBLE);
            host.tap(record, "tv_account_transfer");
            Activity send = host.follow(5000, a -> a instanceof ATransferOrTake);
            type(host, send, "et_transfer_account", "13900000002");
            type(host, send, "et_transfer_number", "5");
            commitWithCode(host, send, "李");
            type(host, send, "et_real_name2", "小");
            host.tap(send, "tv_real_commit");
            Waits.payWith("123456");
            Waits.waitFor(send::isFinishing);

            Activity after = safeRecord(host);
            Waits.waitFor(() -> shows(after, "转赠给 13900000002"));
            assertTrue(shows(after, "总余额：45.0"));
            PaidOrder.signIn("13900000002", "friend123");
            Activity friends = safeRecord(host);
            Waits.waitFor(() -> shows(friends, "来自 13800000001"));
        } finally {
            host.finish();
        }
    }

    /** The filled dots of the showing payment keypad. */
    private static int dots(StartHost host, Activity a) {
        int n = 0;
        for (int i = 1; i <= 6; i++) {
            if (host.find(a, "dot" + i + "_indicator").getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    /** On the transfer's payment keypad, 删除 leaves the dots as the keypad holds its digits: each digit typed after it adds one dot. */
    @Test
    public void theKeypadsDeleteKeepsTheDotsWithTheDigits() {
        StartHost host = StartHost.prepare();
        try {
            InitSDKBuild.checkInitARouter(host.app);
            PaidOrder.signIn();
            Activity send = host.open(new Intent(host.app, ATransferOrTake.class).putExtra("atos", 50.0));
            type(host, send, "et_transfer_account", "13900000002");
            type(host, send, "et_transfer_number", "5");
            commitWithCode(host, send, "李");
            type(host, send, "et_real_name2", "小");
            host.tap(send, "tv_real_commit");
            Waits.payWith("12");
            assertEquals(2, dots(host, send));
            host.tap(send, "btn_custom_delete");
            int left = dots(host, send);
            Waits.payWith("3");
            assertEquals(left + 1, dots(host, send));
        } finally {
            host.finish();
        }
    }

    @Test
    public void aTakeOutLeavesTheSafeAccount() {
        StartHost host = StartHost.prepare();
        try {
            InitSDKBuild.checkInitARouter(host.app);
            PaidOrder.signIn();
            Activity record = safeRecord(host);
            Waits.waitFor(() -> shows(record, "总余额：50.0"));
            host.tap(record, "tv_account_take");
            Activity take = host.follow(5000, a -> a instanceof ATransferOrTake);
            type(host, take, "et_transfer_account", "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
            type(host, take, "et_transfer_number", "2");
            commitWithCode(host, take, "安全账户积分提取");
            type(host, take, "et_account_pw", "123456");
            host.tap(take, "tv_real_commit");
            seen(take, take::isFinishing);

            Activity after = safeRecord(host);
            seen(after, () -> shows(after, "提取到 TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE"));
            assertTrue(shows(after, "总余额：48.0"));
        } finally {
            host.finish();
        }
    }

    /** The safe account record's 冻结解锁 reads the safe account's balance, with no lock lines while nothing is locked. */
    @Test
    public void theLockRecordReadsTheSafeBalance() {
        StartHost host = StartHost.prepare();
        try {
            PaidOrder.signIn();
            Activity record = safeRecord(host);
            host.tap(record, "tv_frozen_unlock");
            Activity locks = host.follow(5000, a -> a instanceof ALockRecord);
            seen(locks, () -> shows(locks, "总余额:50.0"));
            assertTrue(host.find(locks, "tv_none").isShown() && shows(locks, "暂无记录"));
            host.picture(locks);
        } finally {
            host.finish();
        }
    }
}
