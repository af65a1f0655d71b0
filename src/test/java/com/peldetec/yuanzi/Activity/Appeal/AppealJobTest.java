package com.peldetec.yuanzi.Activity.Appeal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;

import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import start.StartHost;

/**
 * Appeals: a barred account, refused at sign-in, takes the login's offer to appeal (its
 * phone and password handed on) and files an appeal with a picture from the gallery; the picture is uploaded first and the
 * appeal names it, and the account's appeal list shows it waiting.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class AppealJobTest {

    @Test
    public void anAppealWithAPictureIsFiledAndListed() throws Exception {
        StartHost host = StartHost.prepare();
        try {
            // the barred account signs in: refused, with the offer to appeal
            Activity login = host.open(new Intent(host.app, com.peldetec.yuanzi.LoginActivity.class));
            ((EditText) host.find(login, "etPhone")).setText("13700000003");
            ((EditText) host.find(login, "etPassword")).setText("barred123");
            ((android.widget.CheckBox) host.find(login, "cb_read")).setChecked(true);
            host.tap(login, "btn_login");
            assertTrue(host.passUntil(4000, () -> !StartHost.showingDialogs().isEmpty()));
            Waits.withText(StartHost.showingDialogs().get(0).getWindow().getDecorView(), "去申诉").performClick();
            Activity start = host.follow(4000, AppealStartListAcitvity.class::isInstance);
            Bundle account = start.getIntent().getBundleExtra("bundle");
            host.tapText(start, "填写申诉资料");
            Activity fill = host.follow(4000, AppealFillInformationActivity.class::isInstance);
            ((EditText) host.find(fill, "et_fill")).setText("账号被误封，请核实");
            host.tap(fill, "btn_submit");
            assertEquals("no picture yet", "请提供申诉图片", ShadowToast.getTextOfLatestToast());

            // the add cell, the chooser's gallery, and the gallery's answer: a picture on the phone
            ViewGroup cells = (ViewGroup) host.find(fill, "rv");
            assertTrue(host.passUntil(3000, () -> cells.getChildCount() > 0));
            cells.getChildAt(0).performClick();
            assertTrue(host.passUntil(3000, () -> host.find(fill, "tv_file") != null)); // the chooser
            host.tap(fill, "tv_file");
            File picture = new File(host.app.getCacheDir(), "appeal.png");
            try (FileOutputStream out = new FileOutputStream(picture)) {
                Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            shadowOf(fill).receiveResult(shadowOf(fill).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(picture)));
            host.tap(fill, "btn_submit");
            // the list asks for the appeals once: the picture sent and the appeal filed (its result page) first
            assertTrue(host.follow(8000, AppealFillInformationResultActivity.class::isInstance) instanceof AppealFillInformationResultActivity);

            Activity list = host.open(new Intent(host.app, AppealStatusListActivity.class).putExtra("bundle", account));
            assertTrue(host.passUntil(4000, () -> Waits.withText(list.getWindow().getDecorView(), "待处理") != null));
            // the appeal the server keeps names the uploaded picture
            Map<String, Object> mine = new HashMap<>();
            mine.put("userMobile", "13700000003");
            mine.put("password", SecurityUtils.getCString("barred123"));
            mine.put("userAppealId", ApiAppClient.apiService.userAppealList(PaidOrder.json(mine)).blockingFirst()
                    .getData().getList().get(0).getUserAppealId());
            String url = ApiAppClient.apiService.userAppealDetail(PaidOrder.json(mine)).blockingFirst()
                    .getData().getUserAppeal().getListImage().get(0).getUrl();
            assertTrue(url, url.startsWith("appeal-"));
        } finally {
            host.finish();
        }
    }
}
