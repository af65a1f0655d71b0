package com.peldetec.yuanzi.Activity.balance;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.mallme.PaidOrder;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import shopserver.ShopServer;

/**
 * Job 12, transfers (ATransferOrTake, opened from the safe account's records with its balance):
 * the amount field takes no leading zero and at most three decimals, and an amount above the
 * balance is cut back to the balance with a warning.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class TransferAmountTest {

    @After
    public void stop() {
        ShopServer.start().stop();
    }

    /** Typed key by key, as the keyboard hands it to the field (its input filters see each key). */
    private static void type(EditText field, String keys) {
        field.setText("");
        for (char c : keys.toCharArray()) field.getText().append(c);
    }

    @Test
    public void theAmountIsKeptWithinTheBalance() {
        PaidOrder.signIn();
        ATransferOrTake page = Robolectric.buildActivity(ATransferOrTake.class,
                new Intent(RuntimeEnvironment.getApplication(), ATransferOrTake.class).putExtra("atos", 12.5)).setup().get();
        ((EditText) page.findViewById(R.id.et_transfer_account)).setText("13900000002");
        EditText amount = page.findViewById(R.id.et_transfer_number);
        TextView warning = page.findViewById(R.id.tv_transfer_super);

        type(amount, "05");
        assertEquals("0", amount.getText().toString());
        type(amount, "1.2345");
        assertEquals("1.234", amount.getText().toString());
        assertEquals(View.GONE, warning.getVisibility());

        type(amount, "20");
        assertEquals("12.5", amount.getText().toString());
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertEquals("数量不能超过余额12.5", warning.getText().toString());
        type(amount, "10");
        assertEquals(View.GONE, warning.getVisibility());
    }
}
