package com.peldetec.yuanzi.Activity;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.data.app.show.ShowHasAvatarData;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * Job 18: a new user opens the person show; with no show yet the page asks for its name and
 * gender (PersonShowSexDialog), makes it on the shop server stand-in and then shows it under that
 * name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonShowActivityTest {

    @After
    public void stop() {
        ShopServer.start().stop();
    }

    @Test
    public void aNewUserMakesTheShowAndSeesItUnderItsName() throws Exception {
        PaidOrder.registerFreshUser("13700000181");

        PersonShowActivity activity = Robolectric.buildActivity(PersonShowActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no show yet: the page asks for a name and gender", dialog);

        ((EditText) dialog.findViewById(R.id.et_name)).setText("小圆");
        dialog.findViewById(R.id.iv_sex_lady).performClick();
        dialog.findViewById(R.id.tv_sex_confirm).performClick();

        TextView name = activity.findViewById(R.id.tv_name);
        waitFor(() -> "小圆".contentEquals(name.getText()));
        assertEquals("小圆", name.getText().toString());
        assertTrue("the dialog closes once the show is made", !dialog.isShowing());
        assertTrue(!activity.isFinishing());

        BaseResponse<ShowHasAvatarData> has = ApiAppClient.apiService.checkHasAvatar().blockingFirst();
        assertTrue("the server has the show", has.getData().getHasAvatar());
    }
}
