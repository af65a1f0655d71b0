/*
 * Supplies one SpecialClassFragment page per first-level class, titled by that class's class_name.
 * Each page receives the class bean, the constructor index as "specialNum" and the current order
 * channel as arguments. getItem reads the channel when it creates the page, so setOrderChannel
 * must run before pages are built. FragmentPagerAdapter reuses fragments it already created, so
 * later channel changes do not reach those fragments.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorrovia.data.mall.MallClassFirst
import com.peldetec.yuanzi.module.mall.fragment.SpecialClassFragment

class SpecialPagerWithTitleAdapter(fm: FragmentManager?, private val index:Int,    private val mTitles: List<MallClassFirst.ListBean>) :
    FragmentPagerAdapter(fm!!) {
    private var mOrderChannel :String?=""
    override fun getPageTitle(position: Int): String? {
        return mTitles[position].class_name
    }

    override fun getItem(position: Int): Fragment {
        val status = SpecialClassFragment()
        val bundle = Bundle()
        bundle.putSerializable("productClass",mTitles[position])
        bundle.putSerializable("specialNum",index)
        bundle.putString("channel_order_param",mOrderChannel)
        status.arguments = bundle
        return status
    }

    override fun getCount(): Int {
        return mTitles.size
    }

    fun setOrderChannel(orderChannel: String?){
        mOrderChannel = orderChannel
    }

}
