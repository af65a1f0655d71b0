/*
 * Drives the address screens under Robolectric against the shop server, checking both what the
 * screens show and what the server holds. Each test signs in first. The add and list test builds
 * AddAddressActivity and then MyAddressActivity directly. The delete test creates an address
 * through the API and opens EditAddressActivity with it. Helpers read the server's address count,
 * take the first entry at each level of the region picker, and find a ListView in a dialog's view
 * tree. The main looper is idled after clicks so posted layout and dialog work has run before
 * views are read.
 */
package com.peldetec.yuanzi;

import static com.peldetec.yuanzi.Waits.onScreen;
import static com.peldetec.yuanzi.Waits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.common.AddressList;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.AddressAdapter;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;

import java.util.HashMap;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Addresses: a signed-in user adds an address (name, phone, the region from the picker,
 * the street detail) and saves it to the shop server; the address list then shows it. A form
 * that misses a field or holds a wrong phone is refused and not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddressJobTest {

    /**
     * JUnit applies this PaidOrder rule around every test in the class.
     */
    @Rule
    public final TestRule seed = PaidOrder.FROM_SEED;

    /**
     * An 11-digit number used as the valid phone; the incomplete-form test comes back to it after
     * trying wrong ones.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void anAddedAddressIsListed() {
        PaidOrder.signIn();

        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        // The hint is checked on the empty field, before any number is typed into it.
        assertEquals("请输入手机号", ((EditText) add.findViewById(R.id.et_number)).getHint().toString());
        ((EditText) add.findViewById(R.id.et_number)).setText(PHONE);
        ((EditText) add.findViewById(R.id.et_address)).setText("1号楼101");
        // The region is picked, not typed; the returned text is what tv_address shows after the
        // first entry is taken at each of the four levels.
        String region = pickFirstRegion(add);
        assertEquals("北京市北京市东城区东华门街道", region);
        // the region reads beside 所在地区; the street detail is filled after the name and phone
        shadowOf(Looper.getMainLooper()).idle();
        // Element 1 of the two onScreen results must be equal; the next check needs et_address's
        // element 1 to be greater than et_number's.
        assertEquals(onScreen(add.findViewById(R.id.area))[1], onScreen(add.findViewById(R.id.tv_address))[1]);
        assertTrue(onScreen(add.findViewById(R.id.et_address))[1] > onScreen(add.findViewById(R.id.et_number))[1]);

        // Save is tapped only once every field is valid; the add screen finishing is what the test
        // waits on as the sign that the save went through.
        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class)).setup().get();
        // The adapter's list is read directly rather than the drawn rows, so a row scrolled off
        // screen still counts.
        RecyclerView addresses = list.findViewById(R.id.rv_real_name);
        waitFor(() -> {
            List<AddressList.ConsigneeListBean> shown = ((AddressAdapter) addresses.getAdapter()).list;
            // Until the list screen's request answers, the adapter's list can still be null, so
            // the wait treats null as not yet.
            if (shown == null) {
                return false;
            }
            // Any row whose consignee name matches ends the wait; other rows may be present.
            for (AddressList.ConsigneeListBean a : shown) {
                if ("张三".equals(a.getConsigneeName())) {
                    return true;
                }
            }
            return false;
        });
        // Only the start of tv_surplus is checked, so the count it goes on to show is not pinned.
        TextView surplus = list.findViewById(R.id.tv_surplus);
        assertTrue(surplus.getText().toString().startsWith("您已经创建"));
    }

    /** A form that misses a field or holds a wrong phone is refused with its reason and not sent. */
    @Test
    public void anIncompleteFormIsNotSent() {
        String token = PaidOrder.signIn();
        // The server count is taken before the screen opens, so the final check can show that no
        // refused tap reached the server.
        int before = addressCount(token);
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)).setup().get();
        // The same save view is tapped after each change; each step fills only the field the last
        // toast named, so the next toast must come from the next check in the form's order.
        View save = add.findViewById(R.id.tv_right);

        save.performClick();
        assertToast("请填写收件人");
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        save.performClick();
        assertToast("请填写收件人电话");
        ((EditText) add.findViewById(R.id.et_number)).setText("1380000000");
        // The ten-digit 1380000000, one digit short of PHONE, is refused with a format message.
        save.performClick();
        assertToast("请填写正确的手机号码");
        ((EditText) add.findViewById(R.id.et_number)).setText(PHONE);
        save.performClick();
        assertToast("请选择省市");
        // The region is picked only now, so the region check above saw no selection.
        pickFirstRegion(add);
        save.performClick();
        assertToast("请填写详细地址");
        ((EditText) add.findViewById(R.id.et_address)).setText("1号楼101");
        ((EditText) add.findViewById(R.id.et_number)).setText("12800000001");
        // With every field filled, an 11-digit number is still refused, with wording unlike the
        // ten-digit case, so length and prefix are two separate checks.
        save.performClick();
        assertToast("请输入正确的手机号"); // no such mobile prefix

        // Idling first lets any work the taps posted finish before the screen and the server are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(add.isFinishing());
        assertEquals("nothing was sent", before, addressCount(token));
    }

    /** An address is deleted on its edit screen through the dialog's confirm button (the dialog's default words). */
    @Test
    public void anAddressIsDeletedThroughItsDialog() throws Exception {
        String token = PaidOrder.signIn();
        // The address added through the API guarantees that the list holds at least one entry, so
        // get(0) below has something to take.
        PaidOrder.addAddress(ApiAppClient.apiService, token);
        // Counted after that add, so the expected drop is measured from a known figure.
        int before = addressCount(token);
        // The first address from the server's own list is handed to the edit screen as its address
        // extra.
        AddressList.ConsigneeListBean first = ApiAppClient.apiService.getAddress(token, PaidOrder.json(new HashMap<>()))
                .blockingFirst().getData().getConsigneeList().get(0);
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EditAddressActivity.class).putExtra("address", first)).setup().get();

        edit.findViewById(R.id.tv_delet_address).performClick();
        // ShadowDialog's latest dialog is taken as the confirm dialog, so no other dialog may open
        // between the tap and this read.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertNotNull(Waits.withText(confirm.getWindow().getDecorView(), "确认删除该地址吗？"));
        // The confirm button is found by its text in the dialog's view tree and then tapped.
        Waits.withText(confirm.getWindow().getDecorView(), "确定").performClick();

        // The edit screen finishing marks the end of the delete; the server count must then be
        // exactly one lower, for example 2 before gives 1.
        waitFor(edit::isFinishing);
        assertEquals(before - 1, addressCount(token));
    }

    /** The app's toasts are Toasty's (a view with the text). */
    private static void assertToast(String text) {
        // Only the latest toast is searched, so each call must follow the tap that raised it; a
        // missing text fails with the expected text in the message.
        assertNotNull("toast " + text, Waits.withText(ShadowToast.getLatestToast().getView(), text));
    }

    /**
     * Reads the count straight from the server, blocking on the first answer.
     */
    private static int addressCount(String token) {
        AddressList list = ApiAppClient.apiService.getAddress(token, PaidOrder.json(new HashMap<>())).blockingFirst().getData();
        // A response with no data or no consignee list counts as 0 rather than failing.
        return list == null || list.getConsigneeList() == null ? 0 : list.getConsigneeList().size();
    }

    /** Province, city, district, street from the picker (its row, 所在地区): the first of each; the region shown is returned. */
    private static String pickFirstRegion(AddAddressActivity add) {
        View area = add.findViewById(R.id.ll_select_area);
        // Idling lays the row out first, because a height of 0 before layout would fail the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a row a finger can tap", area.getHeight() > 0);
        area.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Four levels, from province to street, each a click on position 0; idling after each
        // click lets the picker put up the next level.
        for (int level = 0; level < 4; level++) {
            // The list is looked up again at every level, so a picker that swaps its ListView
            // between levels is still found.
            ListView list = findList(picker.getWindow().getDecorView());
            list.performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The result is read from the form's tv_address, not from the picker.
        return ((TextView) add.findViewById(R.id.tv_address)).getText().toString();
    }

    /**
     * Depth-first search: returns the view itself if it is a ListView, otherwise the first
     * ListView found among its children in order, otherwise null.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}
