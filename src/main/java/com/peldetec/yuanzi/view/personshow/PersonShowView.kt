/*
 * Draws a dressed figure from a gender default plus one image per wear category. setPersonWearData
 * first resets to the gender's default body and hair, then fills a map keyed by categoryType and
 * loads each item into the ImageView that getViewByType picks. previewWearData and removeWearData
 * later change single entries in that same map and view. Every call that changes the wear list
 * needs mGenderValue to be "1" or "2"; otherwise it shows a toast and stops.
 */
package com.peldetec.yuanzi.view.personshow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.lorrovia.data.app.show.WearCostumeBean
import com.lorrovia.inter.R
import com.lorrovia.resource.R.mipmap
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.glideImage

class PersonShowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLayoutView(context, attrs, defStyleAttr) {

    /**
     * These are lateinit fields that only initView assigns, so calling setHideShadow or clear
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mIvDefaultShadow: ImageView
    private lateinit var mIvDefault: ImageView
    private lateinit var mIvHair: ImageView
    private lateinit var mIvBody: ImageView
    private lateinit var mIvLeg: ImageView
    private lateinit var mIvShoe: ImageView
    private lateinit var mIvDecoration: ImageView
    private lateinit var mIvOther: ImageView

    /**
     * Only getPersonWearUrl reads this, so it must be set before setPersonWearData to change which
     * URL is loaded.
     */
    private var isLittleShow = false
    private var isHideShadow = false

    private var mGenderValue: String = ""//性别 1男 2女
    /**
     * Each category holds one bean, so a later bean with the same categoryType replaces the
     * earlier one.
     */
    private var mWearMap: HashMap<Int, WearCostumeBean>? = null //穿戴列表 key:穿戴部位，Object:穿戴数据

    override fun getLayoutId(): Int {
        return R.layout.layout_person_show
    }

    override fun initView(view: View) {
        mIvDefaultShadow = view.findViewById(R.id.iv_default_shadow)
        mIvDefault = view.findViewById(R.id.iv_default_person)
        mIvHair = view.findViewById(R.id.iv_person_hair)
        mIvBody = view.findViewById(R.id.iv_person_body)
        mIvLeg = view.findViewById(R.id.iv_person_leg)
        mIvShoe = view.findViewById(R.id.iv_person_shoe)
        mIvDecoration = view.findViewById(R.id.iv_person_decoration)
        mIvOther = view.findViewById(R.id.iv_person_other)
    }

    /**
     * This only stores the flag and returns this for chaining; images already shown are not
     * reloaded.
     */
    fun setLittleShowEnable(isShow: Boolean): PersonShowView {
        this.isLittleShow = isShow
        return this
    }

    /**
     * 是否隐藏形象阴影
     */
    fun setHideShadow(isHide: Boolean): PersonShowView {
        this.isHideShadow = isHide
        // This changes only the shadow view; mIvDefault stays as it is.
        this.mIvDefaultShadow.visibility = if (isHideShadow) GONE else VISIBLE
        return this
    }

    //显示数据
    fun setPersonWearData(gender: String, list: List<WearCostumeBean>?): PersonShowView {
        //性别数据
        setGenderData(gender)
        //穿戴数据
        setWearList(list ?: ArrayList())
        return this
    }

    //获取当前穿戴的装扮
    fun getCurrentWearCostumeMap(): Map<Int, WearCostumeBean>? = mWearMap

    //性别数据
    private fun setGenderData(gender: String) {
        mGenderValue = gender
        // clear() does not reset mIvDefault, so for an unknown gender the previous default figure
        // stays visible.
        clear()

        //默认形象,默认头发
        when (gender) {
            SEX_BOY -> {
                glideImage(context, mipmap.ic_show_boy_default, this.mIvDefault)
                glideImage(context, mipmap.ic_boy_hair_default, this.mIvHair)
            }

            SEX_GIRL -> {
                glideImage(context, mipmap.ic_show_girl_default, this.mIvDefault)
                glideImage(context, mipmap.ic_girl_hair_default, this.mIvHair)
            }
        }
    }

    //显示装扮列表
    private fun setWearList(wearList: List<WearCostumeBean>) {
        //判断性别
        if (mGenderValue != SEX_BOY && mGenderValue != SEX_GIRL) {
            ToastUtils.showToast("无法显示形象")
            return
        }

        //刷新数据源
        if (mWearMap == null) {
            mWearMap = HashMap()
        } else {
            mWearMap?.clear()
        }

        // Beans are handled in list order, so for two beans of type 2 the last one wins in both
        // the map and mIvBody.
        for (bean in wearList) {
            mWearMap?.put(bean.categoryType, bean)

            //刷新对应部位
            val view: ImageView? = getViewByType(bean.categoryType)
            if (view != null) {
                glideImage(context, getPersonWearUrl(bean), view)
            }
        }
    }

    private fun getPersonWearUrl(bean: WearCostumeBean?): String {
        if (bean == null) return ""
        // For example, with isLittleShow true and a null previewUrl, "" is loaded even if wearUrl
        // is set.
        return if (isLittleShow) bean.previewUrl ?: "" else bean.wearUrl ?: ""
    }

    //预览增加装扮
    fun previewWearData(bean: WearCostumeBean) {
        if (mGenderValue != SEX_BOY && mGenderValue != SEX_GIRL) {
            ToastUtils.showToast("无法显示形象")
            return
        }

        //刷新列表数据
        if (mWearMap == null) {
            mWearMap = HashMap()
        }
        mWearMap?.put(bean.categoryType, bean)

        val view: ImageView? = getViewByType(bean.categoryType)
        if (view != null) {
            // This always uses wearUrl, whatever isLittleShow is set to.
            glideImage(context, bean.wearUrl ?: "", view)
        }
    }

    //预览移除装扮
    fun removeWearData(bean: WearCostumeBean) {
        if (mGenderValue != SEX_BOY && mGenderValue != SEX_GIRL) {
            ToastUtils.showToast("无法显示形象")
            return
        }

        //刷新内存中的列表
        if (mWearMap == null) {
            mWearMap = HashMap()
        }
        // Removal goes by category, not by identity, so removing any type-3 bean drops whichever
        // type-3 item is stored.
        if (mWearMap?.containsKey(bean.categoryType) == true) {
            mWearMap?.remove(bean.categoryType)
        }

        val view: ImageView? = getViewByType(bean.categoryType)
        if (view != null) {
            // Hair goes back to the gender's default image instead of staying blank.
            if (view == mIvHair) {
                when (mGenderValue) {
                    SEX_BOY -> glideImage(context, mipmap.ic_boy_hair_default, this.mIvHair)
                    SEX_GIRL -> glideImage(context, mipmap.ic_girl_hair_default, this.mIvHair)
                }
            } else {
                // Other parts are reset with resource 0, the same way clear() resets them.
                glideImage(context, 0, view)
            }
        }
    }

    /**
     * This resets only the six wear views; mWearMap, mIvDefault and the shadow are left as they
     * are.
     */
    fun clear() {
        glideImage(context, 0, mIvHair)
        glideImage(context, 0, mIvBody)
        glideImage(context, 0, mIvLeg)
        glideImage(context, 0, mIvShoe)
        glideImage(context, 0, mIvDecoration)
        glideImage(context, 0, mIvOther)
    }

    /**
     * 根据穿戴类型获取处理的View
     */
    private fun getViewByType(type: Int?): ImageView? {
        // The mapping is 1 hair, 2 body, 3 leg, 4 shoe and 5 decoration; null or any other value
        // goes to mIvOther.
        when (type) {
            1 -> return mIvHair
            2 -> return mIvBody
            3 -> return mIvLeg
            4 -> return mIvShoe
            5 -> return mIvDecoration
            else -> return mIvOther
        }
    }

    companion object {
        /**
         * Gender is compared as an exact string, so an Int 1 or " 1" matches neither value.
         */
        const val SEX_BOY = "1"//男
        const val SEX_GIRL = "2"//女
    }
}
