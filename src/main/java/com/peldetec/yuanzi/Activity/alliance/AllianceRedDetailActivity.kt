/*
 * Shows the detail page for an alliance reward. initData reads an AllianceLinkBean from the intent
 * extra "object". initView binds the views, wires the clicks and fills the page from that bean, so
 * values appear only if initData set the bean before initView runs. With a null bean the page
 * shows 0, hides the points and product sections, and shows the amount tag. Taps on the product
 * area or the rebate order text open the bean's clickUrl through MallUnionHelper.
 */
package com.peldetec.yuanzi.Activity.alliance

import com.alibaba.android.arouter.facade.annotation.Route

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.lorrovia.data.life.AllianceLinkBean
import com.lorrovia.inter.R
import com.peldetec.yuanzi.Helper.MallUnionHelper
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.global.isValidActivity
import com.peldetec.yuanzi.module.common.utils.glideImage
import com.peldetec.yuanzi.module.common.utils.NumberUtil

/**
 * 描述：联盟奖励金详情页面
 */
@Route(path = "/app/allianceRedDetail")
class AllianceRedDetailActivity : BaseActivity2() {

    private lateinit var mIvWhiteBack: ImageView
    private lateinit var mTvAmount: TextView
    private lateinit var mTvAmountTag: TextView
    private lateinit var mTvPoint: TextView
    private lateinit var mGroupPoint: Group
    private lateinit var mTvRebateOrder: TextView
    private lateinit var mIvProductImg: ImageView
    private lateinit var mIvProductName: TextView
    private lateinit var mIvStoreName: TextView
    private lateinit var mGroupProduct: Group
    private lateinit var mViewProduct: View

    /**
     * Stays null when the intent lacks the "object" extra or holds a different type there; every
     * read below uses safe calls or defaults for that case.
     */
    private var mLinkBean: AllianceLinkBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_alliance_red_detail
    }

    override fun initData(savedInstanceState: Bundle?) {
        mLinkBean = intent?.let {
            // On API 33 and up the typed getParcelableExtra is used. Older versions use the
            // untyped call with a safe cast, so a mismatched type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra("object", AllianceLinkBean::class.java)
            } else {
                it.getParcelableExtra<Parcelable>("object") as? AllianceLinkBean
            }
        }
    }

    override fun setStatusBar() {
        transparentStatusBar()
    }

    override fun initView() {
        mIvWhiteBack = findViewById(R.id.iv_white_close)
        mTvAmount = findViewById(R.id.tv_amount_value)
        mTvAmountTag = findViewById(R.id.tv_amount_tag)
        mTvPoint = findViewById(R.id.tv_point_value)
        mGroupPoint = findViewById(R.id.group_point)
        mTvRebateOrder = findViewById(R.id.tv_rebate_order)
        mIvProductImg = findViewById(R.id.iv_product_img)
        mIvProductName = findViewById(R.id.tv_product_name)
        mIvStoreName = findViewById(R.id.tv_store_name)
        mGroupProduct = findViewById(R.id.group_product)
        mViewProduct = findViewById(R.id.view_product_bg)
        initListener()
        initPageData()
    }

    private fun initListener() {
        mIvWhiteBack.setOnClickListener {
            finish()
        }
        // The product background and the rebate order text both lead to the same link-opening
        // path.
        mViewProduct.setOnClickListener {
            jumpToThirdProduct()
        }
        mTvRebateOrder.setOnClickListener {
            jumpToThirdProduct()
        }
    }

    private fun initPageData() {
        mTvAmount.text = NumberUtil.toPlainString(mLinkBean?.commissionAmount ?: "0")
        val isSendPoints = mLinkBean?.isSendPoints == true
        val points=mLinkBean?.points
        // The points row shows only when sending is flagged and points is non-empty and not
        // literally "0" or "0.0". For example, "0.00" passes this string comparison and is still
        // shown.
        if (isSendPoints && !TextUtils.isEmpty(points) && points!="0" && points!="0.0") {
            mGroupPoint.visibility = View.VISIBLE
            mTvPoint.text = NumberUtil.formatNumberWithComma(mLinkBean?.points ?: "0")
        } else {
            mGroupPoint.visibility = View.GONE
        }
        val goodsName = mLinkBean?.goodsName
        if (TextUtils.isEmpty(goodsName)) {
            mGroupProduct.visibility = View.GONE
        } else {
            mGroupProduct.visibility = View.VISIBLE
            mIvProductName.text = goodsName ?: ""
            glideImage(
                this, mLinkBean?.goodsImg ?: "", R.mipmap.unknown_product, mIvProductImg
            )
        }
        // The tag is hidden only when a bean exists and isShowTag equals "0" exactly. A null bean
        // or any other value, including a null isShowTag, keeps it visible.
        if (mLinkBean != null && mLinkBean?.isShowTag == "0") {
            mTvAmountTag.visibility = View.GONE
        } else {
            mTvAmountTag.visibility = View.VISIBLE
        }
    }

    private fun jumpToThirdProduct() {
        if (!isValidActivity(this)) return
        // Nothing opens without a non-empty clickUrl. A missing platform is passed as an empty
        // string.
        if (mLinkBean != null && !TextUtils.isEmpty(mLinkBean!!.clickUrl)) {
            MallUnionHelper.openPlatform(
                this, mLinkBean?.clickUrl ?: "", mLinkBean?.platform ?: ""
            )
        }
    }

    override fun initTitle(): String? {
        return null
    }

    override fun isCheckClipboard(): Boolean {
        return false
    }
}
