/*
 * Base fragment that inflates a layout named by the subclass and keeps itself registered on the
 * default EventBus while its view exists. After the view is created it calls setStatusBar,
 * initParams, initView and initData in that order, so subclasses fill in those hooks rather than
 * overriding the lifecycle. Protected helpers style the system bars through ImmersionBar and start
 * activities with key/value extras. The shared loadDialog is created lazily and reused by
 * showDialog and dismissDialog. String events posted on the bus reach subclasses through
 * handlerEventBusMsg on the main thread.
 */
package com.peldetec.yuanzi.module.common.base

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import com.trello.rxlifecycle3.components.support.RxFragment
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.helper.ActivityManager
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.common.view.LoadingDialog

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述 : 封装Fragment的生命周期
 */

abstract class BaseFragment : RxFragment() {
    /**
     * Created on the first showDialog call and kept afterwards, so later calls reuse the same
     * instance; dismissDialog hides it but leaves the reference in place.
     */
    private var loadDialog: Dialog? = null

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var content: View

    /**
     * 跳过 onHiddenChanged 中的状态栏设置
     */
    protected var skipHiddenChanges = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        content = inflater.inflate(getContentViewLayoutId(), container, false)
        // EventBus throws if an already registered subscriber registers again, and this check
        // prevents that when onCreateView runs more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }


        return content
    }

    @LayoutRes
    protected abstract fun getContentViewLayoutId(): Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bar styling runs before the init hooks, and initView runs before initData, so data code
        // can rely on views that are already bound.
        setStatusBar()
        initParams()
        initView()
        initData()
    }

    /**
     * UI栏颜色沉浸
     */
    protected open fun setStatusBar() {}

    /**
     * UI栏白色沉浸
     */
    protected fun whiteStatusBar() {
        ImmersionBar.with(this, false).apply {
            // reset() clears bar settings left by an earlier call before this style is applied.
            reset()
            barColor("#ffffff")
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
        }.init()
    }

    /**
     * UI栏颜色沉浸
     */
    protected fun selectStatusBar(color: String) {
        ImmersionBar.with(this, false).apply {
            reset()
            barColor(color)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
        }.init()
    }

    /**
     * UI栏透明沉浸
     */
    protected fun transparentStatusBar() {
        ImmersionBar.with(this, false).apply {
            reset()
            transparentBar()
        }.init();

    }

    /**
     * 隐藏系统导航栏和状态栏
     */
    protected fun hideSystemBar() {
        ImmersionBar.with(this, false).apply {
            reset()
            fullScreen(false)
            fitsSystemWindows(true)
        }.init()
    }
    
    /**
     * 透明状态栏
     */
    protected fun transparentSystemBar() {
        // Unlike transparentStatusBar there is no reset() here, so settings from earlier calls
        // stay combined with the transparency.
        ImmersionBar.with(this, false).apply {
            transparentBar()
        }.init()
    }

    /**
     * 获取系统状态栏高度
     */
    protected fun getStatusBarHeight(): Int {
        return ImmersionBar.getStatusBarHeight(this)
    }

    /**
     * 初始化时可调用此方法初始化数据
     */
    protected open fun initParams() {
    }

    /**
     * 初始化视图
     */
    protected abstract fun initView()

    /**
     * 初始化数据
     */
    protected abstract fun initData()

    override fun onHiddenChanged(hidden: Boolean) {
        // When the flag is set, the super call is skipped as well, not only the bar update.
        if (skipHiddenChanges) {
            return
        }
        super.onHiddenChanged(hidden)
        // The bar configuration is applied again only when the fragment becomes visible; hiding it
        // changes nothing.
        if (!hidden) {
            ImmersionBar.with(this, false).apply {
                init()
            }.init();
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registration in onCreateView, so bus events are received only
        // between view creation and view destruction.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * fragment的Toast方法：
     * 需在Fragment依附Activity后调用，否则requireContext会抛出异常
     */
    fun toast(toast: String) {
        toast.toast(requireContext())
    }

    protected fun gravityToast(s: String) {
        ToastUtils.centerToast(s)
    }

    /**
     * 无参页面跳转
     */
    protected fun navi(clz: Class<*>) {
        val intent = Intent(activity, clz)
        startActivity(intent)
    }

    /**
     * 无参页面跳转
     */
    inline fun <reified T : RxAppCompatActivity> startActivity() {
        startActivity(Intent(activity, T::class.java))
    }

    /**
     * 有参页面跳转
     */
    inline fun <reified T : RxAppCompatActivity> startActivity(vararg p: Any?) {
        // Extras are read as key/value pairs, for example startActivity<A>("id", 5, "name", "x")
        // puts the Int extra id=5 and the String extra name="x".
        val intent = Intent(requireContext(), T::class.java)
        if (p.isNotEmpty()) {
            // With an odd count, such as ("id"), it shows the toast and returns without starting
            // anything.
            if (p.size % 2 != 0) {
                toast("参数有误，必须成对使用，奇数位必须是string")
                return
            }
            for (i in 0 until p.size step 2) {
                // A pair whose key is not a String is skipped without any message.
                if (p[i] is String) {
                    val k = p[i].toString()
                    // A value of any type not listed below, including null, adds no extra, and the
                    // loop continues with the next pair.
                    when (p[i + 1]) {
                        is Int -> {
                            // Int型传值
                            intent.putExtra(k, p[i + 1] as Int)
                        }
                        is Long -> {
                            // Long传值
                            intent.putExtra(k, p[i + 1] as Long)
                        }
                        is Float -> {
                            // Float传值
                            intent.putExtra(k, p[i + 1] as Float)
                        }
                        is Double -> {
                            // Double传值
                            intent.putExtra(k, p[i + 1] as Double)
                        }
                        is Char -> {
                            // Char传值
                            intent.putExtra(k, p[i + 1] as Char)
                        }
                        is Short -> {
                            // Short传值
                            intent.putExtra(k, p[i + 1] as Short)
                        }
                        is Byte -> {
                            // Byte传值
                            intent.putExtra(k, p[i + 1] as Byte)
                        }
                        is Boolean -> {
                            // Boolean传值
                            intent.putExtra(k, p[i + 1] as Boolean)
                        }
                        is String -> {
                            // String传值
                            intent.putExtra(k, p[i + 1] as String)
                        }
                    }
                }
            }
        }
        startActivity(intent)
    }

    /**
     * 显示Loading弹框
     *
     * @param isCancelable Loading是否可取消（当前未使用），默认为false
     */
    @JvmOverloads
    fun showDialog(isCancelable: Boolean = false) {
        // Any failure is only printed. For example, requireActivity throws when the fragment is
        // detached.
        try {
            if (loadDialog == null) {
                loadDialog = LoadingDialog.creatDialog(requireActivity())
            }
            // The isShowing check keeps show from being called on a dialog that is already
            // visible.
            if (!loadDialog!!.isShowing) {
                loadDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * 关闭Loading弹框
     */
    fun dismissDialog() {
        try {
            // The ?. calls do nothing if showDialog has never created the dialog.
            loadDialog?.cancel()
            loadDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * A null view leaves nothing to change, and a null text is shown as "--".
     */
    fun setText(view: TextView?, text: String?) {
        view?.apply {
            if (text == null) {
                this.text = "--"
            } else {
                this.text = text
            }
        }
    }

    fun setVisible(view: View?, isVisible: Boolean) {
        view?.apply {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            this.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    fun setChecked(view: Switch?, checked: Boolean) {
        view?.apply {
            this.isChecked = checked
        }
    }

    /**
     * Fragment 不消费返回键，返回假，交由 Activity 消费
     */
    open fun onKeyBackPressed(): Boolean {
        // back2Main is called on every back press, and the false result still lets the Activity
        // handle the key.
        ActivityManager.back2Main()

        return false
    }

    fun getColor(@ColorRes colorRes: Int): Int {
        // Uses requireContext, so it throws if the fragment is not attached.
        return ContextCompat.getColor(requireContext(), colorRes)
    }

    /**
     * 处理EventBus消息，在主线程调用
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventBase(msg: String) {
        // The subscriber parameter is String, so only String posts arrive here, even though
        // handlerEventBusMsg accepts Any.
        handlerEventBusMsg(msg)
    }

    /**
     * 处理EventBus消息 子类Fragment实现此方法，父类Fragment处理完成后由此方法通知子类Fragment
     *
     * @param messageEvent
     */
    open fun handlerEventBusMsg(messageEvent: Any) {}

}
