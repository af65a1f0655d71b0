package com.peldetec.yuanzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.AddressAdapter;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;
import shopserver.ShopServerHosts;

/**
 * Job 10, addresses: a signed-in user adds an address (name, phone, the region from the picker,
 * the street detail) and saves it to the shop server; the address list then shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AddressJobTest {

    private static final String PHONE = "13800000001";

    @Test
    public void anAddedAddressIsListed() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ShopServer server = ShopServer.start();
        ShopServerHosts.pointAt(server.baseUrl());
        Map<String, Object> login = new HashMap<>();
        login.put("user_mobile", PHONE);
        login.put("bindAccount", PHONE);
        login.put("user_password", SecurityUtils.getCString("demo1234"));
        login.put("loginCode", "");
        BaseResponse<UserInfo> in = ApiAppClient.apiService.login(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new JSONObject(login).toString())).blockingFirst();
        assertEquals(in.getMsg(), 100, in.getCode());
        PrefTool.putString("token", in.getData().getUser().getToken());

        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("张三");
        ((EditText) add.findViewById(R.id.et_number)).setText(PHONE);
        ((EditText) add.findViewById(R.id.et_address)).setText("1号楼101");
        add.findViewById(R.id.ll_select_area).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Province, city, district, street: the first of each.
        for (int level = 0; level < 4; level++) {
            ListView list = findList(picker.getWindow().getDecorView());
            list.performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String region = ((TextView) add.findViewById(R.id.tv_address)).getText().toString();
        assertEquals("北京市北京市东城区东华门街道", region);

        add.findViewById(R.id.tv_right).performClick();
        waitFor(add::isFinishing);

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class)).setup().get();
        RecyclerView addresses = list.findViewById(R.id.rv_real_name);
        waitFor(() -> {
            List<AddressList.ConsigneeListBean> shown = ((AddressAdapter) addresses.getAdapter()).list;
            if (shown == null) {
                return false;
            }
            for (AddressList.ConsigneeListBean a : shown) {
                if ("张三".equals(a.getConsigneeName())) {
                    return true;
                }
            }
            return false;
        });
        TextView surplus = list.findViewById(R.id.tv_surplus);
        assertTrue(surplus.getText().toString().startsWith("您已经创建"));
    }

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

    /** Runs the main looper while the app's requests go out on their own threads. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The server's state (users, orders) is the process's: the next test starts from the seed. */
    @org.junit.After
    public void stopServer() {
        ShopServer.start().stop();
    }
}
