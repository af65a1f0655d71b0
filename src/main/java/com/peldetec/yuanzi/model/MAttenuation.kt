/*
 * Model for the attenuation screen. Two requests fetch coin figures and pass them to the
 * IAttenuation view in mView, while four builders turn fixed labels or a CoinParam into flat
 * AttenuationItem lists. Every builder emits cells one row at a time in groups of three, giving
 * sizes 15, 6, 6, 12 and 9. Cells built with a second argument of 1 are the title labels: the top
 * row in the detail builders and the left column in the rule table.
 */
package com.peldetec.yuanzi.model

import com.lorrovia.data.app.power.AttenuationItem
import com.lorrovia.data.app.power.CoinParam
import com.lorrovia.data.app.power.PowerAttenuation
import com.peldetec.yuanzi.iview.IAttenuation
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

import java.math.BigDecimal

class MAttenuation : BaseModel<IAttenuation>() {
    /**
     * Sends status as a one-key body via mapToRequestBody; the view's getAttenuationDetail is
     * called only from onSuccess.
     */
    fun getAttenuationData(status: Int) {
        val param = HashMap<String, Any?>()
        param["status"] = status
        // Only coinParam is forwarded.
        ApiAppClient.getApiService().getAttenuationDetail(param.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<PowerAttenuation>(context) {
                override fun onSuccess(result: PowerAttenuation) {
                    mView.getAttenuationDetail(result.coinParam)
                }
            })
    }

    /**
     * Follows the same flow keyed by month, but the response is already a CoinParam and is passed
     * to the view unchanged.
     */
    fun getMonthAttData(month: String) {
        val param = HashMap<String, Any?>()
        param["month"] = month
        ApiAppClient.getApiService().getMonthAttDetail(param.mapToRequestBody())
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CoinParam>(context) {
                override fun onSuccess(result: CoinParam) {
                    mView.getMonthAttDetail(result)
                }
            })
    }

    /**
     * Fixed rule table of five rows: a level label, then thresholds for the two invite kinds,
     * running from 20% attenuation down to none.
     */
    fun getAttenuationRule(): ArrayList<AttenuationItem> {
        val data = ArrayList<AttenuationItem>()
        data.add(AttenuationItem("衰减等级", 1))
        data.add(AttenuationItem("邀请新用户"))
        data.add(AttenuationItem("邀请消费用户"))
        data.add(AttenuationItem("衰减20%", 1))
        data.add(AttenuationItem("小于等于5人"))
        data.add(AttenuationItem("小于等于3人"))
        data.add(AttenuationItem("衰减10%", 1))
        data.add(AttenuationItem("小于等于10人"))
        data.add(AttenuationItem("小于等于5人"))
        data.add(AttenuationItem("衰减5%", 1))
        data.add(AttenuationItem("小于等于20人"))
        data.add(AttenuationItem("小于等于10人"))
        data.add(AttenuationItem("不衰减", 1))
        data.add(AttenuationItem("大于20人"))
        data.add(AttenuationItem("大于10人"))
        return data
    }

    fun getDataDetail1(coinParam: CoinParam): ArrayList<AttenuationItem> {
        val data = ArrayList<AttenuationItem>()
        data.add(AttenuationItem("参与爱心总数", 1))
        data.add(AttenuationItem("推广爱心数", 1))
        data.add(AttenuationItem("消费爱心数", 1))
        data.add(AttenuationItem(coinParam.calculatePower.toString()))
        data.add(AttenuationItem(coinParam.extensionClculate.toString()))
        data.add(AttenuationItem(coinParam.consumeClculate.toString()))
        return data
    }

    /**
     * Prints the invite count as text, then the proportion to 5 decimals and the coin to 3; for
     * example, 12.5 becomes 12.500.
     */
    fun getDataDetail2(coinParam: CoinParam): ArrayList<AttenuationItem> {
        val data = ArrayList<AttenuationItem>()
        data.add(AttenuationItem("邀请爱心数", 1))
        data.add(AttenuationItem("挖矿比例", 1))
        data.add(AttenuationItem("挖矿值", 1))
        data.add(AttenuationItem(coinParam.extensionClculate.toString()))
        data.add(AttenuationItem(coinParam.extensionProportion.groupingUsed(5)))
        data.add(AttenuationItem(coinParam.extensionCoin.groupingUsed(3)))
        return data
    }

    /**
     * Builds a title row, then first-, second- and third-level rows. Only third-level fields print
     * "-" when zero, each checked on its own.
     */
    fun getDataDetail3(coinParam: CoinParam): ArrayList<AttenuationItem> {
        val data = ArrayList<AttenuationItem>()
        data.add(AttenuationItem("消费爱心", 1))
        data.add(AttenuationItem("挖矿比例", 1))
        data.add(AttenuationItem("挖矿值", 1))
        data.add(AttenuationItem(coinParam.firstClculate.toString()))
        data.add(AttenuationItem(coinParam.firstConsumeProportion.groupingUsed(5)))
        data.add(AttenuationItem(coinParam.firstConsumeCoin.groupingUsed(3)))
        data.add(AttenuationItem(coinParam.secondClculate.toString()))
        data.add(AttenuationItem(coinParam.secondConsumeProportion.groupingUsed(5)))
        data.add(AttenuationItem(coinParam.secondConsumeCoin.groupingUsed(3)))

        data.add(AttenuationItem(if (coinParam.thirdClculate == 0L) "-" else coinParam.thirdClculate.toString()))
        data.add(
            AttenuationItem(
                if (coinParam.thirdConsumeProportion == 0.0) "-" else coinParam.thirdConsumeProportion.groupingUsed(
                    5
                )
            )
        )
        data.add(AttenuationItem(if (coinParam.thirdConsumeCoin == 0.0) "-" else coinParam.thirdConsumeCoin.groupingUsed(3)))
        return data
    }

    /**
     * Builds a title row, then one row per user type. Count cells use the three-argument form with
     * 1 or 2 to tell the rows apart.
     */
    fun getDataDetail4(coinParam: CoinParam): ArrayList<AttenuationItem> {
        val data = ArrayList<AttenuationItem>()
        data.add(AttenuationItem("用户类型", 1))
        data.add(AttenuationItem("用户数", 1))
        data.add(AttenuationItem("对应衰减比例", 1))
        data.add(AttenuationItem("实名用户"))
        data.add(AttenuationItem(coinParam.inviteNumber.toString(), true, 1))
        data.add(AttenuationItem(coinParam.inviteDownLevel.groupingUsed(5)))
        data.add(AttenuationItem("消费用户"))
        data.add(AttenuationItem(coinParam.consumeNumber.toString(), true, 2))
        data.add(AttenuationItem(coinParam.consumDownLevel.groupingUsed(5)))
        return data
    }

    /**
     * Formats with exactly pos decimals and no grouping. BigDecimal keeps the exact binary value,
     * so with pos 2, 2.675 prints 2.67. NaN or infinity throws NumberFormatException.
     * Default-locale separators apply.
     */
    private fun Double.groupingUsed(pos: Int): String {
        val bigDecimal = BigDecimal(this)
        return String.format("%.${pos}f", bigDecimal)
    }

}
