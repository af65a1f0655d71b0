/*
 * Lists the red packets the current user has received, using the paged loader in
 * BaseLoadDataFragment. getNetworkMethod turns the base class's parameter map into a JSON body
 * sent with the stored token. handleData hands the page count and rows back to the base class, or
 * shows the empty view when no rows arrive. convertItemView binds each row, and a tap opens the
 * detail screen only for records whose sequence is nonzero.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.lorrovia.data.app.GetRedRecord;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.RedReceiveDetailActivity;
import com.peldetec.yuanzi.Utils.RedPackageUtils;
import com.peldetec.yuanzi.module.common.base.BaseLoadDataFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.BigDecimalUtilsKt;
import com.peldetec.yuanzi.module.common.utils.DateUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView;

import io.reactivex.Observable;

import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RedReceiveRecordFragment extends BaseLoadDataFragment<GetRedRecord, GetRedRecord.GetRedPacketListBean.ListBean> {
    @Override
    protected void initView() {
        // The super call must come first so that adapter and list exist before the click listener
        // is attached.
        super.initView();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A sequence of 0 marks records the toast describes as cross-platform red packets,
                // which have no detail view.
                if (list.get(position).getSequence() != 0){
                    startActivity(new Intent(getContext(),RedReceiveDetailActivity.class)
                            .putExtra("redId",list.get(position).getTotalRedPacketUuid()));
                }else {
                    toast("跨平台红包记录暂不支持查看详情");
                }

            }
        });
        setRefreshEnable(true);
    }

    @Override
    protected Observable<BaseResponse<GetRedRecord>> getNetworkMethod() {
        // Whatever parameters getMap supplies are serialised into a JSON object body.
        JSONObject jsonObject = new JSONObject(getMap());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        return ApiAppClient.INSTANCE.getApiService().receiveRedRecord(PrefTool.getString("token"),body);
    }

    @Override
    protected void handleData(GetRedRecord data) {
        // With no rows, only the empty view is shown and neither the page count nor the list is
        // updated.
        if(data.getGetRedPacketList().getList().size() == 0){
            loadEmptyView();
        }else {
            setTotalPage(data.getGetRedPacketList().getPages());
            setList(data.getGetRedPacketList().getList());
        }
    }

    @Override
    protected int getItemView() {
        return R.layout.item_red_receive;
    }

    @Override
    protected void convertItemView(BaseViewHolder helper, GetRedRecord.GetRedPacketListBean.ListBean item) {
        Glide.with(getContext()).load(item.getSendUserHead()).into((XCRoundRectImageView) helper.getView(R.id.iv_head));
        // Each row shows the receive timestamp and a fixed points label.
        helper.setText(R.id.tv_time, DateUtils.formatDate(item.getGetTimeStamp()))
                .setText(R.id.tv_type,"积分")
                .setText(R.id.tv_numer, BigDecimalUtilsKt.toMultipliedString(new BigDecimal(item.getAmount()).setScale(3, BigDecimal.ROUND_DOWN)))
                .setText(R.id.tv_source, Html.fromHtml(RedPackageUtils.INSTANCE.getFromeUserMsg(item.getSendUserName())));
    }
}
