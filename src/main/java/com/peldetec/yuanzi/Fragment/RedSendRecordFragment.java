/*
 * Lists the red packets the current user has sent, through the same paged BaseLoadDataFragment
 * flow. A request body is built from the base map plus the stored token, and handleData passes the
 * page count and rows to the base class or shows the empty view. Each row shows grabbed versus
 * total count and amount, the send time, the title and a pin icon tied to the distribution type.
 * Tapping any row opens the send detail screen for that packet.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.Intent;
import android.view.View;

import com.lorrovia.data.app.SendRedRecord;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.RedSendDetailActivity;
import com.peldetec.yuanzi.Utils.RedPackageUtils;
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import io.reactivex.Observable;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RedSendRecordFragment extends BaseLoadDataFragment<SendRedRecord, SendRedRecord.GiveRedPacketListBean.ListBean> {
    @Override
    protected Observable<BaseResponse<SendRedRecord>> getNetworkMethod() {
        JSONObject jsonObject = new JSONObject(getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return ApiAppClient.INSTANCE.getApiService().sendRedRecord(PrefTool.getString("token"),body);
    }

    @Override
    protected void initView() {
        super.initView();
        // Unlike the received list, there is no sequence check here, so every row opens detail
        // using its total red packet uuid.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(new Intent(getContext(),RedSendDetailActivity.class).putExtra("redId",list.get(position).getTotalRedPacketUuid()));
        });

        // Turns on pull-to-refresh in the base loader.
        setRefreshEnable(true);
    }

    @Override
    protected void handleData(SendRedRecord data) {
        // An empty page only shows the empty view and leaves the page count and list untouched.
        if(data.getGiveRedPacketList().getList().size() == 0){
            loadEmptyView();
        }else {
            setTotalPage(data.getGiveRedPacketList().getPages());
            setList(data.getGiveRedPacketList().getList());
        }
    }

    @Override
    protected int getItemView() {
        return R.layout.item_red_send;
    }

    @Override
    protected void convertItemView(BaseViewHolder helper, SendRedRecord.GiveRedPacketListBean.ListBean item) {
        // Shows grabbed over total, for example "3/5" when three of five packets were taken.
        helper.setText(R.id.tv_numer, item.getAlreadyGrabNum() + "/" + item.getNumber())
                .setText(R.id.tv_money, BigDecimalUtilsKt.toMultipliedString(new BigDecimal(item.getAlreadyGrabAmount()).setScale(3, BigDecimal.ROUND_DOWN)) + "/" + BigDecimalUtilsKt.toMultipliedString(new BigDecimal(item.getAmount()).setScale(3, BigDecimal.ROUND_DOWN)))
                .setText(R.id.tv_time, DateUtils.formatDate(item.getAddTimeStamp()))
                .setText(R.id.tv_name,""+item.getRedPacketTitle());
        // Type 2 shows the pin icon and every other type hides it. Both branches are needed
        // because recycled view holders keep the previous row's visibility.
        if (item.getDistributeType() == 2){
            helper.getView(R.id.iv_pin).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_pin).setVisibility(View.GONE);
        }
        RedPackageUtils.INSTANCE.isShowImagePin(item.getDistributeType(),helper.getView(R.id.iv_pin));
    }
}
