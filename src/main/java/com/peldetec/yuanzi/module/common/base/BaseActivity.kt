/*
 * Shared base for screens. onCreate inflates the layout from getLayoutId(), keeps it in inflate,
 * registers the activity with ActivityManager and EventBus, fixes portrait orientation and styles
 * the bars, then calls the subclass hooks initView, initData and customHandle in that order.
 * Network state is checked on create and on every resume, and is also driven by string events on
 * EventBus; both paths feed one reused network dialog. When isAppInit() is true, onResume and
 * onPause report to Umeng analytics and emit enter and leave page events built from
 * currentEventPageId(). The remaining members are helpers for toasts, navigation, loading dialogs
 * and view state, with teardown in onDestroy.
 */
package com.peldetec.yuanzi.module.common.base

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.dialog.GlobalNetworkDialog
import com.peldetec.yuanzi.module.common.ext.alertToast
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.helper.getClipboard
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.NetworkUtils
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Deprecated("已过时，请使用BaseActivity2，改写时请注意initData与initView的顺序更换，可能会造成异常")
abstract class BaseActivity : RxAppCompatActivity() {
    /**
     * Built in initSwipeBackFinish before super.onCreate and non-null from then on; onBackPressed
     * dereferences it with !!.
     */
    protected var mSwipeBackHelper: BGASwipeBackHelper? = null
    /**
     * Like the two dialogs below, created on first show and reused afterwards; onDestroy closes
     * all three.
     */
    private var loadDialog: Dialog? = null
    private var loadMsgDialog: Dialog? = null
    private var netWorkDialog: GlobalNetworkDialog? = null
    /**
     * lateinit and set only in onCreate, so reading it earlier throws.
     */
    lateinit var inflate: View

    /**
     * The property inflate already produces a JVM getter named getInflate, so this function needs
     * a different JVM name to avoid a signature clash.
     */
    @JvmName("getInflateView")
    fun getInflate(): View = inflate

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    /**
     * Read once in initSwipeBackFinish, before super.onCreate and before initView, so an override
     * cannot depend on state the subclass sets up in those steps.
     */
    protected open fun enableSwipeBack() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        initSwipeBackFinish()
        super.onCreate(savedInstanceState)
        inflate = View.inflate(this, getLayoutId(), null)
        ActivityManager.addActivity(this)
        // The guard avoids EventBus throwing on a second register of the same object. Registration
        // works for every subclass because onMessageEventBase supplies a subscriber method.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setStatusBar()
        // setContentView must come before setBackClick and initView so that findViewById can reach
        // views in the inflated layout.
        setContentView(inflate)
        setBackClick()
        initView()
        initData()
        customHandle()
        checkNetworkConnection()
    }

    /**
     * Runs in onCreate and again on every onResume. A dialog that is already showing is not shown
     * twice, and it is dismissed once connectivity returns.
     */
    protected open fun checkNetworkConnection() {
        if(!NetworkUtils.isNetworkConnect(this)){
            showNetWorkErrorDialog()
        } else {
            hideNetWorkErrorDialog()
        }
    }

    protected open fun setBackClick() {
        // The safe call lets layouts without iv_back skip the listener.
        findViewById<View>(R.id.iv_back)?.let {
            it.setOnClickListener {
                finish()
            }
        }
    }

    open fun showNetWorkErrorDialog(){
        if (netWorkDialog == null) {
            netWorkDialog = GlobalNetworkDialog(this)
        }

        //已经显示则不重复显示
        if (netWorkDialog?.isShowing == true) {
            return
        }

        netWorkDialog?.show()
    }

    open fun hideNetWorkErrorDialog(){
        if (netWorkDialog != null && netWorkDialog!!.isShowing) {
            netWorkDialog?.dismiss()
        }
    }

    /**
     * 不想设置状态颜色，请重写
     */
    protected open fun setStatusBar() {
        // Gives both bars one colour with dark status-bar text and navigation icons;
        // fitsSystemWindows keeps content below the status bar.
        ImmersionBar.with(this, false).run {
            reset()
            barColor("#ffffff")
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            init()
        }
    }

    /**
     * Same as setStatusBar, but with transparent bars instead of a colour.
     */
    protected fun transparentStatusBar() {
        ImmersionBar.with(this, false).run {
            reset()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            transparentBar()
            init()
        }
    }

    /**
     * Only makes the bars transparent, without dark icons or fitsSystemWindows, so content can
     * draw under the status bar.
     */
    protected fun transparentStatusBarNew() {
        ImmersionBar.with(this, false).run {
            reset()
            transparentBar()
            init()
        }
    }

    /**
     * 获取状态栏高度
     */
    protected fun getStatusBarHeight(): Int {
        return ImmersionBar.getStatusBarHeight(this)
    }

    private fun initSwipeBackFinish() {
        mSwipeBackHelper = BGASwipeBackHelper(this, object : BGASwipeBackHelper.Delegate {
            override fun onSwipeBackLayoutSlide(slideOffset: Float) {
            }

            override fun onSwipeBackLayoutCancel() {
            }

            // Hands the completed swipe back to the helper to close the screen.
            override fun onSwipeBackLayoutExecuted() {
                mSwipeBackHelper!!.swipeBackward()
            }

            // Always true here; whether swiping works is decided by setSwipeBackEnable below.
            override fun isSupportSwipeBack(): Boolean {
                return true
            }
        })
        mSwipeBackHelper!!.setSwipeBackEnable(enableSwipeBack())
        mSwipeBackHelper!!.setIsOnlyTrackingLeftEdge(true)
        mSwipeBackHelper!!.setIsWeChatStyle(true)
        mSwipeBackHelper!!.setShadowResId(cn.bingoogolapple.swipebacklayout.R.drawable.bga_sbl_shadow)
        mSwipeBackHelper!!.setIsNeedShowShadow(true)
        mSwipeBackHelper!!.setIsShadowAlphaGradient(true)
        // A swipe must pass this fraction of the slide before releasing it completes the
        // swipe-back.
        mSwipeBackHelper!!.setSwipeBackThreshold(0.3f)
        mSwipeBackHelper!!.setIsNavigationBarOverlap(false)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // While a swipe-back slide is in progress, the method stops here; otherwise
        // ActivityManager.back2Main runs, then the helper's backward().
        if (mSwipeBackHelper!!.isSliding) {
            return
        }
        ActivityManager.back2Main()
        mSwipeBackHelper!!.backward()
    }

    override fun onDestroy() {
        // Dialogs are closed before super.onDestroy, while the window still exists; EventBus
        // unregistration and removal from ActivityManager follow.
        hideLoading()
        hideMsgLoading()
        hideNetWorkErrorDialog()
        super.onDestroy()
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        ActivityManager.removeActivity(this)
    }

    fun dismissDialog() {

    }

    protected open fun isAppInit() = true

    protected abstract fun initData()

    fun toast(toast: String?) {
        // Skips the toast once the activity is destroyed; null text is ignored.
        if (!isDestroyed && toast != null) {
            toast.toast(this)
        }
    }

    fun alertToast(toast: String?) {
        if (!isDestroyed && toast != null) {
            toast.alertToast(this)
        }
    }

    /**
     * Takes a resource id and goes through ToastUtils, with no destroyed check.
     */
    fun toast(toast: Int) {
        ToastUtils.showToast(toast)
    }

    protected fun gravityToast(s: String){
        ToastUtils.centerToast(s)
    }

    fun navi(clz: Class<*>) {
        startActivity(Intent(this, clz))
    }

    fun navi(clz: Class<*>, bundle: Bundle) {
        startActivity(Intent(this, clz).apply {
            putExtras(bundle)
        })
    }

    /**
     * reified T supplies the class at the call site, so startActivity<SomeActivity>() needs no
     * Class argument. The function is inlined into callers, so members it uses must stay public.
     */
    inline fun <reified T : RxAppCompatActivity> startActivity() {
        startActivity(Intent(this, T::class.java))
    }

    /**
     * 参数须成对传入，奇数位为key(String)，偶数位为值 例子：
     * startActivity<OrderDetailActivity>("orderId", orderId)　简单类型传输
     * 对象传输, 需要传输的对象须实现Parcelable接口
     * startActivity<OrderDetailActivity>("data", data)
     */
    inline fun <reified T : RxAppCompatActivity> startActivity(vararg p: Any?) {
        val intent = Intent(this, T::class.java)
        if (p.isNotEmpty()) {
            // An odd count shows an error toast and starts nothing; for example, ("id", 5, "name")
            // has size 3 and is rejected.
            if (p.size % 2 != 0) {
                toast("参数有误，必须成对使用，奇数位必须是string")
                return
            }
            var i = 0
            while (i < p.size) {
                val obj1 = p[i]
                // Pairs whose key is not a String are skipped, as are values of any type not
                // listed below, including null. For example, ("id", 5L, 7, "x") puts the Long
                // extra "id" and drops the second pair.
                if (obj1 is String) {
                    val obj2 = p[i + 1]
                    when (obj2) {
                        is Int -> intent.putExtra(obj1, obj2)
                        is Long -> intent.putExtra(obj1, obj2)
                        is Float -> intent.putExtra(obj1, obj2)
                        is Double -> intent.putExtra(obj1, obj2)
                        is Char -> intent.putExtra(obj1, obj2)
                        is Short -> intent.putExtra(obj1, obj2)
                        is Byte -> intent.putExtra(obj1, obj2)
                        is Boolean -> intent.putExtra(obj1, obj2)
                        is String -> intent.putExtra(obj1, obj2)
                        is Parcelable -> intent.putExtra(obj1, obj2)
                    }
                }
                // Stepping by 2 over an even size keeps i + 1 in range.
                i += 2
            }
        }
        startActivity(intent)
    }

    open fun customHandle() {}

    override fun onResume() {
        super.onResume()
        if (isAppInit()) {
            // The MobclickAgent onResume and onPause pair gives Umeng its page sessions; both are
            // gated by isAppInit.
            MobclickAgent.onResume(this)
            // Runs on every resume, with the root view inflated in onCreate.
            getClipboard(this, inflate)
            checkNetworkConnection()
            traceEnterPageEvent()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isAppInit()) {
            MobclickAgent.onPause(this)
            traceLeavePageEvent()
        }
    }

    fun obtainColor(color: Int) = ContextCompat.getColor(this, color)

    fun showDialog() {}

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The default ignores the message; subclasses override it to receive the strings forwarded by
     * onMessageEventBase.
     */
    open fun handlerEventBusMsg(messageEvent: Any) {

    }

    /**
     * Only String posts reach this method. Two exact texts toggle the network dialog, and every
     * other string goes to handlerEventBusMsg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventBase(msg: String) {
        if(msg == "Network disconnected"){
            showNetWorkErrorDialog()
        } else if(msg == "Network connected") {
            hideNetWorkErrorDialog()
        } else {
            handlerEventBusMsg(msg)
        }
    }

    fun setText(view: TextView?, text: String?) {
        view?.let {
            // Null text shows "--" as a placeholder; a null view leaves nothing changed.
            if(text == null){
                it.text = "--"
            } else {
                it.text = text
            }
        }
    }

    fun setVisible(view: View?, isVisible: Boolean){
        view?.run {
            if(isVisible){
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setVisible(id: Int, isVisible: Boolean){
        if(isVisible){
            findViewById<View>(id).visibility = View.VISIBLE
        } else {
            findViewById<View>(id).visibility = View.GONE
        }
    }
    fun showLoading() {
        try {
            // Created once and reused; exceptions from creating or showing the dialog are printed
            // and swallowed.
            if (loadDialog == null) loadDialog = LoadingDialog.creatDialog(this)
            if (!loadDialog!!.isShowing) loadDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showMsgLoading(desc: String) {
        try {
            if (loadMsgDialog == null) {
                // desc is used only when the dialog is first created, so later calls keep the
                // first text.
                loadMsgDialog = LoadingDialog.createDialog(this, desc, false)
            }
            if (!loadMsgDialog!!.isShowing) loadMsgDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoading() {
        try {
            // Cancels, then dismisses, keeping the dialog object for reuse.
            loadDialog?.cancel()
            loadDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideMsgLoading() {
        try {
            loadMsgDialog?.cancel()
            loadMsgDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reflects only loadDialog, not the message variant.
     */
    fun isShowLoading() = loadDialog?.isShowing ?: false

    /**
     * Returns empty by default, which turns off page-event tracing in traceEnterPageEvent and
     * traceLeavePageEvent.
     */
    open fun currentEventPageId(): String{
        return ""
    }

    open fun currentEventPageName(): String{
        return ""
    }

    open fun traceEnterPageEvent() {
        val preEventPageId = currentEventPageId()
        if (TextUtils.isEmpty(preEventPageId)) {
            return
        }
        val elementList: MutableList<HashMap<String, String>> = ArrayList()
        val eventInfo: HashMap<String, String> = HashMap()
        // For example, page id "home" gives eventId "home_ENTER".
        eventInfo["eventId"] = "${preEventPageId}_ENTER"
        elementList.add(eventInfo)
        tracePageEvent(elementList)
    }

    open fun traceLeavePageEvent() {
        val preEventPageId = currentEventPageId()
        if (TextUtils.isEmpty(preEventPageId)) {
            return
        }
        val elementList: MutableList<HashMap<String, String>> = ArrayList()
        val eventInfo: HashMap<String, String> = HashMap()
        // For example, page id "home" gives eventId "home_LEAVE".
        eventInfo["eventId"] = "${preEventPageId}_LEAVE"
        elementList.add(eventInfo)
        tracePageEvent(elementList)
    }

    open fun tracePageEvent(elementList: List<Map<String, Any>>) {
        // Only the page name, the element list and the current time info are filled; the other
        // text fields are empty and one argument is null.
        StatisticsUtil.savePageInfo("", "", currentEventPageName(), "", elementList, null, StatisticsUtil.getTimeInfo())
    }
}
