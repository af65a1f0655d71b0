package com.peldetec.yuanzi.module.ad.ui.activity;

import static org.junit.Assert.assertTrue;
import static start.StartHost.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.game.activity.TaskCoinMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The ATOS exchange: coins earned on the coin tasks' welfare tab (two videos, 1000 coins)
 * are exchanged from the quiz page (LeTopicActivity, the coin tasks' "乐题" entry) on
 * ExchangeAtosActivity: no amount and 5 coins are refused with a message; 1000 coins with the trade
 * password are exchanged and found in the exchange record (ExchangeListActivity).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ExchangeAtosJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    @Test
    public void coinsTurnIntoAtos() {
        host.startApp();
        PaidOrder.signIn();
        Activity tasks = host.open(new Intent(host.app, TaskCoinMainActivity.class));
        Waits.waitFor(() -> shows(tasks, "乐题"));
        host.tapText(tasks, "福利");
        Waits.waitFor(() -> ((ViewGroup) host.find(tasks, "rv_icon")).getChildCount() > 0);
        for (int i = 0; i < 2; i++) {
            ((ViewGroup) host.find(tasks, "rv_icon")).getChildAt(0).performClick();
            host.follow(3000, a -> false);
        }
        // the quiz reads the coins once: both videos' coins in first
        assertTrue(host.passUntil(8000, () -> "0.10元".contentEquals(((android.widget.TextView) host.find(tasks, "tv_balance")).getText())));
        host.tapText(tasks, "赚金任务");
        host.tapText(tasks, "乐题");
        Activity quiz = host.follow(5000, a -> a instanceof LeTopicActivity);
        Waits.waitFor(() -> StartHost.texts(quiz).contains("1000"));
        host.tap(quiz, "ll_coins_exchange");
        Activity exchange = host.follow(5000, a -> a instanceof ExchangeAtosActivity);
        Waits.waitFor(() -> shows(exchange, "立即兑换"));

        host.tap(exchange, "tv_sure");
        assertTrue(shows(exchange, "请输入金币数量"));
        EditText coins = (EditText) host.find(exchange, "et_coins_count");
        coins.setText("5");
        host.pass(1000); // a second tap within a second is taken for a double tap
        host.tap(exchange, "tv_sure");
        assertTrue(shows(exchange, "最少 1000 金币 起兑换"));
        // the long message's dialog closes with its button
        android.widget.TextView confirm = (android.widget.TextView) host.find(exchange, "tv_confirm");
        android.app.Dialog message = StartHost.showingDialogs().stream()
                .filter(d -> d.getWindow().getDecorView().findViewById(confirm.getId()) == confirm).findFirst().get();
        assertTrue("确认".contentEquals(confirm.getText()));
        host.tap(exchange, "tv_confirm");
        assertTrue(!message.isShowing());

        assertTrue("the coins earned are offered", StartHost.texts(exchange).contains("1000"));

        coins.setText("1000");
        host.pass(1000);
        host.tap(exchange, "tv_sure");
        // PinDialog takes six digits within a second (System.currentTimeMillis) of the tap for a double tap
        long tapped = System.currentTimeMillis();
        Waits.waitFor(() -> System.currentTimeMillis() > tapped + 1000);
        Waits.payWith("123456");
        Waits.waitFor(() -> shows(exchange, "兑换成功"));
        host.picture(exchange);
        host.tap(exchange, "tv_exchange_info");
        Activity record = host.follow(5000, a -> a instanceof ExchangeListActivity);
        Waits.waitFor(() -> shows(record, "兑换金币"));
        host.picture(record);
    }

    /** The quiz page's 历史价格 (Mine tab → 赚金任务 → 乐题) lists ATOS's prices on record, newest first. */
    @Test
    public void quizShowsTheAtosPriceHistory() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        Waits.waitFor(() -> host.find(main, "container_task_coin").isShown());
        host.tap(main, "container_task_coin");
        Activity tasks = host.follow(5000, a -> a instanceof TaskCoinMainActivity);
        Waits.waitFor(() -> shows(tasks, "乐题"));
        host.tapText(tasks, "乐题");
        Activity quiz = host.follow(5000, a -> a instanceof LeTopicActivity);
        Waits.waitFor(() -> shows(quiz, "2026-12-15"));
        assertTrue(shows(quiz, "0.98"));
        host.picture(quiz);
    }

    /** The quiz page as a user reaches it: Mine tab → 赚金任务 → 乐题. */
    private Activity quiz(Activity main) {
        Waits.waitFor(() -> host.find(main, "container_task_coin").isShown());
        host.tap(main, "container_task_coin");
        Activity tasks = host.follow(5000, a -> a instanceof TaskCoinMainActivity && !a.isFinishing());
        Waits.waitFor(() -> shows(tasks, "乐题"));
        host.tapText(tasks, "乐题");
        return host.follow(5000, a -> a instanceof LeTopicActivity && !a.isFinishing());
    }

    /**
     * 乐题's sign-in: its function icons, banner and seven-day calendar show; 签到 (after the video) gives
     * day 1's coins (0.1, as 10), the day's row offers 点击翻倍 and the dialog's video adds 5; opened again,
     * the page reads the day signed (已连续签到 1) and the 15 coins.
     */
    @Test
    public void quizSignsInAndDoubles() {
        PaidOrder.signIn();
        Activity main = host.startApp();
        Activity quiz = quiz(main);
        Waits.waitFor(() -> shows(quiz, "看资讯") && shows(quiz, "第7天") && shows(quiz, "签到"));
        assertTrue(host.find(quiz, "banner").isShown());
        host.picture(quiz);
        host.tap(quiz, "tv_sign");
        assertTrue(host.follow(8000, a -> shows(quiz, "签到奖励：+10金币")) != null && shows(quiz, "签到奖励：+10金币"));
        Waits.waitFor(() -> shows(quiz, "已签到") && shows(quiz, "点击翻倍"));
        host.tap(quiz, "tv_sure");
        host.follow(8000, a -> shows(quiz, "恭喜获得积分"));
        assertTrue(StartHost.texts(quiz).toString(), StartHost.texts(quiz).contains("5"));
        quiz.finish();
        Activity again = quiz(main);
        Waits.waitFor(() -> shows(again, "已签到") && "15".contentEquals(((android.widget.TextView) host.find(again, "tv_coins_count")).getText()));
        assertTrue(shows(again, "已连续签到") && "1".contentEquals(((android.widget.TextView) host.find(again, "tv_sign_count")).getText()));
        host.picture(again);
    }
}
