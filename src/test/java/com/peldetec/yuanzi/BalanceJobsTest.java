package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.peldetec.yuanzi.Activity.pay.ABindAliPay;
import com.peldetec.yuanzi.global.InitSDKBuild;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The balance (demo buyer, 2000.00): from MyBalanceActivity's balance row to its record
 * (BalanceRecordNewActivity), whose take-out asks the shop server whether the balance can be
 * withdrawn before WithdrawActivity opens; and its exchange to ATOS (Rmb2AtosActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class BalanceJobsTest {

    private StartHost host;
    private String token;
    private Activity record;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Before
    public void balanceRecord() {
        InitSDKBuild.checkInitARouter(host.app);
        token = PaidOrder.signIn();
        Activity balance = host.open(new Intent(host.app, MyBalanceActivity.class));
        // its balance row opens the record once the balance is in
        assertTrue(host.passUntil(8000, () -> shows(balance, "2000.00")));
        host.tap(balance, "sb_rmb");
        record = host.follow(5000, a -> a instanceof BalanceRecordNewActivity);
    }

    private String balance() {
        return ApiAppClient.apiService.getBalance(token).blockingFirst().getData().getAccountMap().getRmbBalance().getBalance();
    }

    /** Alipay bound on the way (tv_card), an amount above the balance is refused, 1500 is withdrawn and listed. */
    @Test
    public void withdrawsWithinTheBalanceOnly() {
        host.tap(record, "tv_take_out");
        Activity first = host.follow(5000, a -> a instanceof WithdrawActivity);
        host.tap(first, "tv_card");
        Activity alipay = host.follow(5000, a -> a instanceof ABindAliPay);
        ((EditText) host.find(alipay, "et_bind_aliPay")).setText("demo@alipay.example");
        host.tap(alipay, "tv_bind_aliPay_save");
        Waits.payWith("123456");
        Waits.waitFor(alipay::isFinishing);
        first.finish();
        host.follow(3000, a -> a == record);

        host.tap(record, "tv_take_out");
        Activity withdraw = host.follow(5000, a -> a instanceof WithdrawActivity);
        // the amount is checked against the balance (its own answer) as it is typed
        Waits.waitFor(() -> shows(withdraw, "demo@alipay.example") && shows(withdraw, "2000.00"));
        EditText money = (EditText) host.find(withdraw, "et_money");
        money.setText("3000");
        assertEquals("", money.getText().toString());
        assertEquals("您的账户余额不足,请新输入!", ((TextView) host.find(withdraw, "tv_warn_hint")).getText().toString());

        money.setText("1500");
        host.tap(withdraw, "btn_withdraw");
        Waits.payWith("123456");
        Waits.waitFor(() -> shows(withdraw, "提现申请已提交，请等待审核"));
        assertEquals("500.00", balance());
        host.tap(withdraw, "tv_right");
        Activity list = host.follow(5000, a -> a instanceof WithdrawRecordListActivity);
        Waits.waitFor(() -> shows(list, "1500.00"));
    }

    /** The net amount (a tenth off) keeps its last cent, and a refused amount leaves it at 0. */
    @Test
    public void showsTheNetAmountOfWhatIsTyped() {
        host.tap(record, "tv_take_out");
        Activity withdraw = host.follow(5000, a -> a instanceof WithdrawActivity);
        Waits.waitFor(() -> shows(withdraw, "2000.00"));
        EditText money = (EditText) host.find(withdraw, "et_money");
        TextView net = (TextView) host.find(withdraw, "tv_real_withdraw");
        money.setText("4.5");
        assertEquals("4.05", net.getText().toString());
        money.setText("3000");
        assertEquals("", money.getText().toString());
        assertEquals("0", net.getText().toString());
    }

    /** 72.00 of the balance turn into ATOS (a tenth more) with the trade password; the record lists it. */
    @Test
    public void balanceTurnsIntoAtos() {
        host.tap(record, "btn_exchange_atoshi");
        Activity exchange = host.follow(5000, a -> a instanceof Rmb2AtosActivity);
        Waits.waitFor(() -> shows(exchange, "2000.00"));
        ((EditText) host.find(exchange, "et_money")).setText("72");
        host.tap(exchange, "bt_continue");
        Waits.payWith("123456");
        Waits.waitFor(() -> shows(exchange, "恭喜您兑换成功"));
        assertEquals("1928.00", balance());
        assertEquals("11.000", ApiAppClient.apiService.getBalance(token).blockingFirst().getData().getAccountMap().getAtosBalance().getBalance());
        // the balance's record keeps it (assetType 2011)
        java.util.Map<String, Object> query = new java.util.HashMap<>();
        query.put("assetType", 2011);
        assertEquals("兑换ATOS", ApiAppClient.apiService.queryAccountFlow(token, PaidOrder.json(query)).blockingFirst()
                .getData().getPageInfo().getList().get(0).getFlowTypeDetail());
    }
}
