/*
 * Two flows for the person show, both run from the seeded shop data. One makes a show through the
 * API, buys costumes in the store and wears them in the dressing room, checking the server's point
 * balance after each purchase and the saved costumes after saving. The other registers a fresh
 * user, fills the page's name-and-gender dialog and waits until the name is shown and the server
 * reports that a show exists.
 */
package com.peldetec.yuanzi.Activity;

import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.show.ShowHasAvatarData;
import com.lorrovia.data.app.show.WearCostumeBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Waits;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

/**
 * A new user opens the person show; with no show yet the page asks for its name and
 * gender (PersonShowSexDialog), makes it on the shop server stand-in and then shows it under that
 * name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PersonShowActivityTest {

    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * The demo user (120 points) buys two costumes in the show's store (PersonShowStoreActivity) with
     * points, is refused the crown it can't pay for, and wears the two in the dressing room
     * (PersonShowDressActivity); the show keeps them on.
     */
    @Test
    public void costumesAreBoughtWithPointsAndWorn() throws Exception {
        // The show is made through the API so the store and dressing pages open on an existing
        // show; a code of 100 is what these tests take as success.
        PaidOrder.signIn();
        Map<String, Object> make = new HashMap<>();
        make.put("nickName", "小明");
        make.put("gender", "1");
        assertEquals(100, ApiAppClient.apiService.createUserShow(PaidOrder.json(make)).blockingFirst().getCode());

        // Gender "1" matches the show just made, and the same intent is used for the store and the
        // dressing room.
        Intent intent = new Intent().putExtra("param_show_gender", "1");
        PersonShowStoreActivity store = Robolectric.buildActivity(PersonShowStoreActivity.class, intent).setup().get();
        RecyclerView goods = store.findViewById(R.id.rv_view);
        waitFor(() -> Waits.withText(goods, "皇冠") != null);
        // Trace from 120 points: 卷发 leaves 90 (it cost 30), 皇冠 at 500 is refused so 90 stays, and
        // 条纹衬衫 leaves 40 (it cost 50).
        for (String name : new String[] {"卷发", "皇冠", "条纹衬衫"}) {
            // Climbs from the label to the view directly under the list, so tv_buy is found within
            // that item only.
            View row = (View) Waits.withText(goods, name).getParent();
            while (row.getParent() != goods) row = (View) row.getParent();
            row.findViewById(R.id.tv_buy).performClick();
            Dialog buy = ShadowDialog.getLatestDialog();
            buy.findViewById(R.id.tv_confirm).performClick();
            long left = "条纹衬衫".equals(name) ? 40 : 90; // the crown (500) is more than the user has
            // For the crown the expected balance is still 90, so this wait passes at once; the
            // refusal is confirmed by the next step reaching exactly 40.
            waitFor(() -> ShopServer.start().pointsOf("13800000001") == left);
        }

        PersonShowDressActivity dress = Robolectric.buildActivity(PersonShowDressActivity.class, intent).setup().get();
        waitFor(() -> Waits.withText(dress.getWindow().getDecorView(), "条纹衬衫") != null);
        for (String name : new String[] {"卷发", "条纹衬衫"}) {
            View item = Waits.withText(dress.getWindow().getDecorView(), name);
            while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
            item.performClick();
        }
        dress.findViewById(R.id.tv_save_show).performClick();
        // Polls the server until the saved show holds exactly two costumes; get(0) and get(1)
        // below rely on that count.
        waitFor(() -> ApiAppClient.apiService.getUserShowInfo().blockingFirst().getData().getUserInfo().getCostumes().size() == 2);
        List<WearCostumeBean> worn = ApiAppClient.apiService.getUserShowInfo().blockingFirst().getData().getUserInfo().getCostumes();
        // Compared as sets, because the order of the returned costumes is not part of the check.
        assertEquals(new HashSet<>(Arrays.asList("卷发", "条纹衬衫")),
                new HashSet<>(Arrays.asList(worn.get(0).getCostumeName(), worn.get(1).getCostumeName())));
    }

    @Test
    public void aNewUserMakesTheShowAndSeesItUnderItsName() throws Exception {
        // A fresh number has no show yet, which is what makes the page open the dialog.
        PaidOrder.registerFreshUser("13700000181");

        PersonShowActivity activity = Robolectric.buildActivity(PersonShowActivity.class).setup().get();
        // the name and gender dialog (a loading dialog may show before it)
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_name) != null);
        // The wait above makes sure this is the name dialog and not a loading dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no show yet: the page asks for a name and gender", dialog.findViewById(R.id.et_name));

        ((EditText) dialog.findViewById(R.id.et_name)).setText("小圆");
        dialog.findViewById(R.id.iv_sex_lady).performClick();
        dialog.findViewById(R.id.tv_sex_confirm).performClick();

        TextView name = activity.findViewById(R.id.tv_name);
        // The name appears only after the server has made the show and the page has reloaded it.
        waitFor(() -> "小圆".contentEquals(name.getText()));
        assertEquals("小圆", name.getText().toString());
        assertTrue("the dialog closes once the show is made", !dialog.isShowing());
        assertTrue(!activity.isFinishing());

        // The server is checked as well as the page, so a name shown only locally would not pass.
        BaseResponse<ShowHasAvatarData> has = ApiAppClient.apiService.checkHasAvatar().blockingFirst();
        assertTrue("the server has the show", has.getData().getHasAvatar());
    }
}
