/*
 * Fills the mall header's activity slots from an ActivityPositionListBean response: the first two
 * banners are loaded by Glide into the two header image views, each wired to mfn.onActivityClick
 * with its index, and any further banners go to mfn.activityPositionAdapter.
 */
package com.peldetec.yuanzi.module.mall

import com.lorrovia.data.mall.ActivityPositionListBean
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

internal class ActivityPositionObserver(private val mfn: MallFragmentNew) : MyObserver<ActivityPositionListBean>(mfn) {
    override fun onSuccess(result: ActivityPositionListBean) {
        result.activityBanners?.let {list->
            //前两个活动位单独显示，其余交给列表
            if(list.size>0){
                Glide.with(mfn.requireActivity()).load(list[0].bannerImg).into(mfn.headerBinding.ivActivity1)
                mfn.headerBinding.ivActivity1.setOnClickListener {
                    mfn.onActivityClick(list[0], 0)
                }
            }
            if(list.size>1){
                Glide.with(mfn.requireActivity()).load(list[1].bannerImg).into(mfn.headerBinding.ivActivity2)
                mfn.headerBinding.ivActivity2.setOnClickListener {
                    mfn.onActivityClick(list[1], 1)
                }
            }
            if(list.size>2){
                // subList is a view from index 2 onward; with 5 banners the adapter receives items
                // 2, 3 and 4.
                mfn.activityPositionAdapter?.replaceData(list.subList(2,list.size))
            }
        }
    }


}
