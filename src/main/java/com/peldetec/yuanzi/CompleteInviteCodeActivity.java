/*
 * Lets a new user submit a friend's invite code while a server-defined window is still open.
 * initData fetches the registration time and term, and initTime turns them into remaining
 * milliseconds; that value is stored in value and also drives a CountDownTimer that shows the
 * entry views on each tick and hides them when time runs out. A code arrives through the btWrite
 * dialog, through typing into editText and confirming in InviteCodeDialog, or through a QR scan
 * whose result is either parsed directly or resolved via getInviteCode. Every path ends in
 * applyFillInInviteCode, which on acceptance returns the code to the caller, posts "CODE_INVITE"
 * on EventBus and finishes.
 */
package com.peldetec.yuanzi;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrovia.data.app.GetInviteCode;
import com.lorrovia.data.app.UserRegisterTime;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.m7.imkfsdk.utils.permission.PermissionXUtil;
import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;
import com.vondear.rxui.view.dialog.RxDialogEditContextCommit;
import com.peldetec.yuanzi.Dialog.InviteCodeDialog;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.constants.Constants;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CompleteInviteCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created lazily on the first btWrite tap and reused afterwards; its commit listener is set
     * again on every show.
     */
    private RxDialogEditContextCommit mRxDialogEditContextCommit;
    /**
     * Written only by getInviteCode with the code the server resolved from a scanned user id.
     */
    private String code;
    private EditText editText;
    /**
     * Remaining window in milliseconds as computed by initTime. It stays 0 until the register-time
     * request succeeds, so tv_code_sure takes its expired branch before then.
     */
    private long value;
    /**
     * Milliseconds elapsed between registration and now.
     */
    long hasConsumed;
    /**
     * The term converted from days to milliseconds.
     */
    long term1;
    /**
     * Kept so onDestroy can cancel it.
     */
    private CountDownTimer timer;
    private long term;
    private long registerTime;
    TextView tvTitle;
    TextView tvCountDown;
    TextView btWrite;
    TextView tvComplete;
    TextView tvDescription;
    private ImageView iv_sao_code;
    private TextView tv_code_sure;
    private TextView tv_jieshi;
    private ConstraintLayout cl_invite;

    public void onViewClick(View v) {
        if (R.id.iv_back == v.getId()) {
            finish();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_complete_invite_code;
    }

    @Override
    protected void initView() {

        tvTitle = findViewById(R.id.tv_title);
        tvCountDown = findViewById(R.id.tv_count_down);
        btWrite = findViewById(R.id.bt_write);
        tvComplete = findViewById(R.id.lb_complete_invite_code);
        tvDescription = findViewById(R.id.lb_complete_invite_code_description);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClick);
        tvTitle.setText("补填邀请码");
        iv_sao_code = (ImageView) this.findViewById(R.id.iv_sao_code);
        editText = findViewById(R.id.editText01);
        tv_code_sure = (TextView) findViewById(R.id.tv_code_sure);
        tv_jieshi = (TextView) findViewById(R.id.tv_jieshi);
        cl_invite = (ConstraintLayout) findViewById(R.id.cl_invite);
        // A View keeps a single click listener, so setListener replaces these listeners when it
        // assigns both views again.
        tv_code_sure.setOnClickListener(this);
        iv_sao_code.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The countdown and the value gate depend on this asynchronous request; if it fails, no
        // timer starts.
        getUserRegisterTime();
        setListener();
    }

    private void getUserRegisterTime() {
        // The saved login token authenticates the request.
        String token = PrefTool.getString("token");
        Call<BaseBean<UserRegisterTime>> call = ApiAppClient.INSTANCE.getApiService().getUserRegisterTime(token);
        call.enqueue(new DataCallBack<BaseBean<UserRegisterTime>>(this.getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean<UserRegisterTime>> response) {
                // registerTime has to be in the same unit and epoch that DateUtils.getTime
                // returns, because initTime subtracts one from the other.
                registerTime = response.body().getData().getRegisterTime();
                term = response.body().getData().getTerm();
                initTime(registerTime, term);
            }
        });
    }

    /**
     * Sends {"inviteCode": code} as a JSON body together with the stored token.
     */
    private void applyFillInInviteCode(String code) {

        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", code);
        JSONObject jsonObject =new JSONObject(map);

        RequestBody body=RequestBody.create(MediaType.parse("application/json;charset=utf-8"),jsonObject.toString());
        Call<BaseBean> call = ApiAppClient.INSTANCE.getApiService().applyFillInInviteCode(PrefTool.getString("token"), body);

        call.enqueue(new DataCallBack<BaseBean>(this.getApplicationContext()) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                Intent intent = new Intent();
                intent.putExtra("INVITE_CODE", code);
                // -1 is Activity.RESULT_OK. The extra carries the code that was submitted.
                setResult(-1, intent);
                EventBus.getDefault().post("CODE_INVITE");
                finish();
            }

            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                if (response.code()==200){
                    if (response.body().getCode()==100){
                        succeed(response);
                    }else {
                        toast(response.body().getMsg());
                    }

                }else {
                    // Any non-200 HTTP status shows a generic failure toast and keeps the screen
                    // open.
                    toast("补填邀请码失败，请稍后重试");
                }
            }
        });
    }

    private void initTime(long registerTime, long term) {
        // Converts days to milliseconds. For example, a term of 10 gives 10 × 86,400,000 =
        // 864,000,000 ms.
        term1 = term * 24 * 60 * 60 * 1000;
        hasConsumed = DateUtils.getTime(DateUtils.getTodayDateTime()) - registerTime;
        // Registered 3 days ago (259,200,000 ms) with a 10-day term leaves 864,000,000 −
        // 259,200,000 = 604,800,000 ms.
        value = term1 - hasConsumed;
        // A remaining time of exactly zero still takes the timer branch; a negative value skips
        // straight to the expired layout.
        if ((term1 - hasConsumed) >= 0) {
            timer = new CountDownTimer(term1 - hasConsumed, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The int cast holds values up to Integer.MAX_VALUE ms, about 24.8 days, which
                    // covers a 10-day term.
                    tvCountDown.setText(DateUtils.stringForDay((int) millisUntilFinished));
                    // The entry views are made visible again on every tick (once per second), so
                    // they are shown for as long as the window is open.
                    tvCountDown.setVisibility(View.VISIBLE);
                    cl_invite.setVisibility(View.VISIBLE);
                    tv_code_sure.setVisibility(View.VISIBLE);
                    tv_jieshi.setVisibility(View.VISIBLE);
                    btWrite.setVisibility(View.GONE);
                    tvDescription.setText("填写好友邀请码，双方各奖励" + Constants.INVITATION_RETURN + "积分");
                }

                @Override
                public void onFinish() {
                    // Mirrors the expired layout in the else branch below: the entry views are
                    // hidden and the heading is greyed out.
                    btWrite.setVisibility(View.GONE);
                    tvCountDown.setVisibility(View.GONE);
                    tvComplete.setTextColor(getResources().getColor(com.vondear.rxui.R.color.gray, null));
                    tvDescription.setText("新用户只能在10天内填写好友邀请码，时间已到，现无法填写");
                    cl_invite.setVisibility(View.GONE);
                    tv_code_sure.setVisibility(View.GONE);
                    tv_jieshi.setVisibility(View.GONE);
                }
            }.start();
        } else {
            btWrite.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            tvComplete.setTextColor(getResources().getColor(com.vondear.rxui.R.color.gray));
            tvDescription.setText("新用户只能在10天内填写好友邀请码，时间已到，现无法填写");
            cl_invite.setVisibility(View.GONE);
            tv_code_sure.setVisibility(View.GONE);
            tv_jieshi.setVisibility(View.GONE);
        }
    }

    public void setListener() {

        btWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Lazy creation, so repeated taps reuse the same dialog instance.
                if (mRxDialogEditContextCommit == null) {
                    mRxDialogEditContextCommit = new RxDialogEditContextCommit(CompleteInviteCodeActivity.this);
                }
                mRxDialogEditContextCommit.setTitle("填写邀请码");
                mRxDialogEditContextCommit.setContext("新用户可在10天内填写好友邀请码，\n双方各奖励" + Constants.INVITATION_RETURN + "积分");
                mRxDialogEditContextCommit.getEditText().setHint("输入邀请码");
                mRxDialogEditContextCommit.getEditText().setGravity(Gravity.CENTER);
                mRxDialogEditContextCommit.getCommit().setBackgroundResource(R.drawable.blue_btn);
                mRxDialogEditContextCommit.getCommit().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Trimmed input; an empty result shows a toast instead of sending a
                        // request.
                        String s = mRxDialogEditContextCommit.getEditText().getText().toString().trim();
                        if (!TextUtils.isEmpty(s)) {
                            applyFillInInviteCode(s);
                        } else {
                            toast("还没有填写邀请码");
                        }
                    }
                });
                mRxDialogEditContextCommit.show();
            }
        });

        iv_sao_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The camera and storage permissions must be granted before the scanner opens; 121
                // is the request code that onActivityResult matches.
                PermissionXUtil.checkPermission(CompleteInviteCodeActivity.this,
                        new OnRequestCallback() {
                            @Override
                            public void requestSuccess() {
                                Intent intent = new Intent(getApplicationContext(),
                                        CaptureActivity.class);
                                startActivityForResult(intent, 121);
                            }
                        },Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        tv_code_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are accepted only while the remaining window is positive; otherwise this
                // handler switches to the expired layout.
                if (value > 0){

                    if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                        toast("请填写邀请码");
                    } else {
                        // The trim only decides whether the field is empty; the text passed on
                        // keeps any surrounding spaces.
                        initDialog(editText.getText().toString());
                    }
                }else {
                    btWrite.setVisibility(View.GONE);
                    tvCountDown.setVisibility(View.GONE);
                    tvComplete.setTextColor(getResources().getColor(com.vondear.rxui.R.color.gray));
                    tvDescription.setText("新用户只能在10天内填写好友邀请码，时间已到，现无法填写");
                    cl_invite.setVisibility(View.GONE);
                    tv_code_sure.setVisibility(View.GONE);
                    tv_jieshi.setVisibility(View.GONE);
                }



            }
        });
    }


    /**
     * 处理扫码结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any returned Intent with request code 121 is parsed.
        if (requestCode == 121 && data != null) {
            String string = data.getStringExtra("codedContent");
            try {
                // Exactly one "code=" yields two parts. For example, "…?code=AB_12" gives "AB_12",
                // and removing the underscores leaves "AB12".
                String[] split = string.split("code=");
                if (split.length==2){
                    String s = split[1];
                    String string1 = s.replaceAll("_", "");
                    editText.setText(string1);
                    // A code taken straight from the QR content locks the field so it cannot be
                    // edited.
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    editText.setEnabled(false);
                }else {
                    // Without exactly one "code=", the last 12 characters are taken as a user id.
                    // A shorter or null string throws, and the catch shows the unrecognised-QR
                    // toast.
                    getInviteCode(string.substring(string.length() - 12));
                }
            } catch (Exception e) {
               toast("无法识别二维码，请更换二维码或者重新扫码");
            }
        }
    }

    /**
     * Posts {"userId": userId} to look up that user's invite code and puts the result into
     * editText.
     */
    private void getInviteCode(String userId){

        Map<String, Object> map = new HashMap<>();
        map.put("userId",userId);
        JSONObject jsonObject =new JSONObject(map);
        RequestBody body=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsonObject.toString());
        Call<BaseBean<GetInviteCode>> call = ApiAppClient.INSTANCE.getApiService().getInviteCodeByUserId(body);

        call.enqueue(new DataCallBack<BaseBean<GetInviteCode>>(this) {
            @Override
            protected void succeed(Response<BaseBean<GetInviteCode>> response) {
                if (response.body() != null) {
                    editText.setText(response.body().getData().getData().getInviteCode());
                    code = response.body().getData().getData().getInviteCode();
                    // Both branches re-enable the field; only a null code adds the unrecognised-QR
                    // toast.
                    if (code != null){
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.setEnabled(true);
                    }else {
                        toast("无法识别二维码，请更换二维码或者重新扫码");
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                        editText.setEnabled(true);
                    }

                }
            }
        });

    }

    /**
     * 对话框
     */
    private void initDialog(String code) {
        // Shows the code for confirmation; only the positive button submits it.
        InviteCodeDialog.Builder builder = new InviteCodeDialog.Builder(this).setMessage(code);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                applyFillInInviteCode(code);
                dialog.dismiss();

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating views after the activity is destroyed.
        if(timer!=null)
            timer.cancel();
    }


}
