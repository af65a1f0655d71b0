/*
 * Shows a red packet from its sender's side: a header with the title, claim progress and status,
 * and a list of who claimed how much. initData loads the details once, using the id from the
 * "redId" extra. The response fills the view and turns on sharing only when the packet is still
 * claimable. When sharing is on, tapping share fetches the packet's web link, builds the share
 * content and opens a share dialog. Each share tap makes a new link request.
 */
package com.peldetec.yuanzi;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.RedPacketUrl;
import com.lorrovia.data.app.SendRedPacketDetail;
import com.lorrovia.data.common.ShareContent;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Dialog.ShareRedpacketDialog;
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

public class RedSendDetailActivity extends BaseRedStatuBarActivity {

    CircleImageView ivHead;
    TextView tvName;
    TextView tvNumber;
    TextView tvMoney;
    TextView tvType;
    TextView tvShare;
    TextView tvStatus;

    TextView tvHint;
    RecyclerView rv;
    private String redId;
    /**
     * A raw type, assigned in initView to an adapter whose rows are SendRedPacketDetail claim
     * records.
     */
    private BaseQuickAdapter adapter;
    /**
     * Rebuilt by each successful getRedUrl call just before showPop reads it.
     */
    private ShareContent shareContent;
    /**
     * Stays false until the detail response reports status 1. If the request fails or the status
     * is 2 or 3, the share button does nothing.
     */
    private boolean canShare = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_red_send_details;
    }

    @Override
    protected void initView() {
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvNumber = (TextView) findViewById(R.id.tv_number);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvType = (TextView) findViewById(R.id.tv_type);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        rv = (RecyclerView) findViewById(R.id.recycler);
        findViewById(R.id.iv_back2).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_share).setOnClickListener(this::onViewClicked);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        redId = this.getIntent().getExtras().getString("redId", "");
        // Claim rows use the same layout as the receive screen. The amount comes from getAmountX,
        // rounded down to 3 decimals, and the type column is always "ATOS".
        adapter = new BaseQuickAdapter<SendRedPacketDetail.SendRedPacketDetailBean.AtoshiRedPacketListBean, BaseViewHolder>(R.layout.item_red_receive) {
            @Override
            protected void convert(BaseViewHolder helper, SendRedPacketDetail.SendRedPacketDetailBean.AtoshiRedPacketListBean item) {
                Glide.with(getApplicationContext()).load(item.getGetUserHead()).into((XCRoundRectImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_time, DateUtils.formatDate(item.getGetTimeStamp()))
                        .setText(R.id.tv_numer, "" + BigDecimalUtilsKt.toMultipliedString(new BigDecimal(item.getAmountX()).setScale(3, BigDecimal.ROUND_DOWN)))
                        .setText(R.id.tv_type, "ATOS")
                        .setText(R.id.tv_source, item.getGetUserName() + "");
            }
        };
        rv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        getRedDetail();


    }

    private void getRedDetail() {
        // Only the packet id goes in the body. The stored token is passed as a separate argument.
        HashMap<String, Object> param = new HashMap<String, Object>(1) {{
            put("totalRedPacketUuid", redId);
        }};
        JSONObject object = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().sendRedRecordDetail(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<SendRedPacketDetail>(this) {
                    @Override
                    public void onSuccess(SendRedPacketDetail data) {
                        SendRedPacketDetail.SendRedPacketDetailBean bean = data.getSendRedPacketDetail();
                        tvName.setText(bean.getRedPacketTitle());
                        // Claimed count over total count, for example "已领取3/10，".
                        tvNumber.setText("已领取" + bean.getAlreadyGrabNum() + "/" + bean.getNumber() + "，");
                        // Claimed amount over total amount, each rounded down to 3 decimals before
                        // formatting and followed by the unit.
                        tvMoney.setText("共" + BigDecimalUtilsKt.toMultipliedString(new BigDecimal(bean.getAlreadyGrabAmount()).setScale(3, BigDecimal.ROUND_DOWN))
                                + "/" + BigDecimalUtilsKt.toMultipliedString(new BigDecimal(bean.getAmount()).setScale(3, BigDecimal.ROUND_DOWN)) + " ATOS");
                        Glide.with(getApplicationContext()).load(bean.getSendUserHead()).into(ivHead);
                        // Status 2 greys the share text but leaves it visible and leaves canShare
                        // false. Status 3 hides the share and status views and shows the expired
                        // hint. Status 1 is the only case that enables sharing. Any other code
                        // keeps the layout defaults with sharing off.
                        switch (bean.getTotalRedPacketStatus()) {
                            case 2:
                                tvStatus.setText("红包已领光");
                                tvShare.setTextColor(ContextCompat.getColor(getApplicationContext(), com.vondear.rxui.R.color.gray));
                                //不可以
                                break;
                            case 3:
                                tvShare.setVisibility(View.GONE);
                                tvHint.setText(R.string.red_package_date_past);
                                tvStatus.setVisibility(View.GONE);
                                //不可以

                                break;
                            case 1:
                                //可以
                                tvStatus.setText("可领取");
                                canShare = true;
                                break;
                        }
                        adapter.setNewData(bean.getAtoshiRedPacketList());
                    }
                });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back2) {
            this.finish();
        } else if (view.getId() == R.id.tv_share) {
            // Taps made before the details load, or on a packet that is not claimable, are
            // ignored.
            if (canShare)
                getRedUrl();
        }
    }

    /**
     * Requests the packet's web link, builds the share content around it and opens the share
     * dialog.
     */
    private void getRedUrl() {
        HashMap<String, Object> param = new HashMap<String, Object>(1) {{
            put("totalRedPacketUuid", redId);
        }};
        JSONObject object = new JSONObject(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().getRedUrl(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<RedPacketUrl>(this) {
                    @Override
                    public void onSuccess(RedPacketUrl data) {
                        shareContent = new ShareContent();
                        shareContent.setUrl(data.getH5Url());
                        shareContent.setTitle("您有一份红包待领取");
                        shareContent.setContent(getString(R.string.share_red_package_content));
                        // The cast requires bg_red_share to be a bitmap resource. A drawable of
                        // another type would throw ClassCastException here.
                        shareContent.setImgData(((BitmapDrawable) ContextCompat.getDrawable(getApplicationContext(), R.mipmap.bg_red_share)).getBitmap());
                        showPop();
                    }
                });
    }

    /**
     * The dialog receives the prepared share content and the packet id. moveUpToKeyboard(false)
     * stops XPopup from shifting the dialog when a keyboard appears.
     */
    private void showPop() {
        ShareRedpacketDialog dialog = new ShareRedpacketDialog(this, shareContent);
        dialog.setShareId(redId);
        new XPopup.Builder(this).moveUpToKeyboard(false)
                .asCustom(dialog).show();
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
