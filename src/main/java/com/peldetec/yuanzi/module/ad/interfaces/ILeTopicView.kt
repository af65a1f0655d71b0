/*
 * View contract for a topic page that covers live info, functions, center and bottom banners,
 * exchange configuration and prices, coin balance, page config, sign-in results, toolbar styling,
 * video load results, and ad and binding dialogs. Most data methods accept a nullable bean, so
 * implementations must handle a null value from the presenter.
 */
package com.peldetec.yuanzi.module.ad.interfaces

import com.lorrovia.data.ad.AdBannerConfigBean
import com.lorrovia.data.ad.AtosCurrentPriceBean
import com.lorrovia.data.ad.LeLivingBean
import com.lorrovia.data.ad.LeQuerySignBean
import com.lorrovia.data.ad.LeSignAwardBean
import com.lorrovia.data.ad.QueryAtosPriceBean
import com.lorrovia.data.ad.SurplusCountBean
import com.lorrovia.data.common.AtosPriceBean
import com.lorrovia.data.common.ExchangeAtosConfigBean
import com.lorrovia.data.common.LeCoinsBalanceBean
import com.lorrovia.data.common.LeTopicFunctionBean
import com.lorrovia.data.common.LeTopicPageConfigBean
import com.peldetec.yuanzi.module.common.basemvp.BaseView

interface ILeTopicView : BaseView {
    fun setLiveInfo(result: LeLivingBean?)

    fun initAdapter()

    fun loadDataFunction(result: LeTopicFunctionBean?)

    fun loadDataBannerCenter(adBannerConfigBean: AdBannerConfigBean?)

    fun loadDataBannerBottom(adBannerConfigBean: AdBannerConfigBean?)

    /**
     * The configuration bean may be null, but accountType is always a non-null string.
     */
    fun loadDataConfig(result: ExchangeAtosConfigBean?, accountType: String)

    fun loadDataListAtos(bean: QueryAtosPriceBean?)

    fun loadDataCurrentAtosPrice(bean: AtosCurrentPriceBean?)

    fun loadDataBalance(bean: LeCoinsBalanceBean?)

    fun loadDataPageConfig(result: LeTopicPageConfigBean?)

    /**
     * Unlike the other loaders, this one takes a non-null AtosPriceBean.
     */
    fun loadDataAtosPrice(result: AtosPriceBean)

    fun loadDataLiving(result: LeLivingBean?)

    fun loadDataSignQuery(bean: LeQuerySignBean?)

    fun setContinueDay(signDay: String?)

    fun loadDataSignSurplusCount(bean: SurplusCountBean?)

    fun loadDataSignSuccess(bean: LeSignAwardBean?)

    fun loadDataSignDoubleSuccess(result: LeSignAwardBean?)

    fun setToolBarStyle()

    fun loadGDTVideoEnd(videoType: Int, adType: Int,success: Boolean, videoLoadSuccess: Boolean)

    fun setBdImageTextAd()

    fun showInsertYlh()

    fun showDialogBindLe()
}
