/*
 * Applies a banner response to one of two header banner areas, chosen by the type given at
 * construction. Type 1 drives mfn.mViewPager: it is shown, refreshed and looped when banners
 * exist, and hidden otherwise. Type 2 either shows mfn.mViewPager2 with the whole list or, when
 * the first banner has type 3, hides that pager and fills the cl_mall_banner block with one large
 * image and three small ones. Any other type hides both pagers.
 */
package com.peldetec.yuanzi.module.mall

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrovia.data.mall.BannerList
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

internal class MallBannerObserver(private val mfn: MallFragmentNew, private val type: Int) : MyObserver<BannerList>(mfn){
    override fun onSuccess(result: BannerList) {
        when (type) {
            1 -> {
                if (result.bannerList.size > 0) {
                    mfn.mViewPager?.visibility = View.VISIBLE
                    mfn.mViewPager?.refreshData(result.bannerList)
                    mfn.mViewPager?.startLoop()
                } else {
                    mfn.mViewPager?.visibility = View.GONE
                }
            }
            2 -> {
                if (result.bannerList.size > 0) {
                    // Only the first banner's type picks the layout: with types [3, 1] the
                    // single-image block is used, and with [1, 3] the pager shows both banners.
                    if (result.bannerList[0].type == 3) {
                        mfn.mViewPager2?.visibility = View.GONE
                        // The block is looked up in mfn.headerView on each call; nothing here
                        // caches it.
                        var cl_mall_banner = mfn.headerView.findViewById<ConstraintLayout>(R.id.cl_mall_banner)
                            cl_mall_banner.visibility = View.VISIBLE

                        var bannerList = result.bannerList
                        if (bannerList != null && bannerList.isNotEmpty()) {
                            //只取第一条banner
                            val bannerList = bannerList[0]
                            // This shadowing val holds the first BannerList entry, not the list.
                            if (bannerList != null) {
                                val iv_mall_banner = mfn.headerView.findViewById<ImageView>(R.id.iv_mall_banner)
                                iv_mall_banner?.let {
                                    Glide.with(it).load(bannerList.bannerImg).into(it)
                                }
                                var bannerSonList = bannerList.bannerSonList
                                //至少有三张小图时才设置小图
                                if (bannerSonList  != null &&  bannerSonList.size >=3) {

                                    // Images load only while mfn.activity is non-null, but the
                                    // click listeners are set either way and read the
                                    // bannerSonList captured above, passing index 0, 1 or 2 to
                                    // mfn.imgClock.
                                    mfn.activity?.let {
                                        Glide.with(it).load(result.bannerList[0].bannerSonList[0].bannerImg).into(mfn.headerView.findViewById<ImageView>(R.id.ic_mall_banner_one))
                                    }
                                    mfn.headerView.findViewById<View>(R.id.ic_mall_banner_one).setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(v: View?) {
                                            mfn.imgClock(bannerSonList[0])
                                        }
                                    })
                                    mfn.activity?.let {
                                        Glide.with(it).load(result.bannerList[0].bannerSonList[1].bannerImg).into(mfn.headerView.findViewById<ImageView>(R.id.ic_mall_banner_two))
                                    }
                                    mfn.headerView.findViewById<View>(R.id.ic_mall_banner_two).setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(v: View?) {
                                            bannerSonList?.run {
                                                if(this[1] !=null) mfn.imgClock(this[1])
                                            }
                                        }
                                    })

                                    mfn.activity?.let {
                                        Glide.with(it).load(result.bannerList[0].bannerSonList[2].bannerImg).into(mfn.headerView.findViewById<ImageView>(R.id.ic_mall_banner_three))
                                    }
                                    mfn.headerView.findViewById<View>(R.id.ic_mall_banner_three).setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(v: View?) {
                                            bannerSonList?.run {
                                                if(this[2] !=null) mfn.imgClock(this[2])
                                            }
                                        }
                                    })
                                }
                            }
                        }
                    } else {
                        // A first banner of any other type hands the full list to mViewPager2 and
                        // hides the single-image block.
                        mfn.mViewPager2?.visibility = View.VISIBLE
                        mfn.headerView.findViewById<ConstraintLayout>(R.id.cl_mall_banner).visibility = View.GONE
                        mfn.mViewPager2?.refreshData(result.bannerList)
                    }
                } else {
                    // An empty list hides both type-2 presentations.
                    mfn.mViewPager2?.visibility = View.GONE
                    mfn.headerView.findViewById<ConstraintLayout>(R.id.cl_mall_banner).visibility = View.GONE
                }
            }
            else -> {
                // cl_mall_banner is not touched on this path.
                mfn.mViewPager2?.visibility = View.GONE
                mfn.mViewPager?.visibility = View.GONE
            }
        }
    }
}
