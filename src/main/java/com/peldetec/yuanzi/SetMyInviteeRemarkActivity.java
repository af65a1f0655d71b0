/*
 * Lets the user edit the remark name, phone, WeChat and detail kept for one invitee. initData
 * reads the invitee id, list position and original name, phone and WeChat from the launching
 * Intent, then calls getRemark, whose asynchronous response fills the four fields. The save button
 * runs check, which calls saveMark only when every length limit is met. saveMark posts all four
 * fields as JSON. On success it returns a RESULT_OK Intent with name, wechat, phone and position,
 * using the original value for any field left blank, and closes the screen.
 */
package com.peldetec.yuanzi;

import android.app.Activity;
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
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import studio.carbonylgroup.textfieldboxes.ExtendedEditText;
import studio.carbonylgroup.textfieldboxes.TextFieldBoxes;

public class SetMyInviteeRemarkActivity extends BaseActivity {
    TextView tvTitle;
    ExtendedEditText etRemark;
    ExtendedEditText etPhone;
    ExtendedEditText etWechat;
    ExtendedEditText etDetail;
    TextFieldBoxes tfbMark;
    TextFieldBoxes tfbPhone;
    TextFieldBoxes tfbDetail;
    TextFieldBoxes tfbWechat;
    /**
     * Sent as the "inviteeId" JSON value in both the load and the save request.
     */
    private String inviteeId;
    /**
     * Returned unchanged under "position" in the result Intent; Bundle.getInt yields 0 when the
     * extra is absent.
     */
    private int position;
    /**
     * These three originals are what the result carries when the matching field is blank after
     * trimming.
     */
    private String originalName;
    private String originalPhone;
    private String originalWechat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_remark;
    }

    @Override
    protected void initData() {
        // The id and position come from getExtras(), while the three originals come through
        // getStringExtra.
        inviteeId = getIntent().getExtras().getString("inviteeId");
        position = getIntent().getExtras().getInt("position");
        originalName = getIntent().getStringExtra("original_name");
        originalPhone = getIntent().getStringExtra("original_phone");
        originalWechat = getIntent().getStringExtra("original_wechat");
        // The request is asynchronous, so the fields stay as laid out until the response arrives.
        getRemark();
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        etRemark = (ExtendedEditText) findViewById(R.id.et_remark);
        etPhone = (ExtendedEditText) findViewById(R.id.et_phone);
        etWechat = (ExtendedEditText) findViewById(R.id.et_wechat);
        etDetail = (ExtendedEditText) findViewById(R.id.et_detail);
        tfbMark = (TextFieldBoxes) findViewById(R.id.tfb_mark);
        tfbPhone = (TextFieldBoxes) findViewById(R.id.tfb_phone);
        tfbDetail = (TextFieldBoxes) findViewById(R.id.tfb_detail);
        tfbWechat = (TextFieldBoxes) findViewById(R.id.tfb_wechat);
        tvTitle.setText("设置备注");
        inflate.findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        inflate.findViewById(R.id.btn_save).setOnClickListener(this::onViewClick);
    }

    private void saveMark() {
        // Each user-entered value goes through JSONObject.quote, which adds the surrounding quotes
        // and escapes quotes, backslashes and control characters, so typing a"b sends "a\"b" and
        // the body stays valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"inviteeId\":\"" + inviteeId + "\",\"remarkName\":" + JSONObject.quote(etRemark.getText().toString()) + ",\"remarkWechat\":" + JSONObject.quote(etWechat.getText().toString()) + ",\"remarkDetail\":" + JSONObject.quote(etDetail.getText().toString()) + ",\"remarkMobile\":" + JSONObject.quote(etPhone.getText().toString()) + "}");
        // The token is read from preferences on every call and passed as the first argument of the
        // API method.
        ApiAppClient.INSTANCE.getApiService().setMyInviteeRemark(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                toast("设置备注成功");
                Intent resultData = new Intent();
                // Blankness is tested on trimmed text, so a name of three spaces returns
                // originalName, while "Tom " returns "Tom"; the detail field is never put in the
                // result.
                if ("".equals(etRemark.getText().toString().trim())) {
                    resultData.putExtra("name", originalName);
                } else {
                    resultData.putExtra("name", etRemark.getText().toString().trim());
                }
                if ("".equals(etWechat.getText().toString().trim())) {
                    resultData.putExtra("wechat", originalWechat);
                } else {
                    resultData.putExtra("wechat", etWechat.getText().toString().trim());
                }
                if ("".equals(etPhone.getText().toString().trim())) {
                    resultData.putExtra("phone", originalPhone);
                } else {
                    resultData.putExtra("phone", etPhone.getText().toString().trim());
                }
                // Lets the caller tell which row the returned name, wechat and phone belong to.
                resultData.putExtra("position", position);
                setResult(Activity.RESULT_OK, resultData);
                finish();
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // On failure the screen stays open with the typed values intact, so pressing save
                // again resends them.
                Log.i("cs", "SetMyInviteeRemark getRemark" + t.getMessage());
                toast("设置备注失败");
            }
        });
    }

    private void getRemark() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"inviteeId\":\"" + inviteeId + "\"}");
        ApiAppClient.INSTANCE.getApiService().getMyInviteeRemark(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean<Remark>>(getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<Remark>> response) {
                // Values from the server replace whatever is in the fields, including anything
                // typed before the response arrived.
                etRemark.setText(response.body().getData().getRemarkName());
                etPhone.setText(response.body().getData().getRemarkMobile());
                etDetail.setText(response.body().getData().getRemarkDetail());
                etWechat.setText(response.body().getData().getRemarkWechat());
            }

            @Override
            public void onFailure(Call<BaseBean<Remark>> call, Throwable t) {
                Log.i("cs", "SetMyInviteeRemark saveMark" + t.getMessage());
            }
        });
    }

    /**
     * Limits are tested in order on the untrimmed text, and only the first violation is flagged: a
     * 21-character name shows the name error even if the WeChat field is also too long, and no
     * request is sent; the phone field has no limit here.
     */
    private void check() {
        if (etRemark.getText().length() > 20) {
            tfbMark.setError("不能超过20个字符", true);
        } else if (etDetail.getText().length() > 200) {
            tfbDetail.setError("不能超过200个字符", true);
        } else if (etWechat.getText().length() > 20) {
            tfbWechat.setError("不能超过20个字符", true);
        } else {
            saveMark();
        }
    }

    /**
     * Both the back icon and the save button are routed here from initView.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_save) {
            check();
        }
    }
}
