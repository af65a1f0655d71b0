/*
 * Builds the home screen's category tabs in two independent steps. First it shows a list read from
 * preferences, or a built-in default when nothing is stored, with titles localised to the current
 * language. Then it fetches the list from the network only to refresh that stored copy. The
 * network result is not shown right away and takes effect the next time setNetQueryHomeCategory
 * runs. Live-stream data goes from the model to the view unchanged.
 */
package com.evvefen.sdk.presenter

import com.google.gson.Gson
import com.evvefen.sdk.bean.HomeVideoCategoryBean
import com.evvefen.sdk.common.QueryLivingBean
import com.evvefen.sdk.model.EvveFenHomeVideoModel
import com.evvefen.sdk.mvp.EvveFenBasePresenter
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.utils.LanguageUtil
import com.evvefen.sdk.utils.EvveFenKLogUtil
import com.evvefen.sdk.utils.PrefTool
import com.evvefen.sdk.view.IEvveFenHomeVideoView
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Locale

class HomeVideoPresent : EvveFenBasePresenter<EvveFenHomeVideoModel,IEvveFenHomeVideoView>() {
    override fun createModel(): EvveFenHomeVideoModel {
        return EvveFenHomeVideoModel()
    }




    /**
     * 查询首页列表
     */
    fun setNetQueryHomeCategory() {
        EvveFenKLogUtil.d("setNetQueryHomeCategory 开始")


        // The preference read, JSON parsing and title swap run inside fromCallable, so the
        // composed transformer controls which thread does this work and which thread receives the
        // finished bean.
        Observable.fromCallable{
            var string = PrefTool.getString("home_video_order");
            if (string == null) {
                EvveFenKLogUtil.d("setNetQueryHomeCategory 读取缓存");
                // When nothing has been stored yet, this two-entry default list is parsed instead.
                // This lets the tabs appear before any network call has succeeded.
                string =
                    "{\"shortVideoSpecials\":" + "[{\"id\":\"2\",\"specialType\":\"1\",\"status\":\"1\",\"title\":\"热门\",\"titleEn\":\"Popular\",\"titleZhTw\":\"熱門\"}," + "{\"id\":\"1\",\"specialType\":\"2\",\"status\":\"1\",\"title\":\"推荐\",\"titleEn\":\"For You\",\"titleZhTw\":\"推薦\"}]}"
            }

            val bean = Gson().fromJson(string,HomeVideoCategoryBean::class.java);

            // The display title is overwritten in place. Traditional Chinese takes titleZhTw,
            // English takes titleEn, and any other language keeps title as stored. Locale.equals
            // compares both language and country, so zh-TW matches TRADITIONAL_CHINESE but zh-HK
            // does not, and en-US does not match ENGLISH.
            if(Locale.TRADITIONAL_CHINESE.equals(LanguageUtil.getSupportLanguage())){
                bean.shortVideoSpecials?.forEach {
                    it.title=it.titleZhTw
                }
            }else if(Locale.ENGLISH.equals(LanguageUtil.getSupportLanguage())){
                bean.shortVideoSpecials?.forEach {
                    it.title=it.titleEn
                }
            }

            bean
        }.compose(EvveFenRxHelper.observableIO2Main())
            ?.subscribe(Consumer<HomeVideoCategoryBean> { result ->
                EvveFenKLogUtil.d("setNetQueryHomeCategory 显示成功")
                mView?.loadDataCategory(result)
            }, Consumer<Throwable> {                    //请求失败操作
            })

        EvveFenKLogUtil.d("setNetQueryHomeCategory 网络开始")
        // The network copy is saved only when it has at least one category, so a null or empty
        // response never overwrites the stored list.
        mModel?.queryHomeCategory()?.subscribe(object : EvveFenMyObserver<HomeVideoCategoryBean>(activity,true) {
            override fun onSuccess(result: HomeVideoCategoryBean?) {
                var size = result?.shortVideoSpecials?.size ?: 0
                if (size > 0) {
                    val jsonString = Gson().toJson(result)
                    PrefTool.putString("home_video_order", jsonString)
                    EvveFenKLogUtil.d("setNetQueryHomeCategory "+jsonString)
                    EvveFenKLogUtil.d("setNetQueryHomeCategory 保存成功")
                }
            }

        })


    }

    /**
     * 获取直播
     */
    fun setNetQueryLive() {
        mModel?.queryLiving()?.subscribe(object : EvveFenMyObserver<QueryLivingBean>(activity) {
            override fun onSuccess(result: QueryLivingBean) {
                mView?.loadDataLiving(result)
            }


        })
    }









}
