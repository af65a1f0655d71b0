/*
 * Abstract container for golden-egg activity panels. It inflates a shared frame with close, more,
 * back and OK icons and a rule text, then inflates a subclass-supplied child layout into its
 * FrameLayout. Subclasses supply getChildLayoutId and initChildView and may override the more and
 * back click hooks. init stores the listener and activity bean that closeAct, the count helpers
 * and the rule text read; until then these fall back to defaults or do nothing.
 */
package com.peldetec.yuanzi.module.mall.weight

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.lorrovia.data.mall.GoldenEggActBean
import com.peldetec.yuanzi.module.common.base.BaseLayoutView
import com.peldetec.yuanzi.module.mall.R
import com.peldetec.yuanzi.module.mall.helper.IGoldenEggListener

abstract class GoldenEggContainerView : BaseLayoutView {
    private lateinit var mIvClose: ImageView
    private lateinit var mFlContainer: FrameLayout
    private lateinit var mIvMoreEgg: ImageView //砸蛋更多
    private lateinit var mIvBackEgg: ImageView //砸蛋返回
    private lateinit var mIvOkBack: ImageView
    private lateinit var mTvRuleContent: TextView //规则内容
    protected var mListener: IGoldenEggListener? = null
    protected var mGoldenEggActBean: GoldenEggActBean? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun init(listener: IGoldenEggListener, bean: GoldenEggActBean?) {
        this.mListener = listener
        this.mGoldenEggActBean = bean
    }

    override fun getLayoutId(): Int = R.layout.layout_golden_egg_container_view
    override fun initView(view: View) {
        mIvClose = view.findViewById(R.id.iv_close)
        mFlContainer = view.findViewById(R.id.fl_container)
        mIvMoreEgg = view.findViewById(R.id.iv_more_egg)
        mIvBackEgg = view.findViewById(R.id.iv_back_egg)
        mIvOkBack = view.findViewById(R.id.iv_ok_back)
        mTvRuleContent = view.findViewById(R.id.tv_rule_content)
        // The child is inflated with no parent, so its root layout params are dropped and replaced
        // by MATCH_PARENT on the next line. initChildView runs only after the child is attached.
        val childView = LayoutInflater.from(context).inflate(getChildLayoutId(), null) ?: return
        mFlContainer.addView(childView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        initChildView(childView)
    }

    abstract fun getChildLayoutId(): Int
    abstract fun initChildView(childView: View)
    override fun initListener() {
        mIvClose.setOnClickListener { closeAct() }
        mIvMoreEgg.setOnClickListener { onMoreEggClickEvent() }
        mIvBackEgg.setOnClickListener { onBackEggClickEvent() }
        // The OK icon reuses the back handler, so both end the same way.
        mIvOkBack.setOnClickListener { onBackEggClickEvent() }
    }

    open fun onMoreEggClickEvent() {

    }

    open fun onBackEggClickEvent() {

    }

    /**
     * Returns notSmashTimes from the bean, or 0 when the bean or its eggAmount is null.
     */
    protected fun getSmashEggCount(): Int =
        mGoldenEggActBean?.eggAmount?.notSmashTimes ?: 0

    /**
     * Falls back to 6 eggs when no bean was given or showNumber is null.
     */
    protected fun getTotalEggCount(): Int =
        mGoldenEggActBean?.showNumber ?: DEFAULT_EGG_NUMBER

    open fun closeAct() {
        // Closing is delegated to the listener, so before init this does nothing.
        mListener?.closeView()
    }

    /**
     * Each show*Icon method leaves exactly one of the three navigation icons visible.
     */
    fun showBackIcon() {
        mIvMoreEgg.visibility = View.GONE
        mIvBackEgg.visibility = View.VISIBLE
        mIvOkBack.visibility = View.GONE
    }

    fun showMoreIcon() {
        mIvMoreEgg.visibility = View.VISIBLE
        mIvBackEgg.visibility = View.GONE
        mIvOkBack.visibility = View.GONE
    }

    fun showOkIcon() {
        mIvMoreEgg.visibility = View.GONE
        mIvBackEgg.visibility = View.GONE
        mIvOkBack.visibility = View.VISIBLE
    }

    fun setActRuleData() {
        // Joins rule lines with newlines, none after the last. For example, ["a","b"] gives
        // "a\nb", and a missing rule list gives empty text.
        val data = mGoldenEggActBean?.gameRule ?: mutableListOf()
        val stringBuilder = StringBuilder()
        data.forEachIndexed { index, s ->
            stringBuilder.append(s)
            if (index < data.lastIndex) {
                stringBuilder.append("\n")
            }
        }
        // The text is set through post, so it is applied on the UI thread after the current
        // message.
        post { mTvRuleContent.text = stringBuilder.toString() }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true claims every touch, so taps on empty areas do not fall through to views
        // behind the container.
        return true
    }

    companion object {
        private const val DEFAULT_EGG_NUMBER = 6
    }
}
