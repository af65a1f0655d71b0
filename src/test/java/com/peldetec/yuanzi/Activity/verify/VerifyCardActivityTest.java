package com.peldetec.yuanzi.Activity.verify;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.lorrovia.inter.R;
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
 * Job 3: changing the trade password (支付密码设置, 修改支付密码) starts with the user's ID card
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
}
