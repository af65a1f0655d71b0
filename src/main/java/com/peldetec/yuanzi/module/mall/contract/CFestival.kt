/*
 * Backs the festival shopping screen. The presenter opens a game: it checks login, asks the
 * discover API for games matching one gameId, and launches GameActivity with the first hot game.
 * The model loads the festival list, loads paged products for an activity, and posts click
 * statistics, and its results go to the IFestival view. getShoppingData is a synchronous helper.
 * It picks the activities of one icon slot, pads missing sort positions with placeholder entries,
 * and sorts them by sort.
 */
package com.peldetec.yuanzi.module.mall.contract

import android.util.ArrayMap
import com.lorrovia.data.base.Empty
import com.lorrovia.data.discover.GameCenterList
import com.lorrovia.data.mall.FestivalListBean
import com.lorrovia.data.mall.FestivalProductsBean
import com.lorrovia.data.mall.FestivalShoppingActivity
import com.lorrovia.data.mall.FestivalShoppingIconDTOS
import com.lorrovia.data.mall.ProductDataVo
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.net.client.ApiDiscoverClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CheckLogin
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.mall.net.RetrofitClient

class CFestival {

    class PFestival : BasePresenter<MFestival, IFestival>() {
        /*去游戏中心*/
        fun skipToGame(skipId: Long) {
            // The request is only sent when isLogined returns true; otherwise this method does
            // nothing.
            if (CheckLogin.isLogined(context)) {
                val map: MutableMap<String?, Any?> = ArrayMap()
                map["gameId"] = skipId
                ApiDiscoverClient.getApiService().getGameList(
                    PrefTool.getString("token"),
                    mapToRequestBody(map)
                )
                    .compose(RxHelper.observableIO2Main(context))
                    .subscribe(object : MyObserver<GameCenterList?>(context) {
                        override fun onSuccess(result: GameCenterList?) {
                            // Only the first hot game is launched. A null result, a null list or
                            // an empty list opens nothing, and a missing game_id falls back to 0.
                            if (null != result && null != result.hotGameList) {
                                if (!result.hotGameList.isEmpty()) {
                                    val bean = result.hotGameList[0]
                                    GameActivity.start(
                                        this@PFestival.context ?: return, bean?.game_id ?: 0,
                                        bean?.url,
                                        bean?.gameContent,
                                        bean?.advertisingUnitId.toString()
                                    )
                                }
                            }
                        }
                    })
            }
        }

    }

    class MFestival : BaseModel<IFestival>() {

        fun getFestivalList() {
            // No parameters are added, so the request body is built from an empty map.
            val map: MutableMap<String, Any> = HashMap(1)
            RetrofitClient.getApiService().getFestivalList(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<FestivalListBean>(context) {
                    override fun onSuccess(result: FestivalListBean) {
                        mView?.getListData(result)
                    }
                })
        }

        fun getProductList(activityId: Long, page: Int) {
            val map: MutableMap<String, Any> = HashMap()
            map["page"] = page
            map["pageSize"] = 10
            map["activityId"] = activityId
            RetrofitClient.getApiService().festivalActivity(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<FestivalProductsBean>(context) {
                    override fun onSuccess(bean: FestivalProductsBean) {
                        mView?.getProductList(bean.page.list)
                    }

                    // The view is still called on failure, with the list held by a newly
                    // constructed bean, so the screen always gets a product callback.
                    override fun onFailure(code: Int, errorMsg: String?) {
                        super.onFailure(code, errorMsg)
                        mView?.getProductList(FestivalProductsBean().page.list)
                    }
                })
        }

        fun addStatistics(skipId: Long) {
            val map: MutableMap<String, Any> = HashMap(1)
            map["festivalShoppingActivityId"] = skipId
            RetrofitClient.getApiService().clickFestivalShopping(mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(object : MyObserver<Empty>(context) {
                    // The response body is not used; the call only records the click.
                    override fun onSuccess(result: Empty) {
                        //上传发送成功
                    }
                })
        }

        /**
         * method:获取指定图标号位对应的数据
         * @param list 入参:数据list
         * @param position 入参:要获取的图标号
         * @param number 入参:一屏能显示的格子个数
         * @param sortNumber 入参:数组的排序起点
         */
        fun getShoppingData(list: FestivalListBean, position: Int, number: Int, sortNumber: Int): FestivalShoppingIconDTOS? {
            // Takes the first icon whose iconNumber equals position and fills sort slots
            // sortNumber until sortNumber+number that no entry holds. It adds number minus size
            // placeholders, each in the lowest free slot. For example, sortNumber=1, number=4 and
            // existing sorts {1,3} give maxLength=5 and len=3. The outer loop runs twice, adding
            // sort 2 and then sort 4, and the list ends sorted as 1,2,3,4.
            val festivalShoppingIconDTOS = list.festivalShoppingIconDTOS
            val iconDTOSList = festivalShoppingIconDTOS.filter { it.iconNumber == position }

            // Returns null when no icon matches position or when the matching icon has no
            // activities, so callers must handle a missing slot.
            if (iconDTOSList.isEmpty() || iconDTOSList[0].festivalShoppingActivityDTOS.isEmpty()) return null
            val dtos = iconDTOSList[0].festivalShoppingActivityDTOS

            val maxLength = sortNumber + number
            //判断当前的数据和格子的数量是不是一直，格子数>数据数就自动填补空数据
            val len = maxLength - dtos.size
            // len > sortNumber is the same as number > dtos.size, so padding only happens when
            // there are more cells than entries.
            if (number > 0 && len > sortNumber) {
                //自动补空数据
                for (i in sortNumber until len) {
                    this@MFestival.let {
                        for (t in sortNumber until maxLength) {
                            // The break limits each outer iteration to one placeholder, always
                            // placed at the lowest unused sort value in range.
                            if (!dtos.any { it.sort == t }) {
                                dtos.add(FestivalShoppingActivity().apply { sort = t })
                                break
                            }
                        }
                    }
                }
            }
            //排序
            if (dtos.size > 1) dtos.sortBy { it.sort }
            // Returns the first matching icon after its activity list has been padded and sorted.
            return iconDTOSList.get(0)
        }

    }

    /**
     * Callbacks the model uses to deliver the festival list and each page of products.
     */
    interface IFestival {
        fun getListData(festival: FestivalListBean)
        fun getProductList(list: java.util.ArrayList<ProductDataVo>)
    }

}
