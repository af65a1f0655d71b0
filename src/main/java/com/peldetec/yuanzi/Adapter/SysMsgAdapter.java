/*
 * Shows system notices in a load-more list, filling each item with its formatted time, its
 * HTML-rendered content and its title.
 */
package com.peldetec.yuanzi.Adapter;

import android.text.Html;

import com.lorrovia.data.app.SysMsg;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.utils.DateUtils;

public class SysMsgAdapter extends BaseQuickAdapter<SysMsg.SystemNoticeListBean, BaseViewHolder> implements LoadMoreModule {


    public SysMsgAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, SysMsg.SystemNoticeListBean entity) {
        // A null entry sets nothing, so the recycled views keep what they showed before.
        if (entity!=null) {
            helper.setText(R.id.tv_time, DateUtils.formatDate(entity.getAddTimeStamp()));
            // The content is parsed as HTML so that markup appears as styled text and not as raw
            // tags.
            CharSequence content = Html.fromHtml(entity.getContent());
            helper.setText(R.id.tv_content, content);

            helper.setText(R.id.tv_title, entity.getTitle());
        }
    }


}
