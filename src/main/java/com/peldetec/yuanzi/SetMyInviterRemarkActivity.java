/*
 * Edits the single remark detail kept about the inviter whose id arrives in the "id" extra.
 * initData stores that id and loads the existing remark through an Rx observable, showing it with
 * '|' turned back into line breaks. The save button runs check, which limits the trimmed text to
 * 100 characters before saveMark posts it with line breaks encoded as '|'. On success the trimmed
 * text is returned as "detail" with RESULT_OK and the screen closes.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.lorrovia.data.app.Remark;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class SetMyInviterRemarkActivity extends BaseActivity {
    TextView tvTitle;
    TextFieldBoxes tfbDetail;
    ExtendedEditText etDetail;
    /**
     * Sent as the "inviteeId" JSON value in both the load and the save request.
     */
    String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_remark_my_inviter;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        getRemark();
    }

    /**
     * Both the back icon and the save button are routed here from initView.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.btn_save) {
            check();
        }
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tfbDetail = (TextFieldBoxes) findViewById(R.id.tfb_detail);
        etDetail = (ExtendedEditText) findViewById(R.id.et_detail);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_save).setOnClickListener(this::onViewClicked);
        tvTitle.setText("设置备注");
    }

    private void saveMark() {
        // line breaks are sent as '|' and restored in getRemark()
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"inviteeId\":\"" + id + "\",\"inviterRemarkDetail\":" + JSONObject.quote(etDetail.getText().toString().replace("\n", "|")) + "}");
        // The text is JSON-escaped after the newline swap, so "a\nb" is sent as the string "a|b";
        // a '|' the user types comes back as a line break on the next load.
        ApiAppClient.INSTANCE.getApiService().setMyInviterRemark(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                toast("备注添加成功");
                Intent resultIntent = new Intent();
                // The result holds the trimmed text with real line breaks, not the '|' form sent
                // to the server.
                resultIntent.putExtra("detail", etDetail.getText().toString().trim());
                setResult(RESULT_OK, resultIntent);
                finish();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // A failed save is only logged; the screen stays open and nothing is returned.
                Log.i("cs", "SetMyInviteeRemark getRemark" + t.getMessage());
            }
        });
    }

    private void getRemark() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"inviteeId\":\"" + id + "\"}");
        // Unlike saveMark, this load goes through RxHelper.observableIO2Main and MyObserver, which
        // hands the unwrapped Remark to onSuccess.
        ApiAppClient.INSTANCE.getApiService().getMyInviterRemark(PrefTool.getString("token"), body).compose(RxHelper.observableIO2Main(this)).subscribe(new MyObserver<Remark>(this) {
            @Override
            public void onSuccess(Remark remark) {
                String detail = remark.getInviterRemarkDetail();
                // A missing detail clears the field instead of passing null to setText.
                if (detail != null) {
                    etDetail.setText(detail.replace("|", "\n"));
                } else {
                    etDetail.setText("");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Receives String events from the default EventBus on the main thread; the body only requires
     * the message to be non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        Objects.requireNonNull(message);

    }

    private void check() {
        // The limit counts trimmed text, but saveMark sends the untrimmed text, so 100 characters
        // plus surrounding spaces pass the check and the spaces are still sent.
        if (etDetail.getText().toString().trim().length() > 100) {
            tfbDetail.setError("备注超过100字符上限", true);
        } else {
            saveMark();
        }
    }
}
