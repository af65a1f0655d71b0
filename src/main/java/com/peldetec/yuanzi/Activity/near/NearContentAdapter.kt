/*
 * Renders one reply line inside a board entry's nested list and routes a tap on its name. A row
 * with a non-empty fid names another user: the name gets a trailing colon, and a tap opens
 * ANearInfo with that fid as the "id" extra. Any other row calls goDetail with the parent id_2 and
 * uid given to setListener.
 */
package com.peldetec.yuanzi.Activity.near

import android.content.Intent
import android.view.View

import com.lorrovia.data.app.near.NearMessage
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class NearContentAdapter: BaseQuickAdapter<NearMessage, BaseViewHolder>(R.layout.item_near_msg_board2) {
    var listener: NearBoardAdapter.NearBoardListener? = null
    var id_2 = ""
    var uid = ""

    override fun convert(holder: BaseViewHolder, item: NearMessage) {
        if (item.fid.isNotEmpty()) {
            holder.setText(R.id.tv_near_board_name, "${item.friendName}:")
        } else {
            holder.setText(R.id.tv_near_board_name, item.friendName)
        }
        holder.setText(R.id.tv_near_board_content, item.content)
        holder.getView<View>(R.id.tv_near_board_name).setOnClickListener {
            if (!ViewUtils.isFastDoubleClick(500)) {
                if (item.fid.isNotEmpty()) {
                    context.startActivity(Intent(context, ANearInfo::class.java).putExtra("id", item.fid))
                } else {
                    listener?.goDetail(id_2, uid)
                }
            }
        }
    }

    /**
     * Until this runs, listener is null and taps on rows without fid do nothing, while id_2 and
     * uid stay empty.
     */
    fun setListener(listener: NearBoardAdapter.NearBoardListener, id_2: String, uid: String) {
        this.id_2 = id_2
        this.uid = uid
        this.listener = listener
    }
}
