/*
 * Binds public wish entries in a load-more list: the wish text, signature, time and on-chain
 * fields. Each on-chain field shows a placeholder and hides its copy or QR icon when empty. The
 * wish type picks the background image, the divider color and the query button style.
 */
package com.peldetec.yuanzi.Adapter;

import android.text.TextUtils;

import com.lorrovia.data.app.PublicVow;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.utils.DateUtils;

public class VowAdapter extends BaseQuickAdapter<PublicVow.PageInfoBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public VowAdapter() {
        super(R.layout.item_vow);
    }

    /**
     * '|' in the wish content becomes a line break, so "a|b" shows on two lines. An empty hash
     * uses a waiting message where the other fields use "暂无". The query icon shows only when
     * status is 3, and its text alternative shows for any other status.
     */
    @Override
    protected void convert(BaseViewHolder helper, PublicVow.PageInfoBean.ListBean entity) {
        // 缺失的字段显示"暂无"

        helper.setText(R.id.tv_title, entity.getWishContent().replace("|", "\n"))
                .setText(R.id.tv_name, entity.getWishSign())
                .setText(R.id.tv_time, DateUtils.formatDate(entity.getAddTimeStamp()))

                .setText(R.id.tv_number, !TextUtils.isEmpty(entity.getBlockChainNumber()) ? entity.getBlockChainNumber() : "暂无")
                .setVisible(R.id.iv_copy_number, !TextUtils.isEmpty(entity.getBlockChainNumber()))

                .setText(R.id.tv_hash, !TextUtils.isEmpty(entity.getHash()) ? entity.getHash() : "请等待同步到区块链……")
                .setVisible(R.id.iv_qr_hash, !TextUtils.isEmpty(entity.getHash()))

                .setText(R.id.tv_contract, !TextUtils.isEmpty(entity.contract) ? entity.contract : "暂无")
                .setVisible(R.id.iv_qr_contract, !TextUtils.isEmpty(entity.contract))

                .setText(R.id.tv_height, !TextUtils.isEmpty(entity.getHeight()) ? entity.getHeight() : "暂无")
                .setVisible(R.id.iv_qr_query, entity.getStatus() == 3)
                .setVisible(R.id.iv_qr_query_text_no, entity.getStatus() != 3);

        // Only types 1, 2 and 3 set backgrounds. Any other type sets none, so the row keeps
        // whatever backgrounds the recycled view had.
        switch (entity.getWishType()) {
            case 1:
                helper.setBackgroundResource(R.id.bg, R.mipmap.xuyuanxiang)
                        .setBackgroundResource(R.id.line, com.lorrovia.resource.R.color.color_366b02)
                        .setBackgroundResource(R.id.tv_query, R.drawable.btn_vow_type);
                break;
            case 2:
                helper.setBackgroundResource(R.id.bg, R.mipmap.aiqingqiang)
                        .setBackgroundResource(R.id.line, com.lorrovia.resource.R.color.color_ec6e79)
                        .setBackgroundResource(R.id.tv_query, R.drawable.btn_vow_type2);
                break;
            case 3:
                helper.setBackgroundResource(R.id.bg, R.mipmap.hunyinqiang)
                        .setBackgroundResource(R.id.line, com.lorrovia.resource.R.color.color_e7091a)
                        .setBackgroundResource(R.id.tv_query, R.drawable.btn_vow_type3);
                break;
        }


    }


}
