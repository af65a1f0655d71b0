/*
 * Lists address-book entries, each row showing the entry's real name and mobile number, with paged
 * loading through LoadMoreModule. Tapping a row passes that row's entry, which may be null, to the
 * lambda given to setOnItemClickListener.
 */
package com.peldetec.yuanzi.Adapter

import com.lorrovia.data.app.AddressBook
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 转账给好友Adapter
 */
class TransferFriendsAdapter : BaseQuickAdapter<AddressBook.PageInfoBean.ListBean?, BaseViewHolder>(R.layout.item_transfer_friends), LoadMoreModule {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still gets
     * clicks; while null, taps do nothing.
     */
    private var onItemClickListener: ((AddressBook.PageInfoBean.ListBean?) -> Unit)? = null

    fun setOnItemClickListener(listener: (AddressBook.PageInfoBean.ListBean?) -> Unit) {
        onItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: AddressBook.PageInfoBean.ListBean?) {
        holder.setText(R.id.tv_name, item?.realName)
        holder.setText(R.id.tv_phone, item?.userMobile)

        // 点击事件
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
    }
}
