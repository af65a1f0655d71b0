/*
 * A base screen that wraps each subclass's content in a shared layout with a title bar, and adds
 * swipe-back, status bar styling, loading and network-error dialogs, and page analytics. onCreate
 * runs in a fixed order: it registers with EventBus, builds the shared binding and swipe-back
 * helper, and adds the subclass view. It then styles the bars, calls initData, applies the title,
 * checks the network, calls initView and registers with ActivityManager. onResume and onPause
 * report to MobclickAgent and send enter/leave events. String EventBus messages toggle the network
 * dialog, and onDestroy undoes the setup.
 */
package com.peldetec.yuanzi.module.common.base

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper

import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.databinding.ActivityBaseBinding
import com.peldetec.yuanzi.module.common.dialog.GlobalNetworkDialog
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.helper.getClipboard
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.NetworkUtils
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity2 : RxAppCompatActivity() {
    /**
     * Assigned in onCreate; reading it or any title-bar getter before super.onCreate has run
     * throws UninitializedPropertyAccessException.
     */
    open lateinit var binding: ActivityBaseBinding
    /**
     * This holds the provided view when getContentView is used. Otherwise it holds what
     * LayoutInflater returns for an attached inflate, which is the container binding.content, not
     * the layout's own root. It is passed to getClipboard in onResume.
     */
    lateinit var inflate: View

    protected lateinit var mSwipeBackHelper: BGASwipeBackHelper
    /**
     * Set to localClassName in onCreate after setStatusBar, so it cannot be read in an overridden
     * setStatusBar.
     */
    lateinit var TAG: String
        protected set

    private var loadDialog: Dialog? = null
    private var netWorkDialog: GlobalNetworkDialog? = null
    /**
     * Gates the connectivity checks in onCreate and onResume; while false, only EventBus messages
     * show or hide the network dialog.
     */
    private var isSettingNetListener = false
    /**
     * Only used when getContentView returns null.
     */
    protected abstract fun getLayoutId(): Int
    protected open fun initData(savedInstanceState: Bundle?) {}
    /**
     * Called twice in onCreate, after initData. Null hides the whole title bar and leaves the back
     * button unwired; otherwise the text is shown and back calls ivBackClick.
     */
    protected abstract fun initTitle(): String?
    protected open fun initView() {}

    protected val titlebar: ConstraintLayout
        get() = binding.clTitleBar
    protected val ivBack: ImageView
        get() = binding.ivBack
    protected val tvTitle: TextView
        get() = binding.tvTitle

    val tvTitleRight: TextView
        get() = binding.tvRight

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //最优先注册event bus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if an object registers twice, hence the guard; onMessageEventBase is
            // the subscriber that makes registration valid.
            EventBus.getDefault().register(this)
        }

        binding = ActivityBaseBinding.inflate(layoutInflater)
        // Runs before setContentView, and enableSwipeBack is read only here, so later changes to
        // its result are ignored.
        initSwipeBackFinish();

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(binding.root)

        val contentView = getContentView()
        if (contentView != null) {
            binding.content.addView(contentView)
            inflate = contentView
        } else {
            // An attached inflate puts the layout inside the shared content container below the
            // title bar.
            inflate = LayoutInflater.from(this).inflate(getLayoutId(), binding.content)
        }
        setStatusBar()
        this.TAG = localClassName
        initData(savedInstanceState)

        if (initTitle() == null) {
            binding.clTitleBar.visibility = View.GONE
        } else {
            binding.tvTitle.text = initTitle()
            binding.ivBack.setOnClickListener {
                ivBackClick()
            }
        }
        // At creation the dialog reflects the current connection once; onResume repeats the check
        // each time the screen returns.
        if (isSettingNetListener) {
            if (!NetworkUtils.isNetworkConnect(this)) {
                showNetWorkErrorDialog()
            } else {
                hideNetWorkErrorDialog()
            }
        }

        initView()
        // Registered last, so ActivityManager only sees screens whose setup finished without
        // throwing.
        ActivityManager.addActivity(this)
    }

    /** 子类可直接提供内容视图，代替 getLayoutId() 的布局 */
    protected open fun getContentView(): View? = null

    /**
     * Receives every String event except the two network messages.
     */
    fun handlerEventBusMsg(messageEvent: Any) {

    }

    /**
     * Replaces the back listener set in onCreate. The default left action is finish() rather than
     * back2Main. An empty rightTitle leaves tvRight and its listener untouched.
     */
    protected fun setToolbar(rightTitle: String = "", leftClick: () -> Unit = { finish() }, rightClick: () -> Unit = {}
    ) {
        binding.ivBack.setOnClickListener {
            leftClick()
        }
        if (rightTitle.isNotEmpty()) {
            binding.tvRight.text = rightTitle
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener {
                rightClick()
            }
        }
    }

    fun updateTitle(title: String) {
        binding.tvTitle.text = title
    }

    /**
     * reset() clears earlier ImmersionBar settings first. This gives white bars with dark icons,
     * with content kept out of the system bar areas.
     */
    protected open fun setStatusBar() {
        ImmersionBar.with(this, false).apply {
            reset()
            barColor("#ffffff")
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            init()
        }
    }

    /**
     * Hides only the status bar (fullScreen(false)) while content still fits inside system
     * windows.
     */
    protected fun hideSystemBar() {
        ImmersionBar.with(this, false).apply {
            reset()
            fullScreen(false)
            fitsSystemWindows(true)
            init()
        }
    }

    fun setTitleBarVisible(visibility : Int){
        binding.clTitleBar.visibility = visibility;
    }

    protected fun transparentStatusBar() {
        ImmersionBar.with(this, false).apply {
            reset()
            transparentBar()
            init()
        }
    }

    /**
     * bgColor and titleColor are color resource IDs resolved through ContextCompat, and ivBack is
     * a drawable resource. The top padding is applied 200 ms later by getStatusBarHeight.
     */
    protected fun setFullScreenTitle(bgColor: Int, titleColor: Int, ivBack: Int) {
        getStatusBarHeight(true)
        titlebar.setBackgroundColor(ContextCompat.getColor(this, bgColor))
        tvTitle.setTextColor(ContextCompat.getColor(this, titleColor))
        this.ivBack.setImageResource(ivBack)
        tvTitleRight.setTextColor(ContextCompat.getColor(this, titleColor))
    }

    /**
     * The height is returned at once whether or not padding is requested. Example: a 72 px status
     * bar gives a top padding of 82 px, applied after 200 ms. Repeated calls set it again instead
     * of adding to it.
     */
    protected fun  getStatusBarHeight(showBackGround: Boolean = false) : Int {
        var height = ImmersionBar.getStatusBarHeight(this)
        if (showBackGround) {
            try {
                binding.clTitleBar.postDelayed({
                    binding.clTitleBar.setPadding(0, height + 10, 0, 0)
                },200)
            }catch (e : Exception) {
            }
        }
        return height
    }

    private fun initSwipeBackFinish() {
        // The delegate always allows swiping, and a finished swipe calls swipeBackward.
        mSwipeBackHelper = BGASwipeBackHelper(this, object : BGASwipeBackHelper.Delegate {
            override fun onSwipeBackLayoutSlide(slideOffset: Float) {}
            override fun onSwipeBackLayoutCancel() {}
            override fun onSwipeBackLayoutExecuted() {
                mSwipeBackHelper.swipeBackward()
            }
            override fun isSupportSwipeBack(): Boolean {
                return true
            }
        })
        mSwipeBackHelper.setSwipeBackEnable(enableSwipeBack())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // While a swipe is in progress, back does nothing beyond the super call.
        if (mSwipeBackHelper.isSliding) {
            return
        }
        ActivityManager.instance.back2Main()
        mSwipeBackHelper.backward()
    }

    /**
     * Default action of the title bar's back button when a title is set; subclasses can override
     * it.
     */
    open fun ivBackClick() {
        ActivityManager.instance.back2Main(this)
    }

    fun navi(clz: Class<*>) {
        startActivity(Intent(this, clz))
    }

    /**
     * Arguments are key/value pairs. For example, ("id", 5, "name", "a") puts an Int extra "id"
     * and a String extra "name". An odd count only shows a toast and starts nothing. Pairs whose
     * key is not a String, or whose value is of an unlisted type, are skipped without notice.
     */
    inline fun <reified T : RxAppCompatActivity> startActivity(vararg p: Any) {
        val c = T::class.java
        val intent = Intent(this, c)
        if (p.isNotEmpty()) {
            if (p.size % 2 != 0) {
                toast("参数有误，必须成对使用，奇数位必须是string")
                return
            }

            var i = 0

            while (i < p.size) {

                val o = p[i]

                if (o is String) {
                    when (p[i + 1]) {
                        is Int -> intent.putExtra(o.toString(), p[i + 1] as Int)
                        is Long -> intent.putExtra(o.toString(), p[i + 1] as Long)
                        is Float -> intent.putExtra(o.toString(), p[i + 1] as Float)
                        is Double -> intent.putExtra(o.toString(), p[i + 1] as Double)
                        is Char -> intent.putExtra(o.toString(), p[i + 1] as Char)
                        is Short -> intent.putExtra(o.toString(), p[i + 1] as Short)
                        is Byte -> intent.putExtra(o.toString(), p[i + 1] as Byte)
                        is Boolean -> intent.putExtra(o.toString(), p[i + 1] as Boolean)
                        is String -> intent.putExtra(o.toString(), p[i + 1] as String)
                        is Parcelable -> intent.putExtra(o.toString(), p[i + 1] as Parcelable)
                    }
                }

                i += 2
            }
        }


        startActivity(intent)
    }

    /**
     * Every value is put as a String extra; a repeated key keeps the last value.
     */
    inline fun <reified T : RxAppCompatActivity> startActivity2(params: Array<Pair<String, String>>) {
        val c = T::class.java
        val intent = Intent(this, c)
        for(param in params)
            intent.putExtra(param.first,param.second)
        startActivity(intent)
    }

    /**
     * All values share one Parcelable type P.
     */
    inline fun <reified T : RxAppCompatActivity,P:Parcelable> startActivity4(params: Array<Pair<String, P>>) {
        val c = T::class.java
        val intent = Intent(this, c)
        for(param in params)
            intent.putExtra(param.first,param.second)
        startActivity(intent)
    }

    inline fun <reified T : RxAppCompatActivity,P:Parcelable> startActivity(p: Pair<String, P>) {
        val c = T::class.java
        val intent = Intent(this, c)
        intent.putExtra(p.first,p.second)
        startActivity(intent)
    }

    fun toast(toast: String) {
        ToastUtils.showToast(toast)
    }

    fun toast(toast: Int) {
        ToastUtils.showToast(toast)
    }

    private fun setNetworkListener(isSetting: Boolean) {
        isSettingNetListener = isSetting
    }

    /**
     * Override to return false to skip the clipboard check in onResume.
     */
    open fun isCheckClipboard(): Boolean = true

    /**
     * Analytics and the enter event come first; the network check only runs when
     * isSettingNetListener is true.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
        traceEnterPageEvent()
        if (isCheckClipboard()) {
            /**
             *  检查剪贴板内容
             * */
            getClipboard(this, inflate)
        }
        if (!isSettingNetListener) return
        if (!NetworkUtils.isNetworkConnect(this)) {
            showNetWorkErrorDialog()
        } else {
            hideNetWorkErrorDialog()
        }
    }

    /**
     * The dialog is created once with the first description. Later calls update the text through
     * LoadingDialog.setContent and show it only if hidden. Exceptions are printed, not rethrown.
     */
    fun showLoading(desc: String = getString(R.string.loading)) {
        try {
            if (loadDialog == null) {
                loadDialog = LoadingDialog.createDialog(this, desc, false)
            }
            LoadingDialog.setContent(desc)
            if (!(loadDialog!!.isShowing)) {
                loadDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The dialog instance is kept, so the next showLoading reuses it.
     */
    fun hideLoading() {
        try {

            if (loadDialog != null) {
                loadDialog?.cancel()
                loadDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
        traceLeavePageEvent()
    }

    /**
     * Delivered on the main thread so the dialogs can be touched directly. Matching is by exact
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventBase(msg: String) {
        when (msg) {
            "Network disconnected" -> showNetWorkErrorDialog()
            "Network connected" -> hideNetWorkErrorDialog()
            else -> handlerEventBusMsg(msg)
        }
    }

    /**
     * Created lazily and shown only if not already showing, so repeated calls never stack dialogs.
     */
    open fun showNetWorkErrorDialog() {
        if (netWorkDialog == null) {
            netWorkDialog = GlobalNetworkDialog(this)
        }
        if (netWorkDialog != null &&
                netWorkDialog!!.isShowing
        ) {
            return
        }
        netWorkDialog?.show()
    }

    open fun hideNetWorkErrorDialog() {
        if (netWorkDialog != null &&
                netWorkDialog!!.isShowing
        ) {
            netWorkDialog?.dismiss()
        }
    }

    /**
     * 默认为空，为空时不上报页面进入/离开事件
     * */
    open fun currentEventPageId(): String  = ""

    /**
     * 页面名称
     * */
    open fun currentEventPageName(): String  = ""

    /**
     * 页面进入事件
     * eventId : currentEventPageId(_ENTER)
     * eventId : currentEventPageId(_LEAVE)
     * */
    private fun traceEnterPageEvent() {
        // An empty page id turns off both enter and leave events.
        val eventPageId = currentEventPageId()
        if (TextUtils.isEmpty(eventPageId)) return
        val eventList = ArrayList<Map<String, Any>>()
        val enterMap = HashMap<String, Any>()
        // For example, a page id "HOME" sends the event "HOME_ENTER".
        enterMap["eventId"] = "${eventPageId}_ENTER"
        eventList.add(enterMap)
        tracePageEvent(eventList)
    }

    private fun traceLeavePageEvent() {
        val eventPageId = currentEventPageId()
        if (TextUtils.isEmpty(eventPageId)) return
        val eventList = ArrayList<Map<String, Any>>()
        val leaveMap = HashMap<String, Any>()
        leaveMap["eventId"] = "${eventPageId}_LEAVE"
        eventList.add(leaveMap)
        tracePageEvent(eventList)
    }

    /**
     * 子类可重写以自定义页面事件上报
     * */
    open fun tracePageEvent(list: List<Map<String, Any>>) {
        // Sends the event list with the page name from currentEventPageName and StatisticsUtil's
        // current time info.
        StatisticsUtil.savePageInfo("", "", currentEventPageName(), "", list, null, StatisticsUtil.getTimeInfo())
    }


    /**
     * Dialogs are closed before super.onDestroy; the EventBus registration made in onCreate is
     * removed and the screen leaves ActivityManager.
     */
    override fun onDestroy() {
        hideLoading()
        hideNetWorkErrorDialog()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        ViewUtils.clickSureBtnHideSoftInput(this)
        ActivityManager.removeActivity(this)
    }

    /**
     * Read once, during onCreate.
     */
    protected open fun enableSwipeBack(): Boolean {
        return true
    }

}
