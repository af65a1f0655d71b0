/*
 * Runs the feedback form end to end under Robolectric against the seeded server: sign in, fill the
 * form, submit, wait for the confirming dialog, then open the history screen and poll it for the
 * sent text. The second test first attaches a gallery picture. It taps the picture row's add cell,
 * picks the gallery in the chooser dialog and answers the started gallery activity with a file
 * URI. Results arrive asynchronously, so every check after a click waits with waitFor rather than
 * asserting at once.
 */
package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.waitFor;
import static com.peldetec.yuanzi.Waits.withText;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Feedback: the signed-in user fills the feedback form of ProblemFeedbackActivity (its
 * navigation host shows ProblemFeedbackFragment), sends it to the shop server, confirms the
 * "submitted" dialog, and finds the feedback, unprocessed, in ProblemFeedbackHistoryActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ProblemFeedbackJobTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    private static final String PHONE = "13800000001";
    /**
     * The history entry is found by this exact text, so it must differ from anything else the seed
     * data lists.
     */
    private static final String CONTENT = "订单页面打不开，请帮忙看看";

    @Test
    public void sentFeedbackShowsInTheHistory() {
        PaidOrder.signIn();

        ProblemFeedbackActivity form = Robolectric.buildActivity(ProblemFeedbackActivity.class).setup().get();
        // The form's views come from the fragment shown by the navigation host, so the submit
        // button may not exist right after setup().
        waitFor(() -> form.findViewById(R.id.btn_submit) != null);
        ((CheckBox) form.findViewById(R.id.cb_function)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_detail)).setText(CONTENT);
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        form.findViewById(R.id.btn_submit).performClick();

        // A loading dialog may show first: wait for the one that says the feedback is in.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的") != null);
        // The wait above skips a loading dialog, so the latest dialog here is the one with the
        // confirm button.
        Dialog done = ShadowDialog.getLatestDialog();
        View ok = withText(done.getWindow().getDecorView(), "好的");
        assertNotNull("no confirm button on the submitted dialog", ok);
        ok.performClick();
        // Idle the main looper so the work queued by the click runs before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());

        // A fresh history activity loads its list from the server, so it shows what the form sent,
        // not local state.
        ProblemFeedbackHistoryActivity history = Robolectric.buildActivity(ProblemFeedbackHistoryActivity.class).setup().get();
        waitFor(() -> withText(history.getWindow().getDecorView(), CONTENT) != null);
        // The checked cb_function box should come back as its category label, with the unprocessed
        // status.
        assertNotNull(withText(history.getWindow().getDecorView(), "功能异常"));
        assertNotNull(withText(history.getWindow().getDecorView(), "未处理"));
    }

    /** A feedback with a picture from the gallery (the picture row's add cell, 从相册选择): the picture is sent up, then the feedback, which the history lists. */
    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        PaidOrder.signIn();
        ProblemFeedbackActivity form = Robolectric.buildActivity(ProblemFeedbackActivity.class).setup().get();
        waitFor(() -> form.findViewById(R.id.ps) != null);
        java.io.File picture = new java.io.File(form.getCacheDir(), "screen.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            // A small real PNG, so the form gets a decodable image file.
            android.graphics.Bitmap.createBitmap(60, 40, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        androidx.recyclerview.widget.RecyclerView row = form.findViewById(R.id.ps).findViewById(R.id.rv);
        // With no pictures chosen yet, child 0 is the add cell.
        row.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
        // Hand the form's pending gallery request the picture's file URI, as the gallery would
        // return it.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(picture)));
        // One picture added: the count rises from the lone add cell to 2.
        waitFor(() -> row.getAdapter().getItemCount() == 2);
        ((CheckBox) form.findViewById(R.id.cb_advice)).setChecked(true);
        ((EditText) form.findViewById(R.id.et_detail)).setText("截图里的按钮点不动");
        ((EditText) form.findViewById(R.id.et_phone)).setText(PHONE);
        form.findViewById(R.id.btn_submit).performClick();
        // The confirm button is not tapped here; the test only needs the submission to have
        // finished.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "好的") != null);
        ProblemFeedbackHistoryActivity history = Robolectric.buildActivity(ProblemFeedbackHistoryActivity.class).setup().get();
        // Only the detail text is checked in the history, not the picture.
        waitFor(() -> withText(history.getWindow().getDecorView(), "截图里的按钮点不动") != null);
    }
}
