package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.onScreen;
import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import com.lorrovia.data.app.HideInfo;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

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
 * Settings: in SettingActivity the signed-in user turns on "hide my info" and hides the
 * phone number; the choice goes to the shop server, and the settings screen opened again shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SettingPrivacyJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void hidingThePhoneIsKept() {
        String token = PaidOrder.signIn();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch hide = settings.findViewById(R.id.sw_hide);
        Switch phone = settings.findViewById(R.id.sw_hide_phone);
        // The server's answer: nothing hidden, so the master switch is off and its group gone.
        waitFor(() -> settings.findViewById(R.id.group_hides).getVisibility() == View.GONE);
        assertFalse(phone.isChecked());

        hide.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.group_hides).getVisibility());
        phone.performClick();
        assertTrue(phone.isChecked());
        waitFor(() -> ApiAppClient.apiService.getHideInfo(token, new Empty()).blockingFirst().getData().getIsHideMobile() == 0);
        HideInfo kept = ApiAppClient.apiService.getHideInfo(token, new Empty()).blockingFirst().getData();
        assertEquals(1, kept.getIsHideName());
        assertEquals(1, kept.getIsHideWechat());

        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch phoneAgain = again.findViewById(R.id.sw_hide_phone);
        waitFor(phoneAgain::isChecked);
        assertTrue(((Switch) again.findViewById(R.id.sw_hide)).isChecked());
        assertFalse(((Switch) again.findViewById(R.id.sw_hide_name)).isChecked());
    }

    /** The settings' anti-addiction row opens the rule, with the rule text and flags the shop server keeps. */
    @Test
    public void theAntiAddictionRowShowsTheRule() {
        PaidOrder.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.sb_anti_addiction).performClick();
        android.content.Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(AntiAddictionRuleActivity.class.getName(), next.getComponent().getClassName());

        AntiAddictionRuleActivity rule = Robolectric.buildActivity(AntiAddictionRuleActivity.class, next).setup().get();
        android.widget.TextView text = rule.findViewById(R.id.tv_anti_addiction_rule_text);
        waitFor(() -> text.getText().toString().startsWith("1. 未满18周岁"));
        // ifAntiAddictionUser 0 shows the state, ifStandard 1 says "not yet"
        assertEquals(View.VISIBLE, rule.findViewById(R.id.tv_anti_addiction_rule).getVisibility());
        assertEquals(rule.getString(R.string.anti_addiction_rule_not),
                ((android.widget.TextView) rule.findViewById(R.id.tv_anti_addiction_rule)).getText().toString());
    }

    /** Fingerprint pay already on: the settings' 指纹支付 switch reads on, and a tap on it closes fingerprint pay (not login). */
    @Test
    public void fingerprintPayOnIsClosedFromItsSwitch() {
        PaidOrder.signIn();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("FingerprintPaymentDiskCacheSp", android.content.Context.MODE_PRIVATE)
                .edit().putBoolean("isFingerprintOpened", true).commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View sw = settings.findViewById(R.id.sw_hide_one);
        assertTrue("reads on", sw.isSelected());
        sw.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Waits.withText(ask, "确定关闭指纹支付？") != null);
        ask.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(sw.isSelected());
        assertFalse(com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement.INSTANCE.judgeFingerprintPayOpened(1));
    }

    /** The settings' WeChat row: the WeChat the user bound reads its name; 解绑, confirmed, lets it go and the row reads 去绑定. */
    @Test
    public void aBoundWechatIsUnboundFromSettings() throws Exception {
        String token = PaidOrder.signIn();
        java.util.Map<String, Object> send = new java.util.HashMap<>();
        send.put("userMobile", "13800000001");
        assertEquals(100, com.peldetec.yuanzi.module.common.net.client.ApiCommonClient.apiService.getNeteaseVerifyCode(PaidOrder.json(send)).blockingFirst().getCode());
        java.util.Map<String, Object> bind = new java.util.HashMap<>();
        bind.put("wechatCode", "wx-demo");
        bind.put("verCode", PaidOrder.startServer().lastCodeFor("13800000001"));
        assertEquals(100, ApiAppClient.apiService.bindWechat(token, PaidOrder.json(bind)).execute().body().getCode());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        com.peldetec.yuanzi.module.common.widget.SettingBar row = settings.findViewById(R.id.sb_bind_wechat);
        waitFor(() -> "Demo".equals(row.getValue()));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Waits.withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        waitFor(() -> "去绑定".equals(row.getValue()));
        assertEquals(0, ApiAppClient.apiService.isBindWechat(token, new Empty()).execute().body().getData().getWechatInfo().getIfBind());
    }

    /** From the app's start (the Mine tab's head, 个人信息's 昵称): a name too short is refused; a new one saved reads on 个人信息, and again on opening it anew. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aNewNicknameIsKept() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            Activity info = myInfo(host, main);
            assertTrue(host.passUntil(5000, () -> StartHost.texts(info).contains("Demo")));
            host.tap(info, "sb_nickname");
            Activity edit = host.follow(5000, ModifyNicknameActivity.class::isInstance);
            ((EditText) host.find(edit, "et_name")).setText("Tea");
            host.tap(edit, "tv_right");
            assertTrue(StartHost.shows(edit, "昵称至少需要4个字符"));
            ((EditText) host.find(edit, "et_name")).setText("TeaLover");
            host.tap(edit, "tv_right");
            assertTrue(host.passUntil(5000, edit::isFinishing));
            assertTrue(host.passUntil(5000, () -> StartHost.texts(info).contains("TeaLover")));
            info.finish();
            host.tap(main, "iv_head");
            Activity again = host.follow(5000, a -> a instanceof MyInfoActivity && a != info);
            assertTrue(host.passUntil(5000, () -> StartHost.texts(again).contains("TeaLover")));
            host.picture(again);
        } finally {
            host.finish();
        }
    }

    /** 个人信息's head picture (头像 > 相册): the gallery's picture opens the crop screen, whose done item crops it; the cropped picture is sent up and kept, so 个人信息 opened anew and Mine show it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aCroppedHeadPictureIsKept() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            Activity info = myInfo(host, main);
            host.tap(info, "rl_head_image");
            host.tap(info, "tv_file");
            java.io.File picture = new java.io.File(host.app.getCacheDir(), "me.png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
                android.graphics.Bitmap red = android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888);
                red.eraseColor(android.graphics.Color.RED);
                red.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                    new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
            Activity crop = host.follow(8000, com.yalantis.ucrop.UCropActivity.class::isInstance);
            // the done item shows once the picture is in (a loader stands in its place before)
            assertTrue(host.passUntil(8000, () -> host.find(crop, "menu_crop") != null && host.find(crop, "menu_crop").isShown()));
            host.picture(crop);
            host.tap(crop, "menu_crop");
            assertTrue(host.passUntil(8000, () -> crop.isDestroyed() && StartHost.shows(info, "修改成功")));
            info.finish();
            host.tap(main, "iv_head");
            Activity again = host.follow(5000, a -> a instanceof MyInfoActivity && a != info);
            assertTrue(host.passUntil(8000, () -> red(host.find(again, "iv_head"))));
            // the kept head picture is the square crop of the 300 x 200 picture
            android.graphics.Bitmap kept = android.graphics.BitmapFactory.decodeStream(
                    new java.net.URL(com.peldetec.yuanzi.module.common.utils.PrefTool.getString("headImage")).openStream());
            assertEquals(kept.getWidth(), kept.getHeight());
            host.picture(again);
            again.finish();
            assertTrue(host.passUntil(8000, () -> red(host.find(main, "iv_head"))));
        } finally {
            host.finish();
        }
    }

    /** Whether the picture's middle reads red. */
    private static boolean red(View head) {
        android.graphics.drawable.Drawable d = ((android.widget.ImageView) head).getDrawable();
        if (!(d instanceof android.graphics.drawable.BitmapDrawable)) return false;
        android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
        int c = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        return android.graphics.Color.red(c) > 200 && android.graphics.Color.green(c) < 60;
    }

    /** 个人信息's 商务合作 shows the purchase department's WeChat code from the shop server; 保存 keeps it in the gallery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theBusinessContactsCodeShowsAndIsSaved() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            host.tap(myInfo(host, main), "sb_business");
            Activity contact = host.follow(5000, BuyDepartmentActivity.class::isInstance);
            android.widget.ImageView code = (android.widget.ImageView) host.find(contact, "code_view");
            assertTrue(host.passUntil(8000, () -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable));
            host.picture(contact);
            host.tap(contact, "save_pic_view");
            assertTrue(StartHost.texts(contact).toString(), StartHost.shows(contact, "图片保存成功"));
        } finally {
            host.finish();
        }
    }

    /** From the app's start (the Mine tab's head, 个人信息's 设置): 指纹支付 reads its state and its switch on its line; 隐藏 shows 隐藏姓名 right over 隐藏手机号. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theSettingsReadEachRowOnItsLine() {
        StartHost host = StartHost.prepare();
        try {
            Activity main = host.startApp();
            host.tap(myInfo(host, main), "sb_setting");
            Activity settings = host.follow(5000, SettingActivity.class::isInstance);
            assertTrue(host.passUntil(3000, () -> host.find(settings, "group_hides").getVisibility() == View.GONE));
            host.tap(settings, "sw_hide");
            for (String words : new String[]{"设置", "绑定微信", "修改登录密码", "支付密码", "指纹支付", "已关闭", "设备管理", "隐藏", "隐藏姓名", "隐藏手机号", "隐藏微信号", "全部隐藏", "防沉迷规则", "注销账号"}) {
                assertTrue(words, StartHost.texts(settings).contains(words));
            }
            View status = host.find(settings, "tv_finger_pay_status");
            assertTrue("已关闭 beside 指纹支付", sameLine(host.find(settings, "tv_finger_pay_title"), status));
            assertTrue("the switch after 已关闭", sameLine(status, host.find(settings, "sw_hide_one")));
            assertEquals("隐藏姓名 right over 隐藏手机号", onScreen(host.find(settings, "sw_hide_name"))[3], onScreen(host.find(settings, "sw_hide_phone"))[1]);
            host.picture(settings);
        } finally {
            host.finish();
        }
    }

    private static boolean sameLine(View left, View right) {
        int[] a = onScreen(left), b = onScreen(right);
        return a[2] <= b[0] && a[1] < b[3] && b[1] < a[3];
    }

    /** The signed-in demo user's 个人信息, from the Mine tab's head. */
    private static Activity myInfo(StartHost host, Activity main) {
        PaidOrder.signIn();
        host.tap(main, "iv_head");
        return host.follow(5000, MyInfoActivity.class::isInstance);
    }
}
