/*
 * Shows group-buy products in a list, each row with a cover, name, price, sold count and a
 * progress bar of sold against total, plus a per-row countdown. The adapter-wide `type` picks the
 * button label and background and whether a countdown runs, and `openTime` is subtracted from each
 * item's countDown to seed it. All holders share one main-thread Handler, and each posts its own
 * runnable. Binding, attaching and each tick keep the countdown going, while detaching and
 * recycling cancel the pending tick.
 */
package com.peldetec.yuanzi.module.mall.adapter

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.mall.HaowujuPinTuanBean
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.global.globalContext
import com.peldetec.yuanzi.module.common.view.XCRoundRectImageView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.weight.PinTuanGoodsListTimeView

import java.util.ArrayList

class HaowujuPinTuan1Adapter : RecyclerView.Adapter<HaowujuPinTuan1Adapter.ViewHolder>() {

	var datas = ArrayList<HaowujuPinTuanBean>()
	/**
	 * Types 1 and 2 seed and start a countdown on bind. Type 3 shows a fixed time of 0. Any other
	 * value leaves the button and timer as a previous binding left them.
	 */
	var type = 1
	/**
	 * Example: countDown 3600 with openTime 600 gives a starting delay of 3000, which then drops
	 * by one each second.
	 */
	var openTime = 0L
	/**
	 * All rows share this handler, and each holder removes only its own runnable by identity.
	 */
	private val timerHandler = Handler(Looper.getMainLooper())

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val view = LayoutInflater.from(globalContext()).inflate(R.layout.item_pt_1, parent, false)
		return ViewHolder(view)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bindView(datas[position], position)
	}

	override fun getItemCount(): Int = datas.size

	override fun onViewRecycled(holder: ViewHolder) {
		holder.onRecycled()
	}

	inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		var itemContainer: ConstraintLayout = itemView.findViewById(R.id.item_container)
		var logoView: XCRoundRectImageView = itemView.findViewById(R.id.iv_cover)
		var tagView: TextView = itemView.findViewById(R.id.tag_view)
		var nameView: TextView = itemView.findViewById(R.id.name_view)
		var priceView: TextView = itemView.findViewById(R.id.price_view)
		var timeView: PinTuanGoodsListTimeView = itemView.findViewById(R.id.time_view)
		var progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
		var countView: TextView = itemView.findViewById(R.id.count_view)
		var buyView: TextView = itemView.findViewById(R.id.buy_view)
		var delay = 0L

		/**
		 * Each tick lowers delay by one, then updateTimerState reposts the runnable while delay
		 * stays positive, giving a one-second repeating chain.
		 */
		val timerRunnable = Runnable {
			delay--
			updateTimerState()
		}

		/**
		 * Attaching resumes the chain from the current delay, and detaching stops it so rows off
		 * screen post no ticks.
		 */
		init {
			itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
				override fun onViewAttachedToWindow(v: View) {
					updateTimerState()
				}

				override fun onViewDetachedFromWindow(v: View) {
					endTimer()
				}
			})
		}

		fun bindView(itemBean: HaowujuPinTuanBean, position: Int) {
			// 初始化页面
			Glide.with(globalContext()).load(itemBean.productImg).into(logoView)
			tagView.visibility = View.VISIBLE
			nameView.text = itemBean.productName
			priceView.text = "¥ ${itemBean.productPrice}"
			countView.text = "已抢${itemBean.saleNum}件"
			// 设置进度条
			progressBar.max = itemBean.totalNum
			progressBar.progress = itemBean.saleNum
			when (type) {
				1 -> {
					buyView.text = "马上抢"
					buyView.setBackgroundResource(R.mipmap.pintuan_go_buy)
					// If openTime is at least countDown, delay is zero or negative, so the timer
					// ends at once and that value goes to the time view.
					delay = itemBean.countDown - openTime
					updateTimerState()
				}
				2 -> {
					buyView.text = "即将开抢"
					buyView.setBackgroundResource(R.mipmap.pintuan_no_start)
					delay = itemBean.countDown - openTime
					updateTimerState()
				}
				3 -> {
					buyView.text = "进入抢购"
					buyView.setBackgroundResource(R.mipmap.pintuan_go_buy)
					// Type 3 passes 0 straight to the view without changing delay or the handler.
					timeView.setTime(type, 0)
				}
			}

			itemContainer.setOnClickListener {
				ARouter.getInstance()
					.build("/mall/commodity")
					.withInt("id", itemBean.productId)
					.navigation()
			}
		}

		private fun startTimer() {
			// Removing first keeps at most one pending tick per holder, so repeated calls from
			// bind and attach don't speed the countdown up.
			timerHandler.removeCallbacks(timerRunnable)
			timerHandler.postDelayed(timerRunnable, 1000L)
		}

		private fun endTimer() {
			timerHandler.removeCallbacks(timerRunnable)
		}

		private fun updateTimerState() {
			// The tick is scheduled or cancelled first, then the view gets the current delay,
			// including zero or negative values.
			if (delay <= 0) {
				endTimer()
			} else {
				startTimer()
			}
			timeView.setTime(type, delay)
		}

		fun display(bean: HaowujuPinTuanBean) {
			updateTimerState()
		}

		/**
		 * onViewRecycled calls this so a reused holder drops its old pending tick.
		 */
		fun onRecycled() {
			endTimer()
		}
	}
}
