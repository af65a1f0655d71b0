/*
 * Shows the payment-password settings and the fingerprint-payment switch. initData asks the server
 * whether a trade password exists, records the answer in haveSetPsd and hides the fingerprint row.
 * The response also decides what the change row does: with a password it opens VerifyCardActivity
 * with "1", and without one it relabels the row, hides the forget row, and opens
 * VerifyCodeActivity before finishing. The forget row opens VerifyCardActivity with "2". The
 * fingerprint switch turns fingerprint payment on or off through FingerprintPaymentManagement, and
 * its selected state follows the result; it can be turned on only once haveSetPsd is true.
 */
package com.peldetec.yuanzi;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Activity.verify.VerifyCardActivity;
import com.peldetec.yuanzi.Activity.verify.VerifyCodeActivity;
import com.peldetec.yuanzi.FingerPrint.model.ConstantsFingerprint;
import com.peldetec.yuanzi.FingerPrint.privider.FingerprintPaymentManagement;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import retrofit2.Response;

public class SetPayPsdActivity extends BaseActivity {
    RelativeLayout rlChange;
    RelativeLayout rlForget;
    TextView tvTitle;
    TextView tv1;
    TextView tv2;
    ConstraintLayout rlShowFingerprint;
    ImageView sw_hide_one;
    /**
     * Stays false until isSetPsd's response says a password exists, so the fingerprint switch
     * refuses to turn on before that answer arrives.
     */
    private boolean haveSetPsd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_psd;
    }

    @Override
    protected void initData() {
        isSetPsd();
        // The fingerprint row is hidden whatever the server answers, because the request above
        // only starts and does not wait for a reply.
        rlShowFingerprint.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        rlForget = (RelativeLayout) findViewById(R.id.rl_forget);
        rlChange = (RelativeLayout) findViewById(R.id.rl_change);
        rlShowFingerprint = (ConstraintLayout) findViewById(R.id.rl_show_fingerprint_payment);
        sw_hide_one = (ImageView) findViewById(R.id.sw_hide_one);
        // rl_change gets no listener here; it is set only in isSetPsd's response, so taps on it
        // before then do nothing.
        findViewById(R.id.rl_forget).setOnClickListener(this::onViewClick);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        sw_hide_one.setOnClickListener(this::onViewClick);
        tvTitle.setText(getString(R.string.payments_psd_settings));
    }

    private void isSetPsd() {
        // The request carries only the stored token and an Empty body; the answer is the status
        // flag in TradePsdStatus.
        ApiAppClient.INSTANCE.getApiService().isSetTradePsd(PrefTool.getString("token"),new Empty()).enqueue(new DataCallBack<BaseBean<TradePsdStatus>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<TradePsdStatus>> response) {
                if (response.body().getData().isStatus()) {
                    haveSetPsd = true;
                    // This return comes after haveSetPsd is already true, so the switch can still
                    // be enabled even when no change listener is attached.
                    if (rlChange == null) {
                        return;
                    }
                    rlChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VerifyCardActivity.startAction(SetPayPsdActivity.this, "1");
                        }
                    });
                } else {
                    haveSetPsd = false;
                    // Without a password the same row becomes the "set payment password" entry,
                    // and the forget row is hidden since there is nothing to recover.
                    tv1.setText("设置支付密码");
                    rlForget.setVisibility(View.GONE);
                    rlChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the stored accountId, "0" and empty strings, then closes this
                            // screen, so the user does not come back to a settings page that still
                            // says no password exists.
                            VerifyCodeActivity.startAction(SetPayPsdActivity.this, PrefTool.getString("accountId"),"","0","");
                            finish();
                        }
                    });
                }
            }
        });



    }

    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.rl_forget) {
            VerifyCardActivity.startAction(this, "2");
        } else if (view.getId() == R.id.sw_hide_one) {
            // The fingerprint scene is set to payment before either the open or the close call
            // runs.
            ConstantsFingerprint.INSTANCE.setSCENE_STATE(ConstantsFingerprint.SCENE_PAYMENT);
            // Selected means fingerprint payment is on: after closing, the switch stays selected
            // only if the close failed, and after opening, it becomes selected only on success.
            if (sw_hide_one.isSelected()) {
                FingerprintPaymentManagement.INSTANCE.doCloseFingerprintPayPayment(this, new FingerprintPaymentManagement.IOnFingerprintCloseResult() {
                    @Override
                    public void onCloseResult(boolean isCloseSuccess) {
                        sw_hide_one.setSelected(!isCloseSuccess);
                    }
                });
            } else {
                if (haveSetPsd) {
                    FingerprintPaymentManagement.INSTANCE.doOpenFingerprintPayPayment(this, new FingerprintPaymentManagement.IOnFingerprintOpenResult() {
                        @Override
                        public void onResult(boolean isSuccess) {
                            sw_hide_one.setSelected(isSuccess);
                        }
                    });
                } else {
                    // When no trade password exists, nothing is opened and the switch stays
                    // unselected.
                    toast("请先设置交易密码");
                }
            }
        }
    }

}
