package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetec.yuanzi.Activity.OnlineService.OnLineServiceCenterDetailActivity;
import com.peldetec.yuanzi.Activity.OnlineService.OnLineServiceCenterListActivity;
import com.peldetec.yuanzi.Activity.im.IMChartActivity;
import com.peldetec.yuanzi.Activity.im.ImGroupActivity;
import com.peldetec.yuanzi.Fragment.FragmentMsgSystem;
import com.peldetec.yuanzi.Fragment.MsgPersonalFragment;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.widget.bottombar.BottomBarLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * Messages: the signed-in user submits an order, and MyMessageActivity's system tab
 * (FragmentMsgSystem) lists the shop's notice about it. Group chat: a line sent in a chat group
 * (ImGroupActivity, then IMChartActivity) is kept by the server and shows in the group's list.
 * Online service: the mall's 客服 icon lists the common questions; a tapped one shows its answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyMessageJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void systemTabListsTheOrderNotice() throws Exception {
        String token = PaidOrder.signIn();
        // an address, one product in the cart, the cart submitted: the shop server notes the order
        PaidOrder.submitOrder(ApiAppClient.apiService, token, 103, 1003);

        MyMessageActivity page = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        waitFor(() -> withText(page.getWindow().getDecorView(), "订单已提交") != null);
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
        // the notice is the shop's: the personal tab doesn't list it, and its row offers no 删除 (nothing wires one)
        for (Fragment tab : page.getSupportFragmentManager().getFragments()) {
            if (tab instanceof MsgPersonalFragment) assertNull(withText(tab.getView(), "订单已提交"));
            if (tab instanceof FragmentMsgSystem) assertFalse(tab.getView().findViewById(com.lorrovia.inter.R.id.tv_delete).isShown());
            // nor its 暂无消息, which only an empty tab shows
            if (tab instanceof FragmentMsgSystem) assertFalse(tab.getView().findViewById(com.lorrovia.inter.R.id.tv_no_msg).isShown());
        }
    }

    /** From the Mine tab's head (MyInfoActivity) and its message icon: one tab row; the empty 个人消息 tab says so, with no new-message dot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theEmptyPersonalTabSaysSo() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            PaidOrder.signIn();
            host.tap(main, "iv_head");
            Activity info = host.follow(5000, a -> a instanceof MyInfoActivity);
            host.tap(info, "toolbar_iv_right");
            Activity messages = host.follow(5000, a -> a instanceof MyMessageActivity);
            assertEquals(1, StartHost.texts(messages).stream().filter("系统消息"::equals).count());
            host.tap(messages, "tv_person");
            waitFor(() -> StartHost.shows(messages, "暂无消息"));
            assertFalse(host.find(messages, "v_has_new_message").isShown());
            host.picture(messages);
        } finally {
            host.finish();
        }
    }

    @Test
    public void groupChatShowsTheSentLines() {
        StartHost host = StartHost.prepare();
        try {
            Activity chat = groupChat(host);
            assertEquals(IMChartActivity.class, chat.getClass());

            EditText input = (EditText) host.find(chat, "et_message");
            host.tap(chat, "tv_send_message");
            assertTrue(StartHost.texts(chat).contains("[toast] 发送信息不能为空"));
            input.setText("大家好");
            host.tap(chat, "tv_send_message");
            waitFor(() -> withText(chat.findViewById(com.lorrovia.inter.R.id.rv_list), "大家好") != null); // the first line sent
            input.setText("今晚八点上新");
            host.tap(chat, "tv_send_message");
            RecyclerView lines = chat.findViewById(com.lorrovia.inter.R.id.rv_list);
            waitFor(() -> lines.getAdapter().getItemCount() == 2);
            waitFor(() -> withText(lines, "今晚八点上新") != null);
            assertNotNull(withText(lines, "大家好"));
        } finally {
            host.finish();
        }
    }

    /** The chat's picture icon: two pictures picked are sent, and the group's list shows them as pictures from the user. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupChatSendsPictures() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            Activity chat = groupChat(host);
            host.tap(chat, "iv_send_image");
            // the upload key given, the picker opens; it answers two pictures
            assertTrue(host.passUntil(5000, () -> shadowOf(chat).peekNextStartedActivity() != null));
            ClipData picked = ClipData.newRawUri("", Uri.fromFile(picture(host, "a.png", Color.RED)));
            picked.addItem(new ClipData.Item(Uri.fromFile(picture(host, "b.png", Color.BLUE))));
            Intent answer = new Intent();
            answer.setClipData(picked);
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, answer);
            RecyclerView lines = chat.findViewById(com.lorrovia.inter.R.id.rv_list);
            waitFor(() -> lines.getAdapter().getItemCount() == 2);
            for (int i = 0; i < 2; i++) {
                int row = i;
                waitFor(() -> lines.findViewHolderForAdapterPosition(row) != null);
                ImageView shown = lines.findViewHolderForAdapterPosition(row).itemView.findViewById(com.lorrovia.inter.R.id.iv_message);
                waitFor(() -> shown.isShown() && shown.getDrawable() != null); // the stored picture, loaded from where the server serves it
            }
            host.picture(chat);
        } finally {
            host.finish();
        }
    }

    /** Two files picked, one of them a damaged photo that no picture can be read from: the readable one is sent, and the chat stays open. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void groupChatSendsTheReadablePictureOfTwo() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            Activity chat = groupChat(host);
            host.tap(chat, "iv_send_image");
            assertTrue(host.passUntil(5000, () -> shadowOf(chat).peekNextStartedActivity() != null));
            File damaged = new File(host.app.getCacheDir(), "b.jpg");
            try (FileOutputStream out = new FileOutputStream(damaged)) {
                out.write("not a picture".getBytes("UTF-8"));
            }
            ClipData picked = ClipData.newRawUri("", Uri.fromFile(picture(host, "a.png", Color.RED)));
            picked.addItem(new ClipData.Item(Uri.fromFile(damaged)));
            Intent answer = new Intent();
            answer.setClipData(picked);
            shadowOf(chat).receiveResult(shadowOf(chat).getNextStartedActivity(), Activity.RESULT_OK, answer);
            RecyclerView lines = chat.findViewById(com.lorrovia.inter.R.id.rv_list);
            waitFor(() -> lines.getAdapter().getItemCount() == 1);
            assertFalse(chat.isFinishing());
        } finally {
            host.finish();
        }
    }

    private static File picture(StartHost host, String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(host.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    @Config(application = GlobalLication.class)
    public void onlineServiceAnswersACommonQuestion() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            PaidOrder.signIn();
            ((BottomBarLayout) host.find(main, "bottom_bar")).getBottomItem(2).performClick();
            Activity mall = host.follow(6000, a -> a instanceof MallActivity);
            host.tap(mall, "iv_mine_kefu");
            Activity list = host.follow(5000, a -> a instanceof OnLineServiceCenterListActivity);
            assertEquals(OnLineServiceCenterListActivity.class, list.getClass());
            waitFor(() -> withText(list.getWindow().getDecorView(), "退款多久到账？") != null);
            assertNotNull(withText(list.getWindow().getDecorView(), "如何修改收货地址？"));
            host.tapText(list, "退款多久到账？");
            Activity detail = host.follow(5000, a -> a instanceof OnLineServiceCenterDetailActivity);
            waitFor(() -> withText(detail.getWindow().getDecorView(), "退款审核通过后原路退回，余额支付即时到账。") != null);
            assertNotNull(withText(detail.getWindow().getDecorView(), "退款多久到账？"));
        } finally {
            host.finish();
        }
    }

    /** The signed-in demo user's 原子链交流群, from the chat groups; the location question answered "同意" joins it and opens its chat. */
    private static Activity groupChat(StartHost host) {
        PaidOrder.signIn();
        Activity groups = host.open(new Intent(host.app, ImGroupActivity.class));
        host.tapText(groups, "原子链交流群");
        host.tap(groups, "tv_confirm");
        return host.follow(5000, a -> a instanceof IMChartActivity);
    }
}
