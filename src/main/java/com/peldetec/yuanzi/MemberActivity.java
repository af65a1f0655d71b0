/*
 * Shows one team member's profile and, unless the member is flagged as overseas, their team counts
 * and award figures. initView fills the header from Intent extras. It then starts two independent
 * server requests whose replies fill the count and award TextViews, and builds a spinner that
 * rewrites the award row from the cached awardInfo. Tapping the remark row opens
 * SetMyInviteeRemarkActivity with request code 201, and its result updates the header. That result
 * also sets isRecieveResult, which onBackPressed checks to hand the edited values back to the
 * caller.
 */
package com.peldetec.yuanzi;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.util.Linkify;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorrovia.data.app.TeamNumber;
import com.lorrovia.data.app.UserAward;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.lorrovia.inter.databinding.ActivityMemberBinding;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.angmarch.views.NiceSpinner;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class MemberActivity extends BaseActivity {

    private CircleImageView ivHead;
    private TextView tvName;
    private TextView tvWechat;
    private TextView tvPerson;
    private TextView tvCall;
    private TextView tvPhone;
    /**
     * Only getUserAward writes the atos* TextViews. The rmb* row is written there and again by the
     * spinner for whichever currency is chosen.
     */
    private TextView atosYstd,atosTd,atosAcmlt,rmbYstd,rmbTd,rmbAcmlt,rmbDrt,rmbTm,rmbPfm,tvDirect,tvIncrease;
    private TextView lb_direct,lb_invite,lb_increase,tv_atosInfo;
    private NiceSpinner spType;
    private LinearLayout ll1,ll2,ll3,ll4;
    /**
     * Index supplied by the caller and handed back unchanged, or as updated by the remark screen,
     * so the caller can find the edited row. It is not the spinner index.
     */
    private int position;
    private String originalName;
    private String originalPhone;
    private String originalWechat;
    private String remarkName;
    private String wechat;
    private String phone;
    /**
     * Set once a 201 result arrives; until then, back navigation returns no data.
     */
    private boolean isRecieveResult = false;
    private TextView tvInvite;
    private String userId;

    /**
     * Starts as a fresh UserAward so the spinner listener has an object to read before the award
     * reply arrives. It is replaced by the server data on success.
     */
    private UserAward awardInfo;
    private String tag;
    private RelativeLayout rlInvite;
    private String id;
    private RelativeLayout rlSetMark;
    private ImageView iv_beizhu;
    /**
     * Read from the isOverseas extra, with -1 when the extra is absent. Only the value 1 hides the
     * team and award sections, skips all three loaders and blocks the remark screen.
     */
    private int isOverseas;//1为国外

    private ActivityMemberBinding binding;

    @Override
    protected void setStatusBar() {
        transparentStatusBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initView() {
        // Binds the view held in inflate and makes it the content view, so every field below
        // refers to a view inside that same layout.
        binding = ActivityMemberBinding.bind(inflate);
        setContentView(binding.getRoot());

        ivHead = binding.ivHead;
        tvName = binding.tvName;
        tvWechat = binding.tvWechat;
        tvPerson = binding.tvPerson;
        tvCall = binding.tvCall;
        tvPhone = binding.tvPhone;
        atosYstd = binding.atosYstd;
        atosTd = binding.atosTd;
        atosAcmlt = binding.atosAcmlt;
        spType = binding.spType;
        rmbYstd = binding.rmbYstd;
        rmbTd = binding.rmbTd;
        rmbAcmlt = binding.rmbAcmlt;
        rmbDrt = binding.rmbDrt;
        rmbTm = binding.rmbTm;
        rmbPfm = binding.rmbPfm;//团队业绩
        tvDirect = binding.tvDirect;
        tvIncrease = binding.tvIncrease;
        lb_direct = binding.lbDirect;
        lb_invite = binding.lbInvite;
        lb_increase = binding.lbIncrease;
        tv_atosInfo = binding.tvAtosInfo;
        ll1 = binding.ll1;
        ll2 = binding.ll2;
        ll3 = binding.ll3;
        ll4 = binding.ll4;

        tvInvite = binding.tvInvite;
        rlInvite = binding.rlInvite;
        rlSetMark = binding.rlSetMark;
        iv_beizhu = binding.ivBeizhu;

        binding.ivBack.setOnClickListener(this::onViewClicked);
        rlSetMark.setOnClickListener(this::onViewClicked);
        tvPhone.setOnLongClickListener(this::onLongClick);

        // The Intent must carry extras, because getExtras() is dereferenced directly.
        position = getIntent().getExtras().getInt("position");
        Glide.with(this)
                .load(getIntent().getStringExtra("head"))
                .into(ivHead);
        //没有备注时显示原始昵称，否则显示备注
        if (getIntent().getStringExtra("remarkName") == null) {
            tvName.setText(getIntent().getStringExtra("name"));
        } else {
            tvName.setText(getIntent().getStringExtra("remarkName"));
        }
        if (getIntent().getStringExtra("wechat") == null) {
            tvWechat.setText("无");
        } else {
            tvWechat.setText(getIntent().getStringExtra("wechat"));
        }
        tvPerson.setText(getIntent().getStringExtra("person"));//用户资料
        tvCall.setText(getIntent().getStringExtra("call"));//我的称呼
        // Chooses the auto-link type from the phone extra: a value containing @ is linked as an
        // email address, and anything else is scanned for phone numbers. The mask is set before
        // setText so that it applies to the text being set.
        if(getIntent().getStringExtra("phone").contains("@")){
            tvPhone.setAutoLinkMask(Linkify.EMAIL_ADDRESSES);
        }else {
            tvPhone.setAutoLinkMask(Linkify.PHONE_NUMBERS);
        }
        tvPhone.setText(getIntent().getStringExtra("phone"));//用户手机
        userId = getIntent().getStringExtra("id");

        // tag defaults to an empty string, so only an explicit inviteme hides the invite row.
        tag = getIntent().getExtras().getString("tag", "");
        if ("inviteme".equals(tag)) {
            rlInvite.setVisibility(View.GONE);
        }

        awardInfo = new UserAward();

        // Members whose level extra is 间接 get no remark button; a missing level leaves the button
        // visible.
        if ("间接".equals(getIntent().getExtras().getString("level"))) {
            rlSetMark.setVisibility(View.GONE);
        }

        isOverseas = getIntent().getIntExtra("isOverseas",-1);
        if (isOverseas == 1) {//1为国外
            lb_direct.setVisibility(View.GONE);
            lb_invite.setVisibility(View.GONE);
            lb_increase.setVisibility(View.GONE);
            tv_atosInfo.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            iv_beizhu.setVisibility(View.GONE);
        } else {
            // The two requests are independent and may complete in either order. The spinner is
            // built at once and reads awardInfo whenever a selection is made.
            getTeamNumberById();
            getUserAward();
            setSpinner();
        }
    }


    /**
     * Posts {"userId":"<id>"} with the stored token. On success it fills both award rows and
     * caches the payload in awardInfo for the spinner. Every amount is parsed to BigDecimal and
     * rounded half-up to three places, e.g. 1.23456 shows as 1.235 and 2.5 as 2.500.
     */
    private void getUserAward() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"userId\":\"" + userId + "\"}");

        ApiAppClient.INSTANCE.getApiService().userAward(PrefTool.getString("token"), body)
                .enqueue(new DataCallBack<BaseBean<UserAward>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<UserAward>> response) {
                        //原子钱包奖励 --atoshi
                        MemberActivity.this.setText(atosYstd, BigDecimalUtilsKt.toMultipliedString(new BigDecimal(response.body().getData().getAtoshiYesterdayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        // The atoshi figures, like the one above, go through toMultipliedString
                        // after rounding. The rmb figures below are shown as plain BigDecimal
                        // strings.
                        MemberActivity.this.setText(atosTd, BigDecimalUtilsKt.toMultipliedString(new BigDecimal(response.body().getData().getAtoshiTodayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        MemberActivity.this.setText(atosAcmlt, BigDecimalUtilsKt.toMultipliedString(new BigDecimal(response.body().getData().getAtoshiAwardAmount()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        //人民币奖金 --rmb
                        MemberActivity.this.setText(rmbYstd, String.valueOf(new BigDecimal(response.body().getData().getYesterdayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        MemberActivity.this.setText(rmbTd, String.valueOf(new BigDecimal(response.body().getData().getTodayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        MemberActivity.this.setText(rmbAcmlt, String.valueOf(new BigDecimal(response.body().getData().getAwardAmount()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        MemberActivity.this.setText(rmbDrt, String.valueOf(new BigDecimal(response.body().getData().getDirectAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        MemberActivity.this.setText(rmbTm, String.valueOf(new BigDecimal(response.body().getData().getTeamAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        MemberActivity.this.setText(rmbPfm, String.valueOf(new BigDecimal(response.body().getData().getTeamPerformance()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        // Cached after the views are filled, so choosing index 0 later redraws the
                        // same rmb values shown here.
                        awardInfo = response.body().getData();

                    }
                });
    }


    /**
     * Posts the same userId body with the stored token, with threading handled by
     * RxHelper.observableIO2Main. It writes today's new joins, total team size and direct count
     * into the three counters; the "" + concatenation turns the numbers into text.
     */
    private void getTeamNumberById() {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"userId\":\"" + userId + "\"}");

        ApiAppClient.INSTANCE.getApiService().getTeamNumberById(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<TeamNumber>(this) {
                    @Override
                    public void onSuccess(TeamNumber teamNumber) {
                        tvIncrease.setText("" + teamNumber.getTodayNewJoin());
                        tvInvite.setText("" + teamNumber.getTotalTeamNumber());
                        tvDirect.setText("" + teamNumber.getDirectNumber());
                    }
                });
    }


    /**
     * Fills the spinner with four labels whose indexes match the switch cases: 0 for the base
     * award fields, 1 for BtcData, 2 for EthData and 3 for UsdtData. Reordering the list means
     * reordering the cases too.
     */
    private void setSpinner() {
        List<String> dataset = new LinkedList<>(Arrays.asList("奖金奖励", "BTC奖励", "ETH奖励", "USDT奖励"));
        spType.attachDataSource(dataset);

        spType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the six rmb* TextViews are rewritten; the atoshi row stays as loaded.
                // Values come from the cached awardInfo, so a selection made before the award
                // reply reads the placeholder object. Each amount is rounded half-up to three
                // places, as in getUserAward.
                switch (position) {
                    case 0:
                        rmbYstd.setText(String.valueOf(new BigDecimal(awardInfo.getYesterdayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTd.setText(String.valueOf(new BigDecimal(awardInfo.getTodayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbAcmlt.setText(String.valueOf(new BigDecimal(awardInfo.getAwardAmount()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbDrt.setText(String.valueOf(new BigDecimal(awardInfo.getDirectAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTm.setText(String.valueOf(new BigDecimal(awardInfo.getTeamAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbPfm.setText(String.valueOf(new BigDecimal(awardInfo.getTeamPerformance()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        break;
                    case 1://btc
                        rmbYstd.setText(String.valueOf(new BigDecimal(awardInfo.getBtcData().getBtcYesterdayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTd.setText(String.valueOf(new BigDecimal(awardInfo.getBtcData().getBtcTodayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbAcmlt.setText(String.valueOf(new BigDecimal(awardInfo.getBtcData().getBtcAwardAmount()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbDrt.setText(String.valueOf(new BigDecimal(awardInfo.getBtcData().getBtcDirectAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTm.setText(String.valueOf(new BigDecimal(awardInfo.getBtcData().getBtcTeamAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbPfm.setText(String.valueOf(new BigDecimal(awardInfo.getBtcData().getBtcTeamPerformance()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        break;
                    case 2://eth
                        rmbYstd.setText(String.valueOf(new BigDecimal(awardInfo.getEthData().getEthYesterdayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTd.setText(String.valueOf(new BigDecimal(awardInfo.getEthData().getEthTodayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbAcmlt.setText(String.valueOf(new BigDecimal(awardInfo.getEthData().getEthAwardAmount()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbDrt.setText(String.valueOf(new BigDecimal(awardInfo.getEthData().getEthDirectAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTm.setText(String.valueOf(new BigDecimal(awardInfo.getEthData().getEthTeamAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbPfm.setText(String.valueOf(new BigDecimal(awardInfo.getEthData().getEthTeamPerformance()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        break;
                    case 3://usdt
                        rmbYstd.setText(String.valueOf(new BigDecimal(awardInfo.getUsdtData().getUsdtYesterdayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTd.setText(String.valueOf(new BigDecimal(awardInfo.getUsdtData().getUsdtTodayAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbAcmlt.setText(String.valueOf(new BigDecimal(awardInfo.getUsdtData().getUsdtAwardAmount()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbDrt.setText(String.valueOf(new BigDecimal(awardInfo.getUsdtData().getUsdtDirectAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbTm.setText(String.valueOf(new BigDecimal(awardInfo.getUsdtData().getUsdtTeamAward()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        rmbPfm.setText(String.valueOf(new BigDecimal(awardInfo.getUsdtData().getUsdtTeamPerformance()).setScale(3, BigDecimal.ROUND_HALF_UP)));
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Back goes through onBackPressed so any edited remark is returned. The remark row sends the
     * currently displayed name, phone and wechat (each trimmed) plus position to
     * SetMyInviteeRemarkActivity under request code 201.
     */
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            onBackPressed();
        } else if (viewId == R.id.rl_set_mark) {
            // Remark editing is refused for overseas members even if the row is tapped.
            if ( isOverseas == 1 ) {
                return ;
            }
            startActivityForResult(new Intent(this, SetMyInviteeRemarkActivity.class)
                            .putExtra("inviteeId", userId)
                            .putExtra("original_name", tvName.getText().toString().trim())
                            .putExtra("original_phone", tvPhone.getText().toString().trim())
                            .putExtra("original_wechat", tvWechat.getText().toString().trim())
                            .putExtra("position", position)
                    , 201);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 201 is handled. Missing name, wechat or phone extras
        // become empty strings, which are displayed and later returned as they are.
        if (resultCode == RESULT_OK && requestCode == 201) {
            isRecieveResult = true;
            position = data.getExtras().getInt("position");
            remarkName = data.getExtras().getString("name", "");
            wechat = data.getExtras().getString("wechat", "");
            phone = data.getExtras().getString("phone", "");
            tvWechat.setText(wechat);
            tvName.setText(remarkName);
            tvPhone.setText(phone);
        }
    }

    @Override
    public void onBackPressed() {
        // After a remark edit, returns position and the new name, wechat and phone to the caller
        // with RESULT_OK. Without an edit, back navigation carries no result.
        if (isRecieveResult) {
            Intent data = new Intent();
            data.putExtra("position", position);
            data.putExtra("name", remarkName);
            data.putExtra("wechat", wechat);
            data.putExtra("phone", phone);
            setResult(RESULT_OK, data);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * Receives String events on the main thread. Only UPDATE_REMARK is acted on, with a toast, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "UPDATE_REMARK":
                toast("remark");
                break;
        }
    }

    /**
     * Copies the displayed phone or email text to the clipboard under the label tvPhone. It
     * returns true so the long press is consumed.
     */
    public boolean onLongClick(View v) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("tvPhone", tvPhone.getText().toString());
        cm.setPrimaryClip(mClipData);
        toast("已复制");
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding after teardown so the destroyed view hierarchy is no longer
        // referenced.
        binding = null;
    }
}
