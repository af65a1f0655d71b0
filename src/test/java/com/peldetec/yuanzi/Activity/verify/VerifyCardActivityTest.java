package com.peldetec.yuanzi.Activity.verify;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.SetPayPsdActivity;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the trade password (支付密码设置, 修改支付密码) starts with the user's ID card
 * number; another number is refused and the screen stays, the user's own opens the old-password
 * keypad.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class VerifyCardActivityTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    @Test
    public void onlyTheUsersOwnIdCardLeadsToTheOldPassword() {
        PaidOrder.signIn();
        Activity settings = Robolectric.buildActivity(SetPayPsdActivity.class).setup().get();
        waitFor(() -> settings.findViewById(R.id.rl_change).hasOnClickListeners());
        settings.findViewById(R.id.rl_change).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        Activity card = Robolectric.buildActivity(VerifyCardActivity.class, next).setup().get();

        ((EditText) card.findViewById(R.id.et_id)).setText("110101199001011235");
        card.findViewById(R.id.btn_next).performClick();
        waitFor(() -> "身份证号与实名信息不符".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(card.isFinishing());

        ((EditText) card.findViewById(R.id.et_id)).setText("110101199001011234");
        card.findViewById(R.id.btn_next).performClick();
        waitFor(card::isFinishing);
        assertEquals(VerifyOldTradePwdActivity.class.getName(),
                shadowOf(card).getNextStartedActivity().getComponent().getClassName());
    }

    /** An ID field holding only spaces asks for the number, as an empty one does, and the screen stays. */
    @Test
    public void onlySpacesAskForTheIdCard() {
        PaidOrder.signIn();
        Activity card = Robolectric.buildActivity(VerifyCardActivity.class,
                new Intent().putExtra(VerifyCardActivity.BUNDLE_PASSWORD_FROM, VerifyCardActivity.FROM_MODIFY_PAY_PASSWORD)).setup().get();
        ((EditText) card.findViewById(R.id.et_id)).setText("   ");
        card.findViewById(R.id.btn_next).performClick();
        // the app's toasts are Toasty's: a view with the text
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(Waits.withText(ShadowToast.getLatestToast().getView(), "请输入身份证号或护照号"));
        assertFalse(card.isFinishing());
    }

    /** A new user's 设置支付密码 opens the code step: the code with 获取验证码 beside it, 提交 under them; 提交 with no code asks for it. */
    @Test
    public void aNewUsersCodeStepPutsSubmitAfterTheCode() {
        PaidOrder.registerFreshUser("13700000261");
        Activity settings = Robolectric.buildActivity(SetPayPsdActivity.class).setup().get();
        waitFor(() -> "设置支付密码".contentEquals(((TextView) settings.findViewById(R.id.tv1)).getText()));
        settings.findViewById(R.id.rl_change).performClick();
        Activity code = Robolectric.buildActivity(VerifyCodeActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        View field = code.findViewById(R.id.et_verify_code), get = code.findViewById(R.id.btn_get_code), commit = code.findViewById(R.id.btn_commit);
        assertTrue(get.getTop() == field.getTop() && get.getLeft() >= field.getRight() && commit.getTop() >= field.getBottom());
        commit.performClick();
        waitFor(() -> ShadowToast.showedToast("请输入验证码"));
    }
}
