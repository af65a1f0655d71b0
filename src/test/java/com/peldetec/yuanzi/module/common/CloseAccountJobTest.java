/*
 * Runs the account-closing flow against a live ShopServer: CommonVerificationCodeNewActivity is
 * built with the LOGOUT_ACCOUNT purpose and the phone. Tapping its code button opens a dialog for
 * choosing where the code is sent. The code the server issued is read back with lastCodeFor and
 * typed in, and a second dialog confirms the close. The result is checked three ways: the next
 * started screen, the stored token, and the server's 401 for the old token. The second test first
 * binds an e-mail through MyBindEmailActivity, so the chooser can offer it.
 */
package com.peldetec.yuanzi.module.common;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.ui.AccountLogoutSuccessActivity;
import com.peldetec.yuanzi.module.common.ui.CommonVerificationCodeNewActivity;
import com.peldetec.yuanzi.module.common.ui.MyBindEmailActivity;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * Closing the account: on the verification-code screen the user asks for a code (by SMS,
 * through the captcha stand-in and the shop server), types it, confirms, and the server closes the
 * account; the screen clears the stored sign-in and shows the closed-account page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CloseAccountJobTest {

    /**
     * Applied around every test, before the sign-in and server start that each test does itself.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * The account handed to the closing screen, and also the key under which the server records
     * the code it sent.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void aCodeFromTheServerClosesTheAccount() {
        // The token is kept until the end, where the server must refuse it once the account is
        // closed.
        String token = PaidOrder.signIn();
        // The server object is used here only to read back the codes it issued.
        ShopServer server = ShopServer.start();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonVerificationCodeNewActivity.class)
                .putExtra(CommonVerificationCodeNewActivity.BUNDLE_VERIFY_FROM, CommonVerificationCodeNewActivity.LOGOUT_ACCOUNT)
                .putExtra(CommonVerificationCodeNewActivity.BUNDLE_ACCOUNT, PHONE);
        ActivityController<CommonVerificationCodeNewActivity> controller =
                Robolectric.buildActivity(CommonVerificationCodeNewActivity.class, intent).setup();
        CommonVerificationCodeNewActivity activity = controller.get();

        // The code is requested only after the chooser answers, so the test waits for the dialog
        // instead of for a code.
        activity.findViewById(R.id.bt_get_sms).performClick();
        // The server answers the bound e-mail; the user picks SMS in the dialog that follows.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.tv_choose_phone).performClick();
        // The phone option must be picked before confirming; confirm sends the code to whichever
        // option is selected.
        choose.findViewById(R.id.tv_confirm).performClick();
        // Polls until the server has recorded a code for the phone, because the request completes
        // off the main thread.
        waitFor(() -> server.lastCodeFor(PHONE) != null);
        String code = server.lastCodeFor(PHONE);
        assertNotNull(code);

        ((EditText) activity.findViewById(R.id.et_code)).setText(code);
        activity.findViewById(R.id.tv_next).performClick();
        // The dialog shown after "next" is the confirmation, so it must differ from the chooser
        // that is still referenced.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != choose && confirm.isShowing());
        confirm.findViewById(R.id.tv_confirm).performClick();

        // peek leaves the intent in the queue, so waiting on it does not consume the one that is
        // checked next.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountLogoutSuccessActivity.class.getName(), next.getComponent().getClassName());
        // Either a missing or an emptied token counts as signed out.
        assertTrue(PrefTool.getString("token") == null || PrefTool.getString("token").isEmpty());
        // The account is gone on the server: its token no longer signs anything.
        assertEquals(401, ApiAppClient.apiService.getInfo(token).blockingFirst().getCode());
    }

    /** An e-mail bound on MyBindEmailActivity is offered on the closing screen and its code closes the account. */
    @Test
    public void theBoundEmailsCodeClosesTheAccount() {
        String token = PaidOrder.signIn();
        ShopServer server = ShopServer.start();
        String email = "demo@mail.test";
        MyBindEmailActivity bind = Robolectric.buildActivity(MyBindEmailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBindEmailActivity.class)).setup().get();
        ((EditText) bind.findViewById(R.id.et_email)).setText(email);
        // The binding code goes to the e-mail address, so it is read back under that address.
        bind.findViewById(R.id.bt_get_sms).performClick();
        waitFor(() -> server.lastCodeFor(email) != null);
        ((EditText) bind.findViewById(R.id.et_code)).setText(server.lastCodeFor(email));
        bind.findViewById(R.id.bt_finish).performClick();
        // The binding is done once the screen finishes; the closing screen opens only after that,
        // so it can offer the bound address.
        waitFor(bind::isFinishing);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonVerificationCodeNewActivity.class)
                .putExtra(CommonVerificationCodeNewActivity.BUNDLE_VERIFY_FROM, CommonVerificationCodeNewActivity.LOGOUT_ACCOUNT)
                .putExtra(CommonVerificationCodeNewActivity.BUNDLE_ACCOUNT, PHONE);
        CommonVerificationCodeNewActivity activity =
                Robolectric.buildActivity(CommonVerificationCodeNewActivity.class, intent).setup().get();
        activity.findViewById(R.id.bt_get_sms).performClick();
        // The wait also requires the e-mail option, so the test is sure it holds the chooser
        // dialog and not another one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_email) != null);
        Dialog choose = ShadowDialog.getLatestDialog();
        // The description under the e-mail option must not carry the not-bound wording once an
        // address is bound.
        assertFalse(((android.widget.TextView) choose.findViewById(R.id.tv_choose_email_desc)).getText().toString().contains("未绑定"));
        choose.findViewById(R.id.tv_choose_email).performClick();
        choose.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> server.lastCodeFor(email) != null);

        ((EditText) activity.findViewById(R.id.et_code)).setText(server.lastCodeFor(email));
        activity.findViewById(R.id.tv_next).performClick();
        // The latest dialog at this point is the confirmation raised by "next".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(AccountLogoutSuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(401, ApiAppClient.apiService.getInfo(token).blockingFirst().getCode());
    }
}
