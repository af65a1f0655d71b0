/*
 * Shows an account's balance, a banner carousel and a paged list of account flow records that can
 * be filtered by month. initView binds the layout, the list adapter, the month picker behind the
 * title bar's right text and the config-driven action buttons. initData seeds the balance from the
 * launching intent, and onResume reloads banners, the balance and page 1 of records. The fields
 * page, maxPage and queryParam are shared by the refresh, load-more and picker callbacks, and each
 * of them resets or advances page before calling getOtherRecord. A banner click goes to toJump,
 * which picks a destination by banner type.
 */
package com.peldetec.yuanzi.Activity.balance

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import cc.shinichi.library.ImagePreview

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.Transaction
import com.lorrovia.data.app.safe.Account
import com.lorrovia.data.common.BannerInfo
import com.lorrovia.data.common.ShopBannerInfo
import com.lorrovia.data.statistics.StatisticsEntry
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAccountRecordBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.peldetec.yuanzi.Adapter.AtosSafeRecordAdapter
import com.peldetec.yuanzi.Base.BaseRealNameActivity
import com.peldetec.yuanzi.Utils.CheckLogin
import com.peldetec.yuanzi.module.common.helper.IConfigAccountButtonCallback
import com.peldetec.yuanzi.module.common.helper.SysConfigHelper
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.openLinkWithOut
import com.peldetec.yuanzi.module.mall.ActivityMallActivity
import com.peldetec.yuanzi.module.mall.activity.AClassThird
import com.peldetec.yuanzi.module.mall.activity.ACouponCenter
import com.peldetec.yuanzi.module.mall.activity.ASelfBuiltMallWeb
import com.peldetec.yuanzi.module.mall.activity.DeductionRecommActivity
import com.peldetec.yuanzi.module.mall.activity.GoodShopActivity
import com.peldetec.yuanzi.module.mall.activity.ShopActivity

import java.io.Serializable

import okhttp3.MediaType
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AAccountRecord : BaseRealNameActivity() {
	lateinit var accountRecordBinding: ActivityAccountRecordBinding
	var adapter: AtosSafeRecordAdapter? = null
	/**
	 * Balance handed to ATransferOrTake as "atos". It starts from the intent extra and is replaced
	 * by every getAccount response, or set to 0.0 when that response has no account.
	 */
	var limit = 0.0
	/**
	 * Page count from the last records response; load-more stops once page reaches it.
	 */
	var maxPage = 0
	private var pvTime: OptionsPickerView<Any>? = null
	/**
	 * Month filter sent as monthNum. It is 0 until a month is picked and then holds
	 * year*100+month.
	 */
	private var queryParam = 0
	/**
	 * Page to request next. Resume, pull-to-refresh and a month pick all reset it to 1.
	 */
	var page = 1
	/**
	 * Parallel to monthPicker: index i here is year i, and monthPicker[i] holds that year's twelve
	 * month labels.
	 */
	private val yearPicker = ArrayList<String>()
	private val monthPicker = ArrayList<ArrayList<String>>()
	/**
	 * Assigned only when a non-empty banner list arrives, which is also the only case where
	 * autoplay is started.
	 */
	var bannerList : List<BannerInfo> = emptyList()
	override fun getLayoutId(): Int {
		return R.layout.activity_account_record
	}
	
	override fun initView() {
		accountRecordBinding = ActivityAccountRecordBinding.bind(inflate)
		setContentView(accountRecordBinding.root)
		adapter = AtosSafeRecordAdapter()
		accountRecordBinding.recycler.layoutManager = LinearLayoutManager(baseContext)
		accountRecordBinding.recycler.adapter = adapter
		// Makes the adapter ask for the next page before the last item is reached, so scrolling
		// does not stall at the end.
		adapter!!.loadMoreModule?.preLoadNumber = 4
		adapter?.setOnItemClickListener { _, _, i ->
			val bean = adapter!!.data[i] as Transaction.PageInfoBean.ListBean
			if (bean.remarks == null) return@setOnItemClickListener
			// formatTime drops the first five characters and the T is then replaced, so a value
			// shaped like YYYY-MM-DDThh:mm:ss is shown as MM-DD hh:mm:ss.
			startActivity("type" to bean.flowType, "desc" to bean.flowTypeDetail,
				"code" to formatTime(bean.ctime).replace("T", " "), "object" to bean.remarks, klass = ARecordDetail::class.java)
		}
		// The screen's title until a month is picked, which shows the month there instead.
		accountRecordBinding.titleBar.tvTitle.setText(R.string.words_account_record_title)
		// The right title text serves as the month picker's trigger. Its down arrow is removed
		// once a month is chosen.
		accountRecordBinding.titleBar.tvRight.visibility = View.VISIBLE
		accountRecordBinding.titleBar.tvRight.text = "本月"
		accountRecordBinding.titleBar.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(baseContext, com.peldetec.yuanzi.module.common.R.mipmap.icon_arrow_down), null)
		accountRecordBinding.titleBar.tvRight.setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.btn_round_gray_empty)
		accountRecordBinding.titleBar.tvRight.setPadding(30, 10, 30, 10)
		accountRecordBinding.tvFrozenUnlock.setOnClickListener(object : View.OnClickListener {
			override fun onClick(view: View) {
				// Ignores a tap that comes too soon after the previous one, with 500 passed as the
				// window.
				if (ViewUtils.isFastDoubleClick(500)) return
				startActivity(Intent(this@AAccountRecord,ALockRecord::class.java))
			}
		})
		// Also attaches the picker-opening click to tvRight, so it must run before the user can
		// tap the title bar.
		initPicker();
		// 刷新按钮可见性
		initAccountButtonVisible()
	}
	
	private fun initAccountButtonVisible() {
		SysConfigHelper.findAccountButtonConfig(this, object : IConfigAccountButtonCallback {
			override fun onAccountButtonConfig(accountGiftStatus: String?, accountDepositStatus: String?, accountExtractStatus: String?) {
				// Each button is shown only when its status is exactly "1". A null status or any
				// other value hides it.
				accountRecordBinding.tvAccountTransfer.isVisible = "1" == accountGiftStatus
				accountRecordBinding.tvAccountSave.isVisible = "1" == accountDepositStatus
				accountRecordBinding.tvAccountTake.isVisible = "1" == accountExtractStatus
			}
		})
	}

	override fun initData() {
		super.initData()
		// Shown by getRecord until getAccount returns the fresh balance.
		limit = intent.getDoubleExtra("atos", 0.0)
		// Fetches nothing. It only displays limit and wires the buttons, whose lambdas read limit
		// at click time and so pick up later updates.
		getRecord()
		setRefresh()
	}

	private fun initPicker() {
		val curYear = DateUtils.getYear()
		val startYear = 2024
		// With a start year of 2024, yearsCount = curYear - 2023. When curYear is 2025 that gives
		// 2 entries, 2024 and 2025, each with months 1 to 12.
		val yearsCount = curYear - 2023
		for (year in 0..<yearsCount) {
			yearPicker.add((year + startYear).toString() + "年")
			val monthList = ArrayList<String>()
			for (month in 1..12) {
				monthList.add("$month" + "月")
			}
			monthPicker.add(monthList)
		}

		// 自定义日期选择器
		initCustomOptionPicker()
	}
	
	/**
	 * Reloads on every return to the screen. The records request keeps the month that is currently
	 * selected.
	 */
	override fun onResume() {
		super.onResume()
		getConfig()
		getAccount()
		page = 1
		getOtherRecord(queryParam)
	}
	
	override fun onPause() {
		super.onPause()
		// Guarded so autoplay is stopped only when banners have been loaded.
		if (bannerList.isNotEmpty())  accountRecordBinding.banner.stopAutoPlay()
	}
	
	override fun setStatusBar() {
		// Applies the navigation-bar inset as a margin on the ll_take_out container.
		ViewUtils.handleNavigationBarMarginInsets(this, inflate.findViewById(R.id.ll_take_out))
	}
	
	private fun getConfig() {
		ApiAppClient.getApiService().safeBanner
			.compose(RxHelper.observableIO2Main(this))
			.subscribe(object : MyObserver<ShopBannerInfo>(this) {
				override fun onSuccess(result: ShopBannerInfo) {
					// A null or empty banner list hides the carousel and leaves bannerList
					// unchanged.
					if (result.banners == null || result.banners!!.isEmpty()) {
						accountRecordBinding.banner.visibility = View.GONE
						return
					}
					accountRecordBinding.banner.visibility = View.VISIBLE
					val banners = result.banners!!
					bannerList = banners
					accountRecordBinding.banner.setDatas(banners)
					accountRecordBinding.banner.startAutoPlay()
					// Clicks index into the list captured from this response.
					accountRecordBinding.banner.setOnItemClickListener { position ->
						toJump(banners[position])
					}
				}
			})
	}
	
	private fun getAccount() {
		val params = HashMap<String, Any>()
		// Sends the same assetType value that getOtherRecord sends.
		params["assetType"] = 2024
		ApiAppClient.getApiService().getSafeAccount(mapToRequestBody(params))
			.compose(RxHelper.observableIO2Main(this))
			.subscribe(object : MyObserver<Account>(this) {
				override fun onSuccess(result: Account) {
					val account = result.account
					if (account != null) {
						limit = account.balance
						accountRecordBinding.tvNumber?.text = "总余额：" + account.balance
					} else {
						limit = 0.0
						accountRecordBinding.tvNumber?.text = "总余额：" + 0
					}
					// The frozen amount is shown separately from the balance above, even when
					// account is null.
					accountRecordBinding.tvFrozenNumber.text = "(包含冻结中：" + result.frozenAmount + ")"
				}
			})
	}
	
	private fun getRecord() {
		accountRecordBinding.tvNumber?.text = "总余额：" + limit
		accountRecordBinding.tvAccountTake.setOnClickListener {
			// Opens take mode by passing type 2. The transfer button below passes no type.
			startActivity("type" to 2, "atos" to limit, klass = ATransferOrTake::class.java)
		}
		accountRecordBinding.tvAccountTransfer.setOnClickListener {
			startActivity("atos" to limit, klass = ATransferOrTake::class.java)
		}
		accountRecordBinding.tvAccountSave.setOnClickListener {
			startActivity(Intent(this, ASave::class.java))
		}
	}

	// Starts the given activity, putting each value whose type has an extra overload under its key
	private fun startActivity(vararg pairs: Pair<String, Any?>, klass: Class<*>) {
		// Values that are null or of a type not listed in the when fall through and are left out
		// of the intent.
		val intent = Intent(this, klass)
		for ((key, value) in pairs) {
			when (value) {
				is Int -> intent.putExtra(key, value)
				is Long -> intent.putExtra(key, value as Int)
				is Float -> intent.putExtra(key, value)
				is Double -> intent.putExtra(key, value)
				is Char -> intent.putExtra(key, value)
				is Short -> intent.putExtra(key, value)
				is Byte -> intent.putExtra(key, value)
				is Boolean -> intent.putExtra(key, value)
				is String -> intent.putExtra(key, value)
				is Parcelable -> intent.putExtra(key, value)
			}
		}
		startActivity(intent)
	}

	private fun setRefresh() {
		// Paging is done through the adapter's load-more module, so the refresh layout only
		// handles pull-down.
		accountRecordBinding.refresh.setEnableLoadMore(false)
		accountRecordBinding.refresh.setRefreshHeader(ClassicsHeader(this))
		accountRecordBinding.refresh.setOnRefreshListener {
			page = 1
			getOtherRecord(queryParam)
		}
	}

	fun getOtherRecord(queryParam:Int) {
		val params = HashMap<String?, Any?>(5)
		params["page"] = page
		params["pageSize"] = 20
		params["rollType"] = 3
		params["assetType"] = 2024
		// This is the parameter, not the field, so retries and load-more keep the month this call
		// was made with.
		params["monthNum"] = queryParam
		val jsonObject = JSONObject(params)
		val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
		// Besides the JSON body, the request carries the token stored in PrefTool.
		ApiAppClient.getApiService().queryAccountFlow(PrefTool.getString("token"), requestBody)
			.compose(RxHelper.observableIO2Main(this))
			.subscribe(object : MyObserver<Transaction>(this) {
				override fun onSuccess(result: Transaction) {
					if (accountRecordBinding.refresh != null) accountRecordBinding.refresh.finishRefresh()
					// A null list only hides the empty hint. The recycler and the adapter data
					// stay as they were.
					if (result.pageInfo.list == null) {
						accountRecordBinding.tvNone.visibility = View.GONE
						return
					} else {
						if (result.pageInfo.list.size == 0) {
							accountRecordBinding.recycler.visibility = View.GONE
							accountRecordBinding.tvNone.visibility = View.VISIBLE
						} else {
							accountRecordBinding.recycler.visibility = View.VISIBLE
							accountRecordBinding.tvNone.visibility = View.GONE
						}
						// The listener is re-registered on every success. It reads page and
						// maxPage when it fires, so it sees the maxPage set a few lines below. For
						// example, with page 3 and maxPage 3 it calls loadMoreEnd instead of
						// requesting more.
						adapter!!.loadMoreModule!!.setOnLoadMoreListener {
							if (page < maxPage) {
								page++
								getOtherRecord(queryParam)
							} else {
								adapter!!.loadMoreModule!!.loadMoreEnd()
							}
						}
						// Page 1 replaces the list and re-enables load-more after an earlier
						// loadMoreEnd. Later pages are appended.
						if (page == 1) {
							adapter!!.setNewData(result.pageInfo.list)
							adapter!!.loadMoreModule!!.isEnableLoadMore = true
						} else {
							adapter!!.addData(result.pageInfo.list)
						}
						adapter!!.loadMoreModule!!.loadMoreComplete()
						maxPage = result.pageInfo.pages
						// Posts a plain "DISMISS" string event on the default EventBus after every
						// non-null page.
						EventBus.getDefault().post("DISMISS")
					}
				}

				override fun onError(e: Throwable) {
					super.onError(e)
					accountRecordBinding.refresh.finishRefresh()
					// A failed later page is rolled back so the next load-more asks for the same
					// page again. A failure on page 1 only stops the refresh spinner.
					if (page > 1) {
						page--
						adapter?.loadMoreModule?.loadMoreFail()
					}
				}
			})
	}

	private fun formatTime(time: String): String {
		// Returns "" for empty input or input of five characters or fewer, and otherwise
		// everything after the first five characters.
		return if (TextUtils.isEmpty(time) || time.length <= 5) "" else time.substring(5)
	}
	
	private fun initCustomOptionPicker() { //条件选择器初始化，自定义布局
		
		val pickerView = OptionsPickerBuilder(this
		//选中事件回调
		) { options1: Int, options2: Int, options3: Int, view: View? ->
			page = 1
			// Picker indexes map to a year and a month. For example, options1 = 1 and options2 = 2
			// give (1+2024)*100 + 3 = 202503.
			queryParam = (options1 + 2024) * 100 + (options2 + 1)
			accountRecordBinding.titleBar.tvTitle.text = (options1 + 2024).toString() + "-" + (options2 + 1)
			getOtherRecord(queryParam)
			accountRecordBinding.titleBar.tvRight.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		}
			.setLayoutRes(R.layout.balance_pickerview_custom_options
			) { v -> //自定义布局中的控件初始化及事件处理
				//确定和取消按钮
				val tvSubmit: TextView = v.findViewById(R.id.tv_finish)
				val ivCancel: TextView = v.findViewById(R.id.tv_cancel)
				// returnData fires the selection callback above, and the dialog closes afterwards.
				tvSubmit.setOnClickListener { pvTime!!.returnData()
					pvTime!!.dismiss()
				}
				ivCancel.setOnClickListener {
					pvTime!!.dismiss()
				}
			}
			.isDialog(true) //是否显示为对话框样式
			.setOutSideCancelable(false)
			.setDividerColor(ContextCompat.getColor(baseContext, com.lorrovia.resource.R.color.color_00A0EA))
			.build<Any>()
		this.pvTime = pickerView
		// Makes a two-level picker: the month column shown depends on the selected year index.
		pickerView?.setPicker(yearPicker as List<Any>, monthPicker as List<List<Any>>)
			accountRecordBinding.titleBar.tvRight.setOnClickListener {
				pvTime?.show()
			}
	}
	
	fun toJump(info: BannerInfo) {
		// Branches on bannerType. Type 3 does nothing, and any type not listed falls to the final
		// image preview.
		if (info.bannerType == 1) {
			val skipUrl = info.skipUrl
			// A null skipUrl parses as empty with no scheme, so it goes to the image preview
			// branch.
			val uri = Uri.parse(skipUrl ?: "")
			val scheme = uri.scheme
			if ("http" == scheme || "https" == scheme) {
				startActivity(
					Intent(this@AAccountRecord, ActivityMallActivity::class.java)
						.putExtra("url", info.skipUrl ?: ""))
			} else {
				ImagePreview.getInstance()
					.setContext(this)
					.setImage(info.skipUrl ?: "")
					.start()
			}
		} else if (info.bannerType == 2) {
			val productId = info.productId
			// A null productId makes the click do nothing.
			if (productId != null) {
				ARouter.getInstance().build("/mall/commodity")
					.withInt("id", productId.toInt())
					.withInt("channel", 2)
					.withInt("type", 11)
					.navigation()
			}
		} else if (info.bannerType == 3) {
			// this banner type has no jump
		} else if (info.bannerType == 4) {
			if (CheckLogin.isLogined(this)) startActivity(
				Intent(this, ShopActivity::class.java).putExtra("shopId", info.shopId)
					.putExtra("shop_source", "有好货banner")
			)
		} else if (info.bannerType == 5) {
			// For specialType 1, specialRef picks the target: 1 opens GoodShopActivity, 2 opens
			// DeductionRecommActivity, and any other value opens the coupon center for a logged-in
			// user.
			if (info.specialType == 1) {
				when (info.specialRef) {
					1 -> startActivity(
						Intent(this, GoodShopActivity::class.java).putExtra("index", 3)
							.putExtra("itemIndex", 1)
					)
					
					2 -> navi(DeductionRecommActivity::class.java)
					else -> if (com.peldetec.yuanzi.module.common.utils.CheckLogin.isLogined(this)) startActivity(
						Intent(this, ACouponCenter::class.java)
					)
				}
			} else if (info.specialType == 2) {
				// Both category fields must be present, otherwise the click is ignored.
				if (info.threeCategoryId == null || info.threeCategoryName == null) return
				startActivity(
					Intent(this, AClassThird::class.java)
						.putExtra("categoryId", info.threeCategoryId as Serializable)
						.putExtra("className", info.threeCategoryName)
				)
			} else if (info.specialType == 3) {
				ARouter.getInstance().build("/shop/position")
					.withString("activityId", info.specialRef.toString()).navigation()
			}
		} else if (info.bannerType == 6) {
			openLinkWithOut(this, info.skipUrl ?: "")
		} else if (info.bannerType == 7) {
			// Opens the position route with activityId (empty when null), the banner name as
			// title, and last-page statistics values.
			ARouter.getInstance().build("/shop/position").withString("activityId", info.activityId
				?: "").withString("title", info.bannerName)
				.withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
				.withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(),
					"原子链首页Banner").navigation()
		} else if (info.bannerType == 8) {
			if (CheckLogin.isLogined(this)) {
				// One exact skipUrl value is replaced before opening. This mutates the banner
				// object, so later clicks carry the new value.
				if ("https://merchant.example/#/auctlist" == info.skipUrl) {
					info.skipUrl = "https://merchant-new.example/#/auctlist"
				}
				startActivity(
					Intent(this, ASelfBuiltMallWeb::class.java)
						.putExtra("title", info.bannerName)
						.putExtra("url", info.skipUrl ?: "")
				)
			}
		} else if (info.bannerType == 9) {
			ImagePreview.getInstance()
				.setContext(this)
				.setImage(info.skipUrl ?: "")
				.start()
		} else if (info.bannerType == 10) {
			// Same extras as type 7, but sent to the flash-sale route.
			ARouter.getInstance().build("/shop/Flash_Sale_Goods").withString("activityId",
				info.activityId ?: "").withString("title", info.bannerName)
				.withString(StatisticsEntry.LAST_PAGE_ID_KEY.toString(), "原子链首页")
				.withString(StatisticsEntry.LAST_PAGE_TYPE_KEY.toString(),
					"原子链首页Banner").navigation()
		} else {
			ImagePreview.getInstance()
				.setContext(this)
				.setImage(info.skipUrl ?: "")
				.start()
		}
	}
}
