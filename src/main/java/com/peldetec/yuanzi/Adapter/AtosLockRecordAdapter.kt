/*
 * Binds paged lock-flow rows. One line joins the create time, a fixed lock label and putNum; the
 * other joins the give time, a fixed auto-unlock label and giveNum. The icon and status text
 * follow giveStatus, and null items bind nothing.
 */
package com.peldetec.yuanzi.Adapter

import android.text.TextUtils
import android.widget.ImageView

import com.lorrovia.data.app.safe.LockRecord
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AtosLockRecordAdapter : BaseQuickAdapter<LockRecord.List.LockFlow?, BaseViewHolder>(R.layout.item_atos_lock_flow), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: LockRecord.List.LockFlow?) {
        if (item != null) {
            holder.setText(R.id.tv_atos_lock, item.createTime + " " + "锁定" + " " + item.putNum)
                .setText(R.id.tv_atos_unlock, item.giveTime + " " + "自动解锁" + " " + item.giveNum)
            // Only giveStatus 1 shows the lock icon and the in-lock text; any other value shows
            // the unlocked icon and text.
            if (item.giveStatus == 1) {
                Glide.with(context).load(R.mipmap.ic_safe_lock).into(holder.getView<ImageView>(R.id.iv_atos_lock))
                holder.setText(R.id.tv_lock, "锁定中")
            } else {
                Glide.with(context).load(R.mipmap.ic_safe_unlock).into(holder.getView<ImageView>(R.id.iv_atos_lock))
                holder.setText(R.id.tv_lock, "已解锁")
            }
        }
    }

    /**
     * Drops the first five characters. A 12-character input keeps its last 7, while an empty input
     * or one of at most 5 characters gives "".
     */
    private fun formatTime(time: String): String {
        if (!TextUtils.isEmpty(time)) {
            if (time.length > 5) {
                return time.substring(5)
            }
        }
        return ""
    }
}
