/*
 * Binds gas-station entries into item_gas_stations rows: logo, name, oil name, address, two
 * per-litre prices and distance. Tapping the row opens ACartServicesDetail with the station, after
 * a check on the stored accountId. Tapping the iv_go_gd icon hands the station's id, name, address
 * and coordinates to goGDMap.
 */
package com.peldetec.yuanzi.Adapter.travel

import android.content.Intent
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.app.travel.GasStationList
import com.lorrovia.inter.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.helper.goGDMap
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.travel.ACartServicesDetail
import java.io.Serializable

class CSGasStationsAdapter : BaseQuickAdapter<GasStationList.GasStationItem, BaseViewHolder>(
    R.layout.item_gas_stations,
    null
) {

    override fun convert(holder: BaseViewHolder, item: GasStationList.GasStationItem) {
        Glide.with(context).load(item.gasLogoBig)
            .into(holder.getView<ImageView>(R.id.iv_gas_stations))
        holder.setText(R.id.tv_gas_name, item.gasName)
        holder.setText(R.id.tv_gas_num, item.oilName)
        holder.setText(R.id.tv_gas_address, item.gasAddress)
        // Prices are formatted as "¥<value>/L", so a priceYfq of 6.5 renders as ¥6.5/L. priceGun
        // goes to tv_gas_price_reduce, which is then struck through.
        holder.setText(R.id.tv_gas_price, "¥${item.priceYfq}/L")
        holder.setText(R.id.tv_gas_price_reduce, "¥${item.priceGun}/L")
        // The OR keeps the existing paint flags. Reapplying it on a recycled row sets the same bit
        // again and changes nothing.
        holder.getView<TextView>(R.id.tv_gas_price_reduce).apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        holder.setText(R.id.tv_go_gd, item.distance)
        holder.itemView.setOnClickListener {
            val token = PrefTool.getString("accountId")
            // Missing account id or one containing "@" is not supported
            if (token == null || token.contains("@")) {
                ToastUtils.showToast(context.getString(R.string.gas_no_suppert))
                return@setOnClickListener
            }
            // The cast requires GasStationItem to be Serializable; otherwise it throws
            // ClassCastException on tap. The id is also passed on its own under "id".
            context.startActivity(Intent(context, ACartServicesDetail::class.java).putExtra("id", item.gasId).putExtra("object", item as Serializable))
        }
        holder.getView<ImageView>(R.id.iv_go_gd).setOnClickListener {
            // In this call, longitude comes before latitude.
            goGDMap(context,item.gasId,item.gasName,item.gasAddressLongitude,item.gasAddressLatitude)
        }
    }
}
