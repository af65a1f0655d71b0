/*
 * Lets a signed-in user turn a bean balance into another amount at a server-supplied ratio, and
 * shows one of two balance panels at a time. `initView` fills six preset amounts, wires listeners,
 * shows loading and calls `checkAccountBind`. A bound account leads to `getGoldInfo`, which stores
 * `goldInfoBean` (ratio, balance, minimum), fills the labels and starts a two-second timer whose
 * `TimeHandler` flips between the two panels. Typing, tapping a preset or tapping "all" keeps
 * `editText`, `countView` and the preset selection in step. The exchange button checks binding,
 * balance and minimum before a confirm dialog calls `goldExchange`, and a success re-fetches the
 * info.
 */
package com.peldetec.yuanzi.module.mall.activity

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrovia.data.mall.GoldExchangeBean
import com.lorrovia.data.mall.GoldExchangeInfoBean
import com.lorrovia.data.mall.GoldExchangeUserBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.adapter.GoldExchangeAdapter
import com.peldetec.yuanzi.module.mall.dialog.GoldExchangeBindPermissionDialog
import com.peldetec.yuanzi.module.mall.dialog.GoldExchangeBindRemindDialog
import com.peldetec.yuanzi.module.mall.dialog.GoldExchangeCountRemindDialog
import com.peldetec.yuanzi.module.mall.dialog.GoldExchangeDescRemindDialog
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * The activity is its own click, text and grid-item listener; `setListener` registers it for each
 * view, and `initView` calls that only after `mAdapter` exists.
 */
class GoldExchangeActivity : BaseActivity2(), View.OnClickListener, TextWatcher,
    OnItemClickListener {
    /**
     * Each lazy lookup runs on first access, so none of these may be touched before the content
     * view holding these ids is in place.
     */
    private val backView by lazy { findViewById<ImageView>(R.id.back_view) }
    private val remindView by lazy { findViewById<TextView>(R.id.remind_view) }
    private val scaleView by lazy { findViewById<TextView>(R.id.scale_view) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val editText by lazy { findViewById<EditText>(R.id.editText) }
    private val clearView by lazy { findViewById<ImageView>(R.id.clear_view) }
    private val allCountView by lazy { findViewById<TextView>(R.id.all_count_view) }
    private val countView by lazy { findViewById<TextView>(R.id.count_view) }
    private val exchangeView by lazy { findViewById<TextView>(R.id.exchange_view) }
    private val goldCountView by lazy { findViewById<TextView>(R.id.gold_count_view) }
    private val yzbCountView by lazy { findViewById<TextView>(R.id.yzb_count_view) }
    private val goldContainer by lazy { findViewById<LinearLayout>(R.id.gold_container) }
    private val yzbContainer by lazy { findViewById<LinearLayout>(R.id.yzb_container) }
    private val bindContainer by lazy { findViewById<LinearLayout>(R.id.bind_container) }
    private val bindRemindContainer by lazy { findViewById<LinearLayout>(R.id.bind_remind_container) }
    private lateinit var mAdapter: GoldExchangeAdapter
    /**
     * Stays null until `getGoldInfo` succeeds; every ratio calculation and the balance and minimum
     * checks are skipped while it is null.
     */
    private var goldInfoBean: GoldExchangeInfoBean? = null
    /**
     * Set by `checkAccountBind` or `onMessageEvent`; an exchange is allowed only when this holds a
     * non-empty `hwjUserId`.
     */
    private var goldUserBean: GoldExchangeUserBean? = null
    /**
     * Replaced on every successful `getGoldInfo`; the timer task posts to whichever instance is
     * current, and `onDestroy` sets it to null so late ticks post nothing.
     */
    private var handle: TimeHandler? = null
    private var timer: Timer? = null
    /**
     * These three dialogs are built on first use and then reused; the count dialog is not cached.
     */
    private var mExchangeDescDialog: GoldExchangeDescRemindDialog? = null
    private var mBindRemindDialog: GoldExchangeBindRemindDialog? = null
    private var mBindPermissionDialog: GoldExchangeBindPermissionDialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_gold_exchange
    }

    override fun initTitle(): String {
        return "商城兑换"
    }

    override fun initView() {
        tvTitleRight.setTextColor(ContextCompat.getColor(this,com.lorrovia.resource.R.color.color_FF7200))
        // The toolbar back arrow goes through `ActivityManager.back2Main` instead of the default
        // back handling.
        binding.ivBack.setOnClickListener { ActivityManager.back2Main(this@GoldExchangeActivity) }
        val title = "兑换说明"
        if (title.isNotEmpty()) {
            binding.tvRight.text = title
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener {
                // The description dialog is created on the first tap and shown again on later
                // taps.
                if (mExchangeDescDialog == null) mExchangeDescDialog =
                    GoldExchangeDescRemindDialog.Builder(this@GoldExchangeActivity)
                        .setProperties(1F, 0F).create()
                mExchangeDescDialog!!.show()
            }
        }
        // Three columns lay the six presets out as two rows.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        mAdapter = GoldExchangeAdapter()
        recyclerView.adapter = mAdapter
        // Presets start unselected; `onTextChanged` and `onItemClick` later flip their `select`
        // flags.
        mAdapter.addData(GoldExchangeBean(100, false))
        mAdapter.addData(GoldExchangeBean(200, false))
        mAdapter.addData(GoldExchangeBean(500, false))
        mAdapter.addData(GoldExchangeBean(1000, false))
        mAdapter.addData(GoldExchangeBean(2000, false))
        mAdapter.addData(GoldExchangeBean(5000, false))
        mAdapter.notifyDataSetChanged()
        setListener()
        // This loading indicator is hidden by `checkAccountBind` on its unbound or failure paths,
        // or otherwise by `getGoldInfo`.
        showLoading()
        checkAccountBind()
    }

    fun setListener() {
        backView.setOnClickListener(this)
        remindView.setOnClickListener(this)
        clearView.setOnClickListener(this)
        allCountView.setOnClickListener(this)
        exchangeView.setOnClickListener(this)
        bindContainer.setOnClickListener(this)
        editText.addTextChangedListener(this)
        mAdapter.setOnItemClickListener(this)
    }

    override fun initData(savedInstanceState: Bundle?) {}

    override fun onClick(v: View) {
        // Clearing the text re-enters `onTextChanged`, which hides this icon and deselects
        // presets. `countView` is reset here because the watcher only recalculates non-empty
        // input.
        if (v.id == R.id.clear_view) {
            editText.setText("")
            countView.text = "0"
        } else if (v.id == R.id.all_count_view) {
            // Does nothing before the info has loaded or when the balance is zero.
            if (goldInfoBean == null) {
                return
            }
            val beanBalance = goldInfoBean!!.beanBalance
            if (beanBalance == 0L) {
                return
            }
            setSelectGold(beanBalance)
        } else if (v.id == R.id.exchange_view) {
            // Without a bound `hwjUserId` the bind prompt opens instead of an exchange.
            if (goldUserBean == null || TextUtils.isEmpty(goldUserBean!!.hwjUserId)) {
                showBindRemindDialog()
                return
            }
            val goldStr = editText.text.toString()
            if (TextUtils.isEmpty(goldStr)) {
                ToastUtils.showToast("请输入兑换的金豆数量")
                return
            }
            //这里校验一下余额
            val mGoldBean = goldInfoBean
            // If the info has not loaded, the click ends here silently.
            if (mGoldBean != null) {
                if (goldStr.toDouble() > mGoldBean.beanBalance) {
                    ToastUtils.showToast("您的可兑换金豆数量不足${goldStr}，请重新兑换！")
                    return
                } else if (goldStr.toDouble() < mGoldBean.minBeanNumber) {
                    ToastUtils.showToast("最少需兑换" + mGoldBean.minBeanNumber + "金豆，请重新输入")
                    return
                }
                // For example, "100" with a ratio of 0.5 gives 50.0; `longValue` is 50 and
                // compares equal, so the dialog shows "50". A ratio of 0.25 with "3" gives 0.75,
                // which is shown as is.
                val countValue =
                    mul(editText.text.toString().toDouble(), mGoldBean.beanToAtomicRatio)
                val longValue = countValue.toLong()
                if (countValue.compareTo(longValue) == 0) {
                    showCountRemindDialog(
                        goldStr,
                        String.format(
                            resources.getString(R.string.gold_exchange_count_desc),
                            longValue.toString(),
                            goldStr
                        )
                    )
                } else {
                    showCountRemindDialog(
                        goldStr,
                        String.format(
                            resources.getString(R.string.gold_exchange_count_desc),
                            countValue.toString(),
                            goldStr
                        )
                    )
                }
            }
        } else if (v.id == R.id.bind_container) {
            showBindRemindDialog()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * When the whole text becomes a single "0", it is cleared. That `setText` re-runs this watcher
     * with empty text, and the outer call then also sees empty text, because the code below reads
     * `editText` rather than `s`.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null) {
            if (start == 0 && count == 1 && (s.toString() == "0")) {
                editText.setText("")
            }
            // Any non-empty input shows the clear icon and, once the ratio is known, recomputes
            // the converted amount the same way as the exchange dialog.
            if (editText.text.toString().isNotEmpty()) {
                clearView.visibility = View.VISIBLE
                if (goldInfoBean != null) {
                    val countValue =
                        mul(editText.text.toString().toDouble(), goldInfoBean!!.beanToAtomicRatio)
                    val longValue = countValue.toLong()
                    if (countValue.compareTo(longValue) == 0) {
                        countView.text = longValue.toString()
                    } else {
                        countView.text = countValue.toString()
                    }
                }
                // Only a preset whose count equals the typed value is marked. For example, typing
                // "500" selects the third cell, and "300" leaves all unselected.
                for (index in 0 until mAdapter.itemCount) {
                    if (mAdapter.getItem(index).count == editText.text.toString()
                            .toLong()
                    ) {
                        mAdapter.getItem(index).select = true
                    } else {
                        mAdapter.getItem(index).select = false
                    }
                }
                mAdapter.notifyDataSetChanged()
            } else {
                clearView.visibility = View.INVISIBLE
                for (index in 0 until mAdapter.itemCount) {
                    mAdapter.getItem(index).select = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    /**
     * Marks only the tapped cell. `setSelectGold` then writes its count into the field, and
     * `onTextChanged` re-selects the same cell by matching the count.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        for (index in 0 until mAdapter.itemCount) {
            if (position == index) {
                mAdapter.getItem(index).select = true
            } else {
                mAdapter.getItem(index).select = false
            }
        }
        mAdapter.notifyDataSetChanged()
        setSelectGold(
            mAdapter.getItem(position).count
        )
    }

    /**
     * A null result means no binding: the reminder bar shows and loading ends here. A non-null
     * result goes on to `getGoldInfo` with the panel toggle started, even if its `hwjUserId` is
     * empty.
     */
    private fun checkAccountBind() {
        RetrofitClient.getApiService().checkAccountBind(PrefTool.getString("token"))
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<GoldExchangeUserBean?>(this@GoldExchangeActivity) {
                override fun onSuccess(result: GoldExchangeUserBean?) {
                    goldUserBean = result
                    if (result != null) {
                        bindRemindContainer.visibility = View.GONE
                        getGoldInfo(result.hwjUserId, true)
                    } else {
                        bindRemindContainer.visibility = View.VISIBLE
                        hideLoading()
                    }
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * Posts `{"hwjUserId": …}` as JSON with the stored token. `isStartRemind` decides whether the
     * panel-toggle timer is restarted. `hideLoading` runs on every outcome.
     */
    fun getGoldInfo(hwjUserId: String?, isStartRemind: Boolean) {
        val hashMap = HashMap<String, Any?>(2)
        hashMap["hwjUserId"] = hwjUserId
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(hashMap as Map<String, Any>).toString()
        )
        RetrofitClient.getApiService().getGoldInfo(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<GoldExchangeInfoBean?>(this) {
                override fun onSuccess(result: GoldExchangeInfoBean?) {
                    goldInfoBean = result
                    if (result != null) {
                        // A whole ratio is shown without decimals: 10.0 displays "1：10", while 0.5
                        // displays "1：0.5".
                        if (result.beanToAtomicRatio.compareTo(result.beanToAtomicRatio.toLong()) == 0) {
                            scaleView.text = "兑换比例为1：" + result.beanToAtomicRatio.toLong()
                                .toString()
                        } else {
                            scaleView.text = "兑换比例为1：" + result.beanToAtomicRatio.toString()
                        }
                        goldCountView.text = result.beanBalance.toString()
                        yzbCountView.text = result.atomicNumber.toString()
                        // Text typed before the info arrived is converted again with the new
                        // ratio.
                        val goldStr = editText.text.toString()
                        if (!TextUtils.isEmpty(goldStr)) {
                            val countValue =
                                mul(goldStr.toDouble(), result.beanToAtomicRatio)
                            val longValue = countValue.toLong()
                            if (countValue.compareTo(longValue) == 0) {
                                countView.text = longValue.toString()
                            } else {
                                countView.text = countValue.toString()
                            }
                        }
                        // A fresh handler is created before `changeRemind` so the timer posts to
                        // it. It is built inside this callback, so it binds to the Looper of the
                        // thread delivering `onSuccess`.
                        handle = TimeHandler()
                        changeRemind(isStartRemind)
                    }
                    hideLoading()
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * Sends the count exactly as typed, with the current minimum and ratio. On success, the
     * `clearView` click resets the input through `onClick`, and the refresh passes false so a
     * running timer keeps going. That refresh also ends the loading started by the confirm dialog.
     */
    private fun goldExchange(count: String) {
        val hashMap = HashMap<String, Any?>(4)
        hashMap["hwjUserId"] = goldUserBean?.hwjUserId
        hashMap["beanNum"] = count
        hashMap["minBeanNumber"] = goldInfoBean?.minBeanNumber
        hashMap["beanToAtomicRatio"] = goldInfoBean?.beanToAtomicRatio
        val requestBody: RequestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(hashMap as Map<String, Any>).toString()
        )
        RetrofitClient.getApiService().goldExchange(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<GoldExchangeInfoBean?>(this) {
                override fun onSuccess(result: GoldExchangeInfoBean?) {
                    ToastUtils.showToast("兑换成功")
                    clearView.performClick()
                    if (goldUserBean != null) getGoldInfo(goldUserBean!!.hwjUserId, false)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    ToastUtils.showToast(errorMsg)
                    hideLoading()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    hideLoading()
                }
            })
    }

    /**
     * Writing the text fires `onTextChanged`, which syncs presets. The caret is put at the end but
     * never past index 10, and the count is recomputed here as well.
     */
    private fun setSelectGold(gold: Long) {
        editText.setText(gold.toString())
        if (gold.toString().length > 10) {
            editText.setSelection(10)
        } else {
            editText.setSelection(gold.toString().length)
        }
        if (goldInfoBean != null) {
            val countValue = mul(gold.toDouble(), goldInfoBean!!.beanToAtomicRatio)
            val longValue = countValue.toLong()
            if (countValue.compareTo(longValue) == 0) {
                countView.text = longValue.toString()
            } else {
                countView.text = countValue.toString()
            }
        }
    }

    private fun showBindRemindDialog() {
        if (mBindRemindDialog == null) mBindRemindDialog =
            GoldExchangeBindRemindDialog.Builder(this@GoldExchangeActivity)
                .setProperties(1F, 0F).setEventListener {
                    showBindPermissionDialog()
                }.create()
        mBindRemindDialog!!.show()
    }

    private fun showBindPermissionDialog() {
        if (mBindPermissionDialog == null) mBindPermissionDialog =
            GoldExchangeBindPermissionDialog.Builder(this@GoldExchangeActivity)
                .setProperties(1F, 0F).create()
        mBindPermissionDialog!!.show()
    }

    /**
     * Built fresh on each call so it carries the current text. Confirming shows loading and starts
     * the exchange with the typed string.
     */
    private fun showCountRemindDialog(count: String, tips: String) {
        GoldExchangeCountRemindDialog.Builder(this@GoldExchangeActivity)
            .setProperties(1F, 0F).setContent(tips).setEventListener {
                showLoading()
                goldExchange(count)
            }.create().show();
    }

    /**
     * Cancels any earlier timer first so only one runs. The first tick comes after 2000 ms and
     * then every 2000 ms. The task runs on the timer's own thread, so it only posts message 1 and
     * the handler does the view changes. Passing false leaves any running timer untouched.
     */
    fun changeRemind(isStartRemind: Boolean) {
        if (isStartRemind) {
            timer?.cancel()
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    if (handle != null) handle!!.sendEmptyMessage(1)
                }
            }, 2000, 2000)
        }
    }

    /**
     * Receives a `GoldExchangeUserBean` posted through EventBus on the main thread. A non-empty
     * `hwjUserId` hides the bind bar and reloads the info with the toggle restarted; otherwise the
     * bar is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(bean: GoldExchangeUserBean) {
        goldUserBean = bean
        if (!TextUtils.isEmpty(bean.hwjUserId)) {
            bindRemindContainer.visibility = View.GONE
            showLoading()
            getGoldInfo(bean.hwjUserId, true)
        } else {
            bindRemindContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Cancelling the timer stops new ticks, and removing pending messages drops queued toggles.
     * Nulling `handle` makes a tick that is already running post nothing.
     */
    override fun onDestroy() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
        if (handle != null) {
            handle!!.removeCallbacksAndMessages(null)
        }
        handle = null
        super.onDestroy()
    }

    /**
     * Going through `toString` gives `BigDecimal` the short decimal form. For example, 0.1 × 3 as
     * plain doubles is 0.30000000000000004, but `BigDecimal("0.1")` × `BigDecimal("3.0")` is 0.30,
     * which returns 0.3.
     */
    fun mul(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.multiply(b2).toDouble()
    }

    fun sub(v1: Double, v2: Double): Double {
        val b1 = BigDecimal(v1.toString())
        val b2 = BigDecimal(v2.toString())
        return b1.subtract(b2).toDouble()
    }

    /**
     * Each message flips which of the two panels is visible, starting from whatever visibility the
     * layout gave them.
     */
    inner class TimeHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (goldContainer.visibility == View.VISIBLE) {
                goldContainer.visibility = View.GONE
                yzbContainer.visibility = View.VISIBLE
            } else {
                goldContainer.visibility = View.VISIBLE
                yzbContainer.visibility = View.GONE
            }
        }
    }
}
