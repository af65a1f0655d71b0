package com.peldetec.yuanzi.Activity.integral;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartHost.shows;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.lorrovia.data.app.Integral;
import com.peldetec.yuanzi.BarcodeScanningActivity;
import com.peldetec.yuanzi.MyBalanceActivity;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.widget.SettingBar;
import com.yzq.zxinglibrary.encode.CodeCreator;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import start.StartHost;

/**
 * The demo user (with ATOS from the balance, 积分 1100) sends points to a friend by the friend's
 * receiving code: from the Mine tab's balance, its scan (扫码) takes a picked picture of the code that
 * the friend's AIntegral shows, 发积分 (ASendIntegral) takes the amount and the trade password, and the
 * shop server stand-in moves a hundredth of the points typed between the two ATOS accounts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class SendPointsJobTest {

    private StartHost host;

    @Rule
    public final TestRule started = StartHost.around(h -> host = h);

    /** The friend's receiving code as AIntegral draws it, saved as a picture on the phone. */
    private File friendsCode() throws Exception {
        PaidOrder.signIn("13900000002", "friend123");
        Integral code = ApiAppClient.apiService.getIntegralCode().blockingFirst().getData();
        String split = Constants.INTEGRAL_CODE_SPLIT;
        return codePicture(code.getQrCode() + split + code.getUserName() + split
                + code.getHideUserMobile() + split + code.getUserHead(), "friend-code.png");
    }

    /** A QR code of this text, saved as a picture on the phone. */
    private File codePicture(String text, String name) throws Exception {
        Bitmap qr = CodeCreator.createQRCode(text, 400, 400, null);
        File picture = new File(host.app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            qr.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return picture;
    }

    /** The scan screen's album entry (从相册选择) tapped, and the gallery's answer: this picture. */
    private void pick(Activity scan, File picture) {
        assertTrue("the album entry says what it opens", host.tapText(scan, "从相册选择"));
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** From the app's start: the Mine tab's 我的余额, its + menu, and the entry {@code id} of that menu; gives 我的余额. */
    private Activity fromBalancePlus(int id) {
        Activity main = host.startApp();
        assertTrue(host.passUntil(8000, () -> host.find(main, "tv_number") != null)); // the Mine tab's balance
        host.tap(main, "tv_number");
        Activity balance = host.follow(5000, a -> a instanceof MyBalanceActivity);
        assertTrue(host.passUntil(8000, () -> host.find(balance, "toolbar_iv_left").isShown())); // + shows once the config allows it
        plus(balance, id);
        return balance;
    }

    /** 我的余额's + menu and its entry {@code id}. */
    private void plus(Activity balance, int id) {
        host.tap(balance, "toolbar_iv_left");
        shadowOf(host.app).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void pointsGoToTheOwnerOfTheScannedCode() throws Exception {
        File picture = friendsCode();
        PaidOrder.buyAtos(PaidOrder.signIn());
        Activity balance = fromBalancePlus(com.lorrovia.inter.R.id.tv_home_scan);
        Activity scan = host.follow(5000, a -> a instanceof BarcodeScanningActivity);
        assertTrue("扫码 opens", scan instanceof BarcodeScanningActivity);
        host.picture(scan);
        assertTrue("back at the top, the album entry at the bottom", host.find(scan, "previewView").getTop() >= host.find(scan, "headerLayout").getBottom()
                && host.find(scan, "albumLayout").getParent() == host.find(scan, "bottomLayout") && host.find(scan, "bottomLayout").getTop() >= host.find(scan, "previewView").getBottom());
        assertTrue("one torch, with its words, under the camera", shows(scan, "打开闪光灯") && !host.find(scan, "ivFlashlight").isShown());
        pick(scan, picture);
        Activity send = host.follow(5000, a -> a instanceof ASendIntegral);
        assertTrue("发积分 opens", send instanceof ASendIntegral);
        assertTrue(shows(send, "Friend"));
        assertFalse("no wordless square in the title bar, whose picture no code gives here", host.find(send, "iv_right").isShown());
        assertTrue("the friend's name above 确定", host.find(send, "tv_send_name").getBottom() <= host.find(send, "tv_send_confirm").getTop());
        host.picture(send);
        assertTrue("the friend's head, a small picture, and name above the amount", host.find(send, "iv_send_head").getWidth() < send.getWindow().getDecorView().getWidth() / 2
                && host.find(send, "iv_send_head").getBottom() <= host.find(send, "tv_send_name").getTop()
                && host.find(send, "tv_send_name").getBottom() <= ((android.view.View) host.find(send, "et_send_lines").getParent()).getTop());
        android.widget.TextView confirm = (android.widget.TextView) host.find(send, "tv_send_confirm");
        assertTrue("确定, wide and in white words, under the amount beside 发送积分", confirm.getCurrentTextColor() == android.graphics.Color.WHITE
                && confirm.getWidth() > send.getWindow().getDecorView().getWidth() / 2 && shows(send, "发送积分")
                && confirm.getTop() >= ((android.view.View) host.find(send, "et_send_lines").getParent()).getBottom());

        ((EditText) host.find(send, "et_send_lines")).setText("1200");
        host.tap(send, "tv_send_confirm");
        Waits.payWith("123456");
        waitFor(() -> shows(send, "余额不足"));
        ((EditText) host.find(send, "et_send_lines")).setText("75");
        host.tap(send, "tv_send_confirm");
        Waits.payWith("123456");
        waitFor(send::isFinishing);
        assertTrue(host.passUntil(5000, () -> "1025".equals(((SettingBar) host.find(balance, "sb_atos")).getValue())));
        PaidOrder.signIn("13900000002", "friend123");
        Activity friends = host.open(new Intent(host.app, MyBalanceActivity.class));
        waitFor(() -> "75".equals(((SettingBar) host.find(friends, "sb_atos")).getValue()));
    }

    /** 扫码 of a picture whose code is a phone number: a number not yet bound opens the bind dialog (去绑定); scanned again, the server's words say it is bound. */
    @Test
    public void aScannedPhoneNumberIsBoundOnce() throws Exception {
        File picture = codePicture("13700000555", "phone-code.png");
        PaidOrder.signIn();
        Activity balance = fromBalancePlus(com.lorrovia.inter.R.id.tv_home_scan);
        pick(host.follow(5000, a -> a instanceof BarcodeScanningActivity), picture);
        assertTrue(host.passUntil(5000, () -> shows(balance, "去绑定")));
        host.picture(balance);
        // the dialog says which number was bound to what, 关闭 and 去绑定 after the words
        View words = host.find(balance, "tv_content"), close = host.find(balance, "iv_close"), go = host.find(balance, "btn_confirm");
        assertTrue("扫描的手机号 13700000555 已与本机绑定".contentEquals(((android.widget.TextView) words).getText()));
        int[] w = new int[2], c = new int[2], g = new int[2];
        words.getLocationOnScreen(w);
        close.getLocationOnScreen(c);
        go.getLocationOnScreen(g);
        assertTrue(w[1] + words.getHeight() <= c[1] && c[1] == g[1] && c[0] + close.getWidth() <= g[0]);
        assertTrue(host.tap(balance, "iv_close"));

        plus(balance, com.lorrovia.inter.R.id.tv_home_scan);
        pick(host.follow(5000, a -> a instanceof BarcodeScanningActivity), picture);
        assertTrue(host.passUntil(5000, () -> shows(balance, "该手机号已绑定")));
        host.picture(balance);
    }

    /** 我的余额 > + > 积分 shows the user's receiving code; 保存二维码 saves the picture that holds the code and the name. */
    @Test
    public void theReceivingCodeIsSaved() throws Exception {
        PaidOrder.signIn();
        fromBalancePlus(com.lorrovia.inter.R.id.tv_home_integral);
        Activity code = host.follow(5000, a -> a instanceof AIntegral);
        waitFor(() -> ((ImageView) host.find(code, "iv_scan_qr1")).getDrawable() != null);
        host.picture(code);
        assertTrue(host.tapText(code, "保存二维码"));
        assertTrue(shows(code, "保存成功"));
        ViewGroup saved = (ViewGroup) host.find(code, "cl_qr_root");
        assertTrue("the saved picture holds the code and the name", saved.getHeight() > 0
                && saved.indexOfChild(host.find(code, "iv_scan_qr1")) >= 0 && saved.indexOfChild(host.find(code, "tv_scan_name1")) >= 0);
    }
}
