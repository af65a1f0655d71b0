/*
 * Shows a red packet's details from the receiving user's side: a header with the sender, title,
 * this user's amount and the packet's progress, and a list of every claim made on the packet.
 * initView binds the views, reads the packet id from the "redId" extra and installs the list
 * adapter. initData then picks one of two paths. When "From" is 2 it first claims the packet
 * through receiveRedpacket, shows the outcome and then calls getRedDetail; any other value calls
 * getRedDetail straight away. Both requests depend on redId, which initView sets.
 */
package com.peldetec.yuanzi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.ReceiveRedPacketDetail;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.Utils.RedPackageUtils;
import com.peldetec.yuanzi.module.common.base.BaseRedStatuBarActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * ARouter registers this screen under the path "/app/redpacketDetail", so it can be opened by path
 * instead of by class.
 */
@Route(path = "/app/redpacketDetail")
public class RedReceiveDetailActivity extends BaseRedStatuBarActivity {


    CircleImageView ivHead;
    TextView tvName;
    TextView tvMoney;
    TextView tvType;
    TextView tvSource;
    TextView tvTotalMoney;
    TextView tvNumber;
    TextView tvStatus;
    ImageView ivPin;
    RecyclerView rv;
    /**
     * Id of the whole packet. It is sent as "totalRedPacketUuid" when loading the details and as
     * "uuid" when claiming.
     */
    private String redId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_receive_details;
    }

    @Override
    protected void initView() {
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvSource = (TextView) findViewById(R.id.tv_source);
        tvTotalMoney = (TextView) findViewById(R.id.tv_total_money);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        ivPin = (ImageView) findViewById(R.id.iv_pin);
        rv = (RecyclerView) findViewById(R.id.rv);
        findViewById(R.id.iv_back2).setOnClickListener(this::onViewClicked);
        // If the "redId" key is absent the id becomes an empty string, and that empty value is
        // still sent to the server.
        redId = this.getIntent().getExtras().getString("redId", "");
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Each row is one claim record. The amount is cut to 3 decimal places by rounding down
        // before it is formatted, so 0.9999 shows as 0.999 and never as 1.000.
        adapter = new BaseQuickAdapter<ReceiveRedPacketDetail.GetRedPacketDetailBean.AtoshiRedPacketListBean, BaseViewHolder>(R.layout.item_red_receive) {
            @Override
            protected void convert(BaseViewHolder helper, ReceiveRedPacketDetail.GetRedPacketDetailBean.AtoshiRedPacketListBean item) {
                // A null entry returns early, so nothing is bound to that row.
                if (item == null) {
                    return;
                }
                Glide.with(getApplicationContext()).load(item.getGetUserHead()).into((XCRoundRectImageView) helper.getView(R.id.iv_head));
                // The type column always shows the same fixed label. Concatenating with "" turns a
                // null claimer name into the text "null" instead of throwing.
                helper.setText(R.id.tv_time, DateUtils.formatDate(item.getGetTimeStamp()))
                        .setText(R.id.tv_numer, BigDecimalUtilsKt.toMultipliedString(new BigDecimal(item.getAmount()).setScale(3, BigDecimal.ROUND_DOWN)))
                        .setText(R.id.tv_type, "积分")
                        .setText(R.id.tv_source, item.getGetUserName() + "");
            }
        };
        rv.setAdapter(adapter);
    }

    /**
     * Created in initView. The onSuccess callback in getRedDetail uses it, so the detail request
     * must not finish before initView has run.
     */
    private BaseQuickAdapter<ReceiveRedPacketDetail.GetRedPacketDetailBean.AtoshiRedPacketListBean, BaseViewHolder> adapter;

    @Override
    protected void initData() {
        // The extra defaults to 0 when it is missing, so only an explicit 2 triggers the
        // claim-first path.
        int from = this.getIntent().getIntExtra("From", 0);
        if (from == 2) {
            receiveRedpacket();
        } else {
            getRedDetail();
        }

    }

    /**
     * Loads the packet details and fills both the header and the claim list. The request body
     * carries the packet id and the stored "accountId" preference, and the stored token is passed
     * as a separate argument.
     */
    private void getRedDetail() {
        HashMap<String, Object> param = new HashMap<String, Object>(1) {{
            put("totalRedPacketUuid", redId);
            put("userMobile", PrefTool.getString("accountId"));
        }};
        // The map becomes a JSON object such as
        // {"totalRedPacketUuid":"<id>","userMobile":"<account>"}, sent as a UTF-8 JSON body.
        final JSONObject object = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().receiveRedRecordDetail(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ReceiveRedPacketDetail>(this) {
                    @Override
                    public void onSuccess(ReceiveRedPacketDetail data) {
                        ReceiveRedPacketDetail.GetRedPacketDetailBean bean = data.getGetRedPacketDetail();
                        tvName.setText(bean.getRedPacketTitle());
                        //领取积分
                        tvMoney.setText(BigDecimalUtilsKt.toMultipliedString(new BigDecimal(bean.getUserGetAmount()).setScale(3, BigDecimal.ROUND_DOWN)));
                        Glide.with(getApplicationContext()).load(bean.getSendUserHead()).into(ivHead);
                        tvSource.setText(bean.getSendUserName() + "的红包");
                        tvName.setText(bean.getRedPacketTitle());
                        // Claimed count over total count. For example, 3 of 10 claimed gives
                        // "已领取3/10，".
                        tvNumber.setText("已领取" + bean.getAlreadyGrabNum() + "/" + bean.getNumber() + "，");
                        // Claimed amount over total amount, each rounded down to 3 decimals before
                        // formatting. For example, 2.5 of 10 shows both values with three decimal
                        // places.
                        tvTotalMoney.setText("共" + BigDecimalUtilsKt.toMultipliedString(new BigDecimal(bean.getAlreadyGrabAmount()).setScale(3, BigDecimal.ROUND_DOWN)) + "/" + BigDecimalUtilsKt.toMultipliedString(new BigDecimal(bean.getAmount()).setScale(3, BigDecimal.ROUND_DOWN)) + " 积分");

                        // RedPackageUtils decides from the distribution type whether the pin icon
                        // is shown.
                        RedPackageUtils.INSTANCE.isShowImagePin(bean.getDistributeType(), ivPin);
                        Glide.with(getApplicationContext()).load(bean.getSendUserHead()).into(ivHead);
                        // Only codes 1, 2 and 3 set a status text. Any other code leaves whatever
                        // text tvStatus already had.
                        switch (bean.getTotalRedPacketStatus()) {
                            case 2:
                                tvStatus.setText("红包已领光");
                                break;
                            case 3:
                                tvStatus.setText("已过期");
                                break;
                            case 1:
                                tvStatus.setText("可领取");
                                break;
                        }
                        // Replaces the whole list with the claims returned by the server.
                        adapter.setNewData(bean.getAtoshiRedPacketList());
                    }
                });

    }

    /**
     * Claims the packet for the current user, then reloads the details. Its body holds only
     * "uuid", and unlike the detail request no token argument is passed.
     */
    private void receiveRedpacket() {
        HashMap<String, Object> param = new HashMap<String, Object>(1) {{
            put("uuid", redId);
        }};
        JSONObject object = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().receiveRedpacket(body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ReceiveRedPacketDetail>(this) {
                    @Override
                    public void onSuccess(ReceiveRedPacketDetail data) {
                        TextView tvReceiveStatus = (TextView) findViewById(R.id.tv_receive_status);
                        // The status line is hidden whatever the outcome, so the status text that
                        // getRedDetail sets later stays invisible on this path.
                        RedReceiveDetailActivity.this.tvStatus.setVisibility(View.GONE);
                        // Status 2 (all taken) and status 3 (expired) show an explanatory message
                        // and hide the count group. Any other status leaves tv_receive_status as
                        // the layout defines it.
                        switch (data.status) {
                            case 2:
                                RedReceiveDetailActivity.this.tvStatus.setText("红包已领光");
                                tvReceiveStatus.setVisibility(View.VISIBLE);
                                tvReceiveStatus.setText("来晚了，红包被抢完了，555～");
                                findViewById(R.id.group_redpacket_number).setVisibility(View.GONE);
                                break;
                            case 3:
                                tvReceiveStatus.setVisibility(View.VISIBLE);
                                tvReceiveStatus.setText("来晚了，红包已经过期了～");
                                findViewById(R.id.group_redpacket_number).setVisibility(View.GONE);
                                break;
                        }
                        // Runs only after a successful claim, so the header and list already
                        // include this user's claim when they load.
                        RedReceiveDetailActivity.this.getRedDetail();
                    }
                });
    }

    /**
     * Only the back button is wired to this handler. Tapping it closes the screen.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back2) {
            this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s) {
        switch (s) {

        }
    }
}
