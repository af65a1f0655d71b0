package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.lorrovia.data.app.RealNameOrder;
import com.peldetec.yuanzi.Activity.certification.IDCardVerifyActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameChecking;
import com.peldetec.yuanzi.Activity.certification.RealNameNewPayActivity;
import com.peldetec.yuanzi.Activity.certification.RealNamePassportActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameUserTypeSelectActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameFillActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameFillBankActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameFillPhoneActivity;
import com.peldetec.yuanzi.Activity.certification.RealNamePayActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameRefundActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameRefundSuccessActivity;
import com.peldetec.yuanzi.Activity.certification.RealNameSucceedActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.ui.real_person.RealPersonMainActivity;
import com.peldetec.yuanzi.module.common.widget.SettingBar;
import com.lorrovia.data.base.Empty;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Real name: a new user is not verified and meets the check (points, the ID number, the
 * ways, the face check, which has no camera and so verifies nobody: RealPersonCheckTest); the
 * bank-card way verifies the user, and the bank card step then shows the real name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RealNameJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    private static final String PHONE = "13700000241";

    private static int realNameStatus(String token) {
        return ApiAppClient.apiService.getRealNameStatus(token, new Empty()).blockingFirst().getData().getStatus();
    }

    /** The next screen the activity starts (its permission requests, which the system answers, passed over). */
    private static Intent nextScreen(Activity from) {
        waitFor(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                shadowOf(from).getNextStartedActivity();
                return false;
            }
            return next != null;
        });
        return shadowOf(from).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras)).setup().get();
    }

    /** The ID-number step with a name and number sent: the ways dialog it shows. */
    private static Dialog waysFor(IDCardVerifyActivity id) {
        ((EditText) id.findViewById(R.id.etName)).setText("李新");
        ((EditText) id.findViewById(R.id.etCard)).setText("110101199003071233");
        id.findViewById(R.id.btnNext).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aNewUserMeetsTheCheckUpToTheFaceCheck() {
        String token = PaidOrder.registerFreshUser(PHONE);
        MyInfoActivity info = open(MyInfoActivity.class, new Intent());
        SettingBar realName = info.findViewById(R.id.sb_real_name);
        waitFor(() -> "去认证".equals(realName.getValue()));
        // 200 points, as the welfare tasks give them, open the ID-number step
        Map<String, Object> award = new HashMap<>();
        award.put("amount", "2.00");
        assertEquals(100, ApiAdClient.apiService.addWelfwareAward(token, PaidOrder.json(award)).blockingFirst().getCode());

        realName.performClick();
        assertEquals(RealNamePayActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        RealNamePayActivity pay = open(RealNamePayActivity.class, new Intent());
        waitFor(() -> "200.0".equals(((TextView) pay.findViewById(R.id.tv_integral_number)).getText().toString()));
        pay.findViewById(R.id.tv_integral_go_real).performClick();
        assertEquals(IDCardVerifyActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());

        IDCardVerifyActivity id = open(IDCardVerifyActivity.class, new Intent());
        // the ways (face first), then the face channels (NetEase first), then the face check's notice
        Dialog ways = waysFor(id);
        ways.findViewById(R.id.btn_ok).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != ways && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();

        Intent face = nextScreen(id);
        assertEquals(RealPersonMainActivity.class.getName(), face.getComponent().getClassName());
        assertEquals("110101199003071233", face.getStringExtra("card_num"));
        assertEquals("not verified", 0, realNameStatus(token));
    }

    /** The bank-card way (the card number, then the phone) verifies the user; the bank card steps then show the name, each with its button after its fields. */
    @Test
    public void theBankCardWayVerifiesAndTheBankStepShowsTheName() {
        String token = PaidOrder.registerFreshUser(PHONE);
        BindBankCardStepOneActivity before = open(BindBankCardStepOneActivity.class, new Intent());
        // its card query answered: a user not verified is told to verify first
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().stream().anyMatch(t -> Waits.withText(t.getView(), "请先进行实名认证") != null));
        assertEquals("", ((TextView) before.findViewById(R.id.tv_card_holder_name)).getText().toString());

        RealNameFillBankActivity bank = open(RealNameFillBankActivity.class, new Intent().putExtra("name", "李新").putExtra("id", "110101199003071233"));
        ((EditText) bank.findViewById(R.id.et_bank)).setText("6222020200112233445");
        // the field the code reads the card number from asks for it, 下一步 after it
        assertEquals("请输入银行卡号", ((EditText) bank.findViewById(R.id.et_bank)).getHint().toString());
        assertTrue(labels(bank.findViewById(R.id.lb_code), "卡号", bank.findViewById(R.id.et_bank)) && labels(bank.findViewById(R.id.lb1), "持卡人", bank.findViewById(R.id.tv_name)));
        assertTrue("下一步 after the fields", below(bank.findViewById(R.id.et_bank), bank.findViewById(R.id.btn_next)));
        bank.findViewById(R.id.btn_next).performClick();
        RealNameFillPhoneActivity fill = Robolectric.buildActivity(RealNameFillPhoneActivity.class, nextScreen(bank)).setup().get();
        ((EditText) fill.findViewById(R.id.et_phone)).setText("13900000000");
        fill.findViewById(R.id.btn_next).performClick();
        // the server's refusal in the screen's dialog (a loading dialog shows while the request is out)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Waits.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "银行预留手机号与账号不一致") != null);
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(0, realNameStatus(token));

        ((EditText) fill.findViewById(R.id.et_phone)).setText(PHONE);
        fill.findViewById(R.id.btn_next).performClick();
        assertEquals(RealNameSucceedActivity.class.getName(), nextScreen(fill).getComponent().getClassName());
        assertEquals(3, realNameStatus(token));

        BindBankCardStepOneActivity after = open(BindBankCardStepOneActivity.class, new Intent());
        TextView holder = after.findViewById(R.id.tv_card_holder_name);
        waitFor(() -> "李新".equals(holder.getText().toString()));
        // each bank step's button after its fields: the card number, the branch, the code
        ((EditText) after.findViewById(R.id.et_card_num)).setText("6222020200112233445");
        assertTrue(below(holder, after.findViewById(R.id.et_card_num)) && below(after.findViewById(R.id.et_card_num), after.findViewById(R.id.bt_next_step)));
        assertTrue(labels(after.findViewById(R.id.lb_card_holder_name), "持卡人", holder) && labels(after.findViewById(R.id.lb_card_num), "卡号", after.findViewById(R.id.et_card_num)));
        after.findViewById(R.id.bt_next_step).performClick();
        Activity two = Robolectric.buildActivity(BindBankCardStepTwoActivity.class, nextScreen(after)).setup().get();
        ((EditText) two.findViewById(R.id.et_bank_open_account)).setText("北京分行");
        assertTrue(below(two.findViewById(R.id.tv_bank_name), two.findViewById(R.id.et_bank_open_account)) && below(two.findViewById(R.id.et_bank_open_account), two.findViewById(R.id.bt_next_step)));
        assertTrue(labels(two.findViewById(R.id.lb_bank_name), "银行", two.findViewById(R.id.tv_bank_name)) && labels(two.findViewById(R.id.lb_bank_open_account), "开户行", two.findViewById(R.id.et_bank_open_account)));
        two.findViewById(R.id.bt_next_step).performClick();
        Activity verify = Robolectric.buildActivity(BindBankCardVerifyActivity.class, nextScreen(two)).setup().get();
        assertTrue(below(verify.findViewById(R.id.tv_phone), verify.findViewById(R.id.et_sms)) && below(verify.findViewById(R.id.et_sms), verify.findViewById(R.id.bt_finish)));
        assertTrue(labels(verify.findViewById(R.id.lb_phone), "账号", verify.findViewById(R.id.tv_phone)));
    }

    /** A valid ID number (Beijing's Dongcheng) of someone born on that day: its check character from the first 17. */
    private static String idBornOn(java.time.LocalDate birthday) {
        String first = "110101" + birthday.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) + "123";
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (first.charAt(i) - '0') * weights[i];
        return first + "10X98765432".charAt(sum % 11);
    }

    /** The bank-card way's ID step refuses someone who turned 16 a month ago (16 and under are refused) and stays on the form. */
    @Test
    public void theBankCardWayRefusesASixteenYearOld() {
        RealNameFillActivity who = open(RealNameFillActivity.class, new Intent());
        ((EditText) who.findViewById(R.id.et_name)).setText("李新");
        ((EditText) who.findViewById(R.id.et_id)).setText(idBornOn(java.time.LocalDate.now().minusYears(16).minusMonths(1)));
        who.findViewById(R.id.btn_next).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Waits.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "禁止16周岁以下用户实名认证") != null);
        assertEquals(null, shadowOf(who).getNextStartedActivity());
    }

    /** A finger's tap on the middle of the view (scrolled to first), passed down from its window as the screen does. */
    private static void touch(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
    }

    /** Whether the label reads words and stands on the value's row, before it. */
    private static boolean labels(View label, String words, View value) {
        int[] l = new int[2], v = new int[2];
        label.getLocationInWindow(l);
        value.getLocationInWindow(v);
        return words.contentEquals(((TextView) label).getText()) && l[0] + label.getWidth() <= v[0]
                && l[1] < v[1] + value.getHeight() && v[1] < l[1] + label.getHeight();
    }

    /** Whether lower stands wholly under upper on the screen. */
    private static boolean below(View upper, View lower) {
        int[] u = new int[2], l = new int[2];
        upper.getLocationInWindow(u);
        lower.getLocationInWindow(l);
        return l[1] >= u[1] + upper.getHeight();
    }

    /** The ID card way: the form's fields, its photo steps with their words, then 下一步; three pictures from the gallery, uploaded and sent; MyInfo then shows them being checked. */
    @Test
    public void idCardPicturesAreSentAndMyInfoShowsThemBeingChecked() throws Exception {
        String token = PaidOrder.registerFreshUser(PHONE);
        IDCardVerifyActivity id = open(IDCardVerifyActivity.class, new Intent());
        Dialog ways = waysFor(id);
        ViewGroup rows = ways.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        waitFor(() -> ((CheckBox) rows.getChildAt(1).findViewById(R.id.cb)).isChecked());
        ways.findViewById(R.id.btn_ok).performClick();
        Activity who = Robolectric.buildActivity(RealNameUserTypeSelectActivity.class, nextScreen(id)).setup().get();
        who.findViewById(R.id.btn_mainland).performClick();
        RealNameActivity real = Robolectric.buildActivity(RealNameActivity.class, nextScreen(who)).setup().get();
        for (String step : new String[]{"拍摄身份证正面", "拍摄身份证背面", "手持身份证拍摄"}) assertNotNull(step, Waits.withText(real.getWindow().getDecorView(), step));
        assertTrue("下一步 after the photo steps", below(real.findViewById(R.id.iv_take_hold), real.findViewById(R.id.btn_next)));

        ((EditText) real.findViewById(R.id.et_name)).setText("李新");
        ((EditText) real.findViewById(R.id.et_id)).setText("110101199003071233");
        ((EditText) real.findViewById(R.id.et_wechat_id)).setText("lixin88");
        real.findViewById(R.id.btn_next).performClick();
        assertNotNull(Waits.withText(ShadowToast.getLatestToast().getView(), "请拍摄身份证正面"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File picture = new File(real.getCacheDir(), "card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String[] steps = {"拍摄身份证正面", "拍摄身份证背面", "手持身份证拍摄"}, sides = {"iv_take_front", "iv_take_back", "iv_take_hold"};
        for (int i = 0; i < sides.length; i++) {
            View take = real.findViewById(real.getResources().getIdentifier(sides[i], "id", real.getPackageName()));
            // a finger on the step's words takes the photo (the words lie on their take square)
            Dialog before = ShadowDialog.getLatestDialog();
            touch(Waits.withText(real.getWindow().getDecorView(), steps[i]));
            waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_file) != null);
            // the chooser's gallery, and the gallery's answer: a picture on the phone
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
            shadowOf(real).receiveResult(shadowOf(real).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
            // taken once its watermarked copy (made on a thread of its own) is in: its take button hides
            waitFor(() -> take.getVisibility() == View.GONE);
        }
        real.findViewById(R.id.btn_next).performClick();
        assertEquals(RealNameChecking.class.getName(), nextScreen(real).getComponent().getClassName());
        assertEquals(2, realNameStatus(token));
        MyInfoActivity info = open(MyInfoActivity.class, new Intent());
        waitFor(() -> "认证中".equals(((SettingBar) info.findViewById(R.id.sb_real_name)).getValue()));
    }

    /** 去付费认证: the user's order (the same one each time) opens the pay step, which shows it. */
    @Test
    public void thePaidCheckOpensItsOrderToPay() {
        PaidOrder.registerFreshUser(PHONE);
        RealNamePayActivity pay = open(RealNamePayActivity.class, new Intent());
        pay.findViewById(R.id.tv_integral_go4).performClick();
        Intent first = nextScreen(pay);
        assertEquals(RealNameNewPayActivity.class.getName(), first.getComponent().getClassName());
        pay.findViewById(R.id.tv_integral_go4).performClick();
        String orderId = ((RealNameOrder) first.getSerializableExtra("order")).getOrderId();
        assertEquals(orderId, ((RealNameOrder) nextScreen(pay).getSerializableExtra("order")).getOrderId());
    }

    /** 去付费认证 from the app's start: the pay step shows the service's name and 9.90 on the first screen, each way's 选择 beside its name and its hint under it, 去支付 below them. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void thePaidCheckShowsItsPriceAboveGoToPay() {
        start.StartHost host = start.StartHost.prepare();
        try {
            PaidOrder.registerFreshUser(PHONE);
            Activity main = host.startApp();
            assertTrue(host.passUntil(8000, () -> host.find(main, "iv_head") != null)); // the Mine tab's head
            host.tap(main, "iv_head");
            host.tap(host.follow(5000, MyInfoActivity.class::isInstance), "sb_real_name");
            host.tap(host.follow(5000, RealNamePayActivity.class::isInstance), "tv_integral_go4");
            Activity step = host.follow(5000, RealNameNewPayActivity.class::isInstance);
            TextView money = (TextView) host.find(step, "tv_money");
            assertTrue(host.passUntil(3000, () -> "9.90".contentEquals(money.getText())));
            assertTrue(start.StartHost.shows(step, "实名认证服务"));
            ViewGroup ways = (ViewGroup) host.find(step, "rv_pay");
            assertTrue(host.passUntil(3000, () -> ways.getChildCount() > 1));
            for (int i = 0; i < ways.getChildCount(); i++) {
                View box = ways.getChildAt(i).findViewById(R.id.cb), name = ways.getChildAt(i).findViewById(R.id.tv_name);
                assertTrue("选择 beside its way's name", box.getTop() == name.getTop() && box.getLeft() >= name.getRight());
                View icon = ways.getChildAt(i).findViewById(R.id.iv_icon);
                assertTrue("the way's icon before its name", icon.getRight() <= name.getLeft() && icon.getTop() == name.getTop());
                View hint = ways.getChildAt(i).findViewById(R.id.tv_atoshi_hint);
                assertTrue("the way's hint under its name", hint.getVisibility() != View.VISIBLE || hint.getTop() >= name.getBottom());
            }
            assertTrue(start.StartHost.shows(step, "是商城奖励的余额"));
            View go = host.find(step, "btn_gopay");
            int[] at = new int[2];
            money.getLocationOnScreen(at);
            int moneyBottom = at[1] + money.getHeight();
            go.getLocationOnScreen(at);
            assertTrue(moneyBottom <= at[1] && at[1] + go.getHeight() <= step.getWindow().getDecorView().getHeight());
            host.picture(step);
        } finally {
            host.finish();
        }
    }

    /** The ID-number step from the app's start, for a new user with 200 points: the Mine tab's head, 实名认证, the points' way. */
    private static Activity idStep(start.StartHost host) {
        String token = PaidOrder.registerFreshUser(PHONE);
        Map<String, Object> award = new HashMap<>();
        award.put("amount", "2.00");
        assertEquals(100, ApiAdClient.apiService.addWelfwareAward(token, PaidOrder.json(award)).blockingFirst().getCode());
        Activity main = host.startApp();
        assertTrue(host.passUntil(8000, () -> host.find(main, "iv_head") != null)); // the Mine tab's head
        host.tap(main, "iv_head");
        Activity info = host.follow(5000, MyInfoActivity.class::isInstance);
        host.tap(info, "sb_real_name");
        Activity pay = host.follow(5000, RealNamePayActivity.class::isInstance);
        // its 去认证 opens the ID-number step once the 200 points are in
        assertTrue(host.passUntil(8000, () -> "200.0".contentEquals(((TextView) host.find(pay, "tv_integral_number")).getText())));
        host.tap(pay, "tv_integral_go_real");
        return host.follow(5000, IDCardVerifyActivity.class::isInstance);
    }

    /** The way named {@code way} chosen in the ways dialog that 下一步 shows, then 确定; gives the step it opens. */
    private static Activity chooseWay(start.StartHost host, Activity id, String way, Class<? extends Activity> next) {
        host.tap(id, "btnNext");
        assertTrue(host.passUntil(3000, () -> start.StartHost.shows(id, way)));
        ViewGroup rows = (ViewGroup) host.find(id, "recycler_view");
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (way.contentEquals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText())) rows.getChildAt(i).performClick();
        }
        // the choice is kept as its row binds again, checked
        assertTrue(host.passUntil(3000, () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                View row = rows.getChildAt(i);
                if (way.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) return ((android.widget.CheckBox) row.findViewById(R.id.cb)).isChecked();
            }
            return false;
        }));
        host.tap(id, "btn_ok");
        return host.follow(5000, next::isInstance);
    }

    /** The passport form from the app's start: the ID-number step, 港澳台及海外 (no refund before a fee), 护照认证. */
    private static Activity passportForm(start.StartHost host) {
        Activity id = idStep(host);
        assertFalse(start.StartHost.shows(id, "申请退款"));
        assertTrue(host.tapText(id, "港澳台及海外"));
        assertTrue(start.StartHost.shows(id, "下一步"));
        host.picture(id);
        return chooseWay(host, id, "护照认证", RealNamePassportActivity.class);
    }

    /** 银行卡认证 from the app's start: the card's phone step reads the holder, ID number and bank each beside its label, then the phone beside its label, 下一步 after it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void theCardsPhoneStepReadsInOrder() {
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity id = idStep(host);
            ((EditText) host.find(id, "etName")).setText("李新");
            ((EditText) host.find(id, "etCard")).setText("110101199003071233");
            Activity who = chooseWay(host, id, "银行卡认证", RealNameFillActivity.class);
            ((EditText) host.find(who, "et_name")).setText("李新");
            ((EditText) host.find(who, "et_id")).setText("110101199003071233");
            host.tap(who, "btn_next");
            Activity bank = host.follow(5000, RealNameFillBankActivity.class::isInstance);
            ((EditText) host.find(bank, "et_bank")).setText("6222020200112233445");
            host.tap(bank, "btn_next");
            Activity fill = host.follow(5000, RealNameFillPhoneActivity.class::isInstance);
            host.picture(fill);
            assertTrue(labels(host.find(fill, "lb1"), "持卡人", host.find(fill, "tv_name")) && labels(host.find(fill, "lb2"), "身份证号", host.find(fill, "tv_id"))
                    && labels(host.find(fill, "lb_code"), "银行", host.find(fill, "tv_bank_name")) && labels(host.find(fill, "lb_phone"), "手机", host.find(fill, "et_phone")));
            assertTrue("李新".contentEquals(((TextView) host.find(fill, "tv_name")).getText()) && below(host.find(fill, "lb_code"), host.find(fill, "et_phone"))
                    && below(host.find(fill, "et_phone"), host.find(fill, "btn_next")));
        } finally {
            host.finish();
        }
    }

    /** 港澳台及海外 from the app's start (the Mine tab's head, 实名认证, the points' way): the overseas choice offers the ways, whose 护照认证 asks for the passport's number and the two photos, 下一步 after them; no refund before a fee. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void anOverseasUserReachesThePassportForm() {
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity passport = passportForm(host);
            assertTrue(start.StartHost.shows(passport, "请输入护照号"));
            assertTrue(start.StartHost.shows(passport, "拍摄护照正面") && start.StartHost.shows(passport, "手持护照拍摄"));
            View next = host.find(passport, "btn_next");
            int[] at = new int[2];
            next.getLocationOnScreen(at);
            assertTrue("下一步 after the fields, on screen", next.getTop() > host.find(passport, "iv_take_hold").getBottom()
                    && at[1] + next.getHeight() <= passport.getWindow().getDecorView().getHeight());
            host.picture(passport);
        } finally {
            host.finish();
        }
    }

    /** The passport form's photo steps: a touch on the words 拍摄护照正面 (they lie on their take square) opens the photo chooser. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void thePassportPhotoStepsWordsTakeThePhoto() {
        start.StartHost host = start.StartHost.prepare();
        try {
            Activity passport = passportForm(host);
            touch(Waits.withText(passport.getWindow().getDecorView(), "拍摄护照正面"));
            host.allowPermissions(passport);
            assertTrue(host.passUntil(3000, () -> host.find(passport, "tv_file") != null && host.find(passport, "tv_file").isShown()));
            host.picture(passport);
        } finally {
            host.finish();
        }
    }

    /**
     * While the ID pictures are checked (认证中), the Mine tab's head > 实名认证 opens the checking page, whose 退款 asks first:
     * its title, its words, 我已知晓，继续投诉 counting down (not tappable yet), 取消 last. The form reads 退款原因 with its reasons
     * (the chosen one marked), 详细描述 and 联系方式 beside their fields, then 提交投诉; the appeal sent is kept, and the
     * success page's 撤销投诉 revokes it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(application = GlobalLication.class, qualifiers = "w360dp-h760dp-xhdpi")
    public void aRefundAppealWhileCheckedIsKeptAndRevoked() throws Exception {
        start.StartHost host = start.StartHost.prepare();
        try {
            String token = PaidOrder.registerFreshUser(PHONE);
            Map<String, Object> sent = new HashMap<>();
            sent.put("name", "李新");
            sent.put("idCard", "110101199003071233");
            ApiAppClient.apiService.upRealName(token, PaidOrder.json(sent)).execute();
            Activity main = host.startApp();
            assertTrue(host.passUntil(8000, () -> host.find(main, "iv_head") != null)); // the Mine tab's head
            host.tap(main, "iv_head");
            Activity info = host.follow(5000, MyInfoActivity.class::isInstance);
            SettingBar realName = (SettingBar) host.find(info, "sb_real_name");
            assertTrue(host.passUntil(5000, () -> "认证中".equals(realName.getValue())));
            host.tap(info, "sb_real_name");
            Activity checking = host.follow(5000, RealNameChecking.class::isInstance);
            host.tap(checking, "tv_refund");
            View title = host.find(checking, "tv_title"), content = host.find(checking, "tv_content");
            TextView confirm = (TextView) host.find(checking, "tv_confirm");
            View cancel = host.find(checking, "tv_cancel");
            assertTrue(start.StartHost.shows(checking, "投诉退款") && ((TextView) content).length() > 0);
            assertTrue("the title, its words, the confirm, 取消 in turn", title.getBottom() <= content.getTop()
                    && content.getBottom() <= confirm.getTop() && confirm.getBottom() <= cancel.getTop());
            assertTrue(confirm.getText().toString().startsWith("我已知晓，继续投诉(") && !confirm.isEnabled());
            host.picture(checking);
            assertTrue(host.passUntil(8000, confirm::isEnabled));
            host.tap(checking, "tv_confirm");
            Activity refund = host.follow(5000, RealNameRefundActivity.class::isInstance);
            ViewGroup reasons = (ViewGroup) host.find(refund, "rv_list");
            assertTrue(host.passUntil(5000, () -> reasons.getChildCount() == 3));
            host.tapText(refund, "重复付费");
            assertTrue("the chosen reason is marked", reasons.getChildAt(1).isSelected() && !reasons.getChildAt(0).isSelected());
            View details = host.find(refund, "et_refund_case"), contact = host.find(refund, "et_account"), submit = host.find(refund, "tv_refund");
            assertTrue("the reasons, the description, the contact, then 提交投诉", reasons.getBottom() <= ((View) details.getParent()).getTop()
                    && ((View) details.getParent()).getBottom() <= ((View) contact.getParent()).getTop() && ((View) contact.getParent()).getBottom() <= submit.getTop());
            assertTrue(start.StartHost.shows(refund, "详细描述") && start.StartHost.shows(refund, "联系方式") && "提交投诉".contentEquals(((TextView) submit).getText()));
            host.tap(refund, "tv_refund");
            assertEquals("请详细描述退款原因", ShadowToast.getTextOfLatestToast());
            ((EditText) details).setText("付了两次认证费");
            host.picture(refund);
            host.tap(refund, "tv_refund");
            Activity done = host.follow(5000, RealNameRefundSuccessActivity.class::isInstance);
            assertEquals("kept", 1, ApiAppClient.apiService.getResultInfo(new Empty()).blockingFirst().getData().getFlag());
            host.picture(done);
            assertTrue(host.tapText(done, "撤销投诉"));
            assertTrue(host.passUntil(5000, () -> start.StartHost.shows(done, "撤销投诉成功")));
            assertEquals("revoked", 2, ApiAppClient.apiService.getResultInfo(new Empty()).blockingFirst().getData().getFlag());
        } finally {
            host.finish();
        }
    }
}
