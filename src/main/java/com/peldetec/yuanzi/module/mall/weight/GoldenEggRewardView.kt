/*
 * Shows the result of an egg smash. A result whose reward level is from 1 to 6 reveals the success
 * group, with a level badge and a grid of prizes. Any other level, including a missing one,
 * reveals the fail group instead. On success the grid is hidden, reset to zero scale and alpha,
 * and then brought in by a posted overshoot animation whose start listener makes it visible. The
 * adapter, layout manager and animator set are built on the first success and reused afterward.
 * initChildView must run before showReward, because the views it binds are lateinit.
 */
package com.peldetec.yuanzi.module.mall.weight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrovia.data.mall.EggSmashResultBean
import com.lorrovia.data.mall.EggSmashRewardBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.mall.R

/**
 * 砸金蛋奖励视图
 */
class GoldenEggRewardView : GoldenEggContainerView {

    /**
     * UI组件
     */
    private lateinit var mGroupSuccess: Group
    private lateinit var mGroupFail: Group
    
    private lateinit var mIvRewardSub: ImageView
    private lateinit var mIvUnReward: ImageView
    private lateinit var mIvEmoj: ImageView

    private lateinit var mRvReward: RecyclerView

    
    /**
     * RecyclerView
     */
    private var mRewardAdapter: BaseQuickAdapter<EggSmashRewardBean, BaseViewHolder>? = null
    /**
     * Kept as a field so that later results can change spanCount without building a new layout
     * manager.
     */
    private var mRewardLayoutManager: GridLayoutManager? = null

    /**
     * 动画相关
     */
    private var mRewardAnimatorSet: AnimatorSet? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getChildLayoutId(): Int {
        return R.layout.layout_golden_egg_reward_view
    }

    /**
     * Assigns every lateinit view. Any method that reads these views before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initChildView(childView: View) {
        // 初始化Group
        mGroupSuccess = childView.findViewById(R.id.group_reward_success)
        mIvRewardSub = childView.findViewById(R.id.iv_reward_sub)
        mRvReward = childView.findViewById(R.id.rv_reward)

        mGroupFail = childView.findViewById(R.id.group_reward_fail)
        mIvUnReward = childView.findViewById(R.id.iv_un_reward)
        mIvEmoj = childView.findViewById(R.id.iv_un_emoj)
        showOkIcon()
    }

    /**
     * Both result groups are hidden even when mListener is null and no task list is shown.
     */
    override fun onMoreEggClickEvent() {
        // 显示任务列表
        mListener?.showGoldenTaskList(true)
        mGroupSuccess.visibility = View.GONE
        mGroupFail.visibility = View.GONE
    }

    override fun onBackEggClickEvent() {
        // 显示砸蛋界面
        mListener?.showEggActView(true)
    }

    fun showReward(rewardBean: EggSmashResultBean) {
        setActRuleData()
        
        // 检查是否有奖励等级，等级范围1-6
        val rewardLevel = rewardBean.rewardLevel ?: -1
        // A null level becomes -1 and goes to the fail branch, as do levels such as 0 or 7.
        if (rewardLevel < 1 || rewardLevel > 6) {
            showRewardFail()
        } else {
            showRewardSuccess(rewardBean)
        }
    }

    /**
     * 展示奖励成功
     */
    private fun showRewardSuccess(rewardBean: EggSmashResultBean) {
        mGroupSuccess.visibility = View.VISIBLE
        mGroupFail.visibility = View.GONE

        // The level passed here is always between 1 and 6, because showReward checks it before
        // calling this method.
        setRewardImage(rewardBean.rewardLevel ?: -1)

        // INVISIBLE rather than GONE keeps the grid's space in the layout. The animation's start
        // listener turns it visible again.
        mRvReward.visibility = View.INVISIBLE

        // 获取奖励数量，确定列数
        val rewardCount = rewardBean.prizesVoList?.size ?: 0
        // Columns are capped at DEFAULT_SPAN_COUNT and never fall below 1. For example, 5 prizes
        // give 3 columns, 2 prizes give 2, and an empty or null list gives 1.
        val spanCount = if (rewardCount >= DEFAULT_SPAN_COUNT) DEFAULT_SPAN_COUNT else rewardCount.coerceAtLeast(1)

        // 初始化适配器和布局管理器
        if (mRewardAdapter == null) {
            // The span count is applied here only for the first success. Later results reach the
            // else branch and only update spanCount.
            mRewardLayoutManager = GridLayoutManager(context, spanCount)
            mRvReward.layoutManager = mRewardLayoutManager
            mRewardAdapter = createRewardAdapter()
            mRvReward.adapter = mRewardAdapter
        } else {
            // 更新布局管理器的列数
            mRewardLayoutManager?.spanCount = spanCount
        }
        
        // 设置奖励数据
        mRewardAdapter?.setList(rewardBean.prizesVoList ?: ArrayList())
        
        // 开始动画
        startRewardAnimation()
    }
    
    /**
     * 展示奖励失败
     */
    private fun showRewardFail() {
        mGroupSuccess.visibility = View.GONE
        mGroupFail.visibility = View.VISIBLE
    }
    
    /**
     * 开始奖励动画
     */
    private fun startRewardAnimation() {
        // 重置View状态
        resetViewState(mRvReward)
        
        // 初始化动画集合
        if (mRewardAnimatorSet == null) {
            initRewardAnimation(mRvReward)
        } else {
            // Stops a run that is still playing from an earlier result, so the set can start again
            // from its first keyframes.
            mRewardAnimatorSet?.cancel()
        }
        
        // 延迟启动动画，确保View已经准备好
        post {
            mRewardAnimatorSet?.start()
        }
    }
    
    /**
     * 重置View状态
     */
    private fun resetViewState(view: View) {
        view.scaleX = 0f
        view.scaleY = 0f
        view.alpha = 0f
        // These values match the first keyframe of each animator in createScaleUpAnimation, so the
        // grid does not jump when the animation starts.
        view.rotation = -10f
    }
    
    /**
     * 初始化奖励动画
     */
    private fun initRewardAnimation(view: View) {
        // 创建放大动画
        mRewardAnimatorSet = createScaleUpAnimation(view).apply {
            // Added only once, because the set is created only once. The listener then fires on
            // every later start as well.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    mRvReward.visibility = View.VISIBLE
                }
                
                override fun onAnimationEnd(animation: Animator) {
                    mRvReward.clearAnimation()
                }
            })
        }
    }
    
    /**
     * 创建放大动画
     */
    private fun createScaleUpAnimation(view: View): AnimatorSet {
        // All four animators share one duration of 1800 ms and one interpolator. The overshoot
        // tension of 1.5 bends each keyframe path, on top of the 1.1 scale peak and the 5 degree
        // swing.
        return AnimatorSet().apply {
            playTogether(
                // X轴缩放: 0 -> 1.1 -> 1.0
                ObjectAnimator.ofFloat(view, "scaleX", 0f, 1.1f, 1f),
                // Y轴缩放: 0 -> 1.1 -> 1.0
                ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.1f, 1f),
                // 透明度: 0 -> 1
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f),
                // 旋转: -10 -> 5 -> 0
                ObjectAnimator.ofFloat(view, "rotation", -10f, 5f, 0f)
            )
            // 设置动画时长和插值器
            duration = 1800
            interpolator = OvershootInterpolator(1.5f) // 增加过冲效果
        }
    }

    /**
     * 创建奖励列表适配器
     */
    private fun createRewardAdapter(): BaseQuickAdapter<EggSmashRewardBean, BaseViewHolder> {
        // The adapter starts with an empty list and is filled later through setList. In convert,
        // null number and name fields are shown as empty text. A non-empty iconUrl is loaded with
        // Glide using the adapter's context; an empty one falls back to a bundled icon.
        return object : BaseQuickAdapter<EggSmashRewardBean, BaseViewHolder>(
            R.layout.item_golden_egg_reward_layout, 
            ArrayList()
        ) {
            override fun convert(holder: BaseViewHolder, item: EggSmashRewardBean) {
                // 设置奖励数量
                holder.setText(R.id.tv_reward_text, item.rewardNumber ?: "")
                // 设置奖励名称
                holder.setText(R.id.tv_reward_name, item.rewardName ?: "")
                
                // 设置奖励图标
                if (TextUtils.isEmpty(item.iconUrl)) {
                    // 根据奖励类型设置默认图标
                    val iRes = when (item.rewardType ?: 1) {
                        // A null rewardType defaults to 1. Like any type not listed here, it gets
                        // the else icon.
                        2 -> R.mipmap.icon_reward_qianbaobi // 钱包币
                        3 -> R.mipmap.icon_reward_nengliang // 能量
                        4 -> R.mipmap.icon_reward_jifen // 积分
                        5 -> R.mipmap.icon_reward_atoy
                        6 -> R.mipmap.icon_reward_xianjin // 现金
                        else -> R.mipmap.icon_reward_hongbaobi // 红包币
                    }
                    holder.setImageResource(R.id.iv_reward_icon, iRes)
                } else {
                    // 使用网络图标
                    Glide.with(context)
                        .load(item.iconUrl)
                        .into(holder.getView<ImageView>(R.id.iv_reward_icon))
                }
            }
        }
    }
    
    /**
     * 根据奖励等级设置奖励图片
     */
    private fun setRewardImage(rewardLevel: Int) {
        // Levels 1 to 6 each pick their own badge and make it visible. Any other value hides the
        // badge.
        when (rewardLevel) {
            1 -> {
                mIvRewardSub.setImageResource(R.mipmap.icon_egg_reward_top)
                mIvRewardSub.visibility = View.VISIBLE
            }
            2 -> {
                mIvRewardSub.setImageResource(R.mipmap.icon_egg_reward_one)
                mIvRewardSub.visibility = View.VISIBLE
            }
            3 -> {
                mIvRewardSub.setImageResource(R.mipmap.icon_egg_reward_two)
                mIvRewardSub.visibility = View.VISIBLE
            }
            4 -> {
                mIvRewardSub.setImageResource(R.mipmap.icon_egg_reward_three)
                mIvRewardSub.visibility = View.VISIBLE
            }
            5 -> {
                mIvRewardSub.setImageResource(R.mipmap.icon_egg_reward_four)
                mIvRewardSub.visibility = View.VISIBLE
            }
            6 -> {
                mIvRewardSub.setImageResource(R.mipmap.icon_egg_reward_five)
                mIvRewardSub.visibility = View.VISIBLE
            }
            else -> {
                mIvRewardSub.visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * The maximum number of prize columns in the grid.
         */
        private const val DEFAULT_SPAN_COUNT = 3
    }
}
