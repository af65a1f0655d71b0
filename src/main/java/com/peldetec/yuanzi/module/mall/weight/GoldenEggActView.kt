/*
 * Runs a golden-egg activity panel that switches between a three-column egg grid, a task list and
 * a full-panel smash GIF. Clicking an egg passes several guards, asks mListener to smash it and
 * plays the GIF; the smash result arrives separately through rewardSuccess or rewardFail. The
 * result popup or the reset to the grid happens only after both the GIF has ended and the result
 * has arrived, coordinated through isAnimationEnd, isRewardFail and mSmashEggMap. Smashed
 * positions are kept both in mSmashEggMap and in a per-user preference string, which is dropped
 * when the day changes or when every egg is smashed.
 */
package com.peldetec.yuanzi.module.mall.weight

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.lorrovia.data.mall.EggSmashResultBean
import com.lorrovia.data.mall.GoldenEggActBean
import com.lorrovia.data.mall.GoldenEggTaskBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.mall.R

/**
 * @Description 砸金蛋View
 */
class GoldenEggActView : GoldenEggContainerView {

    companion object {
        /**
         * Prefix of the preference key; getSaveIndexKey appends the user id so each user keeps a
         * separate smash record.
         */
        private const val KEY_GOLDEN_EGG_INDEX = "key_golden_egg_index"
    }

    private lateinit var mTvCount : TextView

    private lateinit var mIvEggBg : ImageView

    private lateinit var mIvSmashEgg : ImageView

    private lateinit var mGroupEggCount : Group
    private lateinit var mRvEggView : RecyclerView

    /**
     * Items are egg indices 0 until getTotalEggCount(), so an item's value equals its adapter
     * position.
     */
    private var mEggAdapter : BaseQuickAdapter<Int, BaseViewHolder>? = null

    private lateinit var mRvTaskView : RecyclerView
    private var mTaskAdapter : BaseQuickAdapter<GoldenEggTaskBean, BaseViewHolder>? = null
    /**
     * Backing list handed to mTaskAdapter; onItemTaskChildClickEvent also uses it for bounds
     * checks and status lookups.
     */
    private var mTaskList : ArrayList<GoldenEggTaskBean>? = null

    /**
     * 是否在执行砸蛋的动画
     */
    private var runningSmashEgg : Boolean = false
    /**
     * 是否动画执行完成
     */
    private var isAnimationEnd = false
    /**
     * 是否奖品领取失败
     */
    private var isRewardFail = false

    /**
     * 砸开的金蛋索引map
     */
    private var mSmashEggMap: HashMap<Int, EggSmashResultBean>? = null

    constructor(context: Context): this(context, null)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr)


    override fun getChildLayoutId(): Int = R.layout.layout_golden_egg_act_view

    /**
     * Binds the lateinit views. It must run before any show or update method, which touch those
     * views directly.
     */
    override fun initChildView(childView: View) {
        mTvCount = childView.findViewById(R.id.tv_count)
        mGroupEggCount = childView.findViewById(R.id.group_egg_txt)
        mIvSmashEgg = childView.findViewById(R.id.iv_smash_egg)
        mIvEggBg = childView.findViewById(R.id.iv_smash_bg)

        mRvEggView = childView.findViewById(R.id.rv_egg)
        mRvTaskView = childView.findViewById(R.id.rv_task)

        initRvEggView()
        initRvTaskView()
    }

    override fun onMoreEggClickEvent() {
        mListener?.showGoldenTaskList(false)
    }

    override fun onBackEggClickEvent() {
        mListener?.showEggActView(true)
    }

    private fun initRvEggView() {
        val layoutManager = GridLayoutManager(context, 3)
        mRvEggView.layoutManager = layoutManager
        mEggAdapter = createEggAdapter()
        mRvEggView.adapter = mEggAdapter
        mEggAdapter?.setOnItemClickListener { adapter, view, position ->
            onItemEggClickEvent(position)
        }
    }

    /**
     * 点击金蛋事件，更新状态
     */
    private fun onItemEggClickEvent(position: Int) {
        //不能重复点
        if (runningSmashEgg) {
            return
        }
        //砸蛋次数不够
        if (getSmashEggCount() <= 0) {
            return
        }

        //已经砸过的金蛋不能在砸
        if (isHasSmashIndex(position)) {
            return
        }

        // The call to mListener and the GIF start together; the smash result comes back later
        // through rewardSuccess or rewardFail.
        runningSmashEgg = true

        mListener?.smashEgg(position)

        // 播放动画
        showSmashEgg(position)
    }

    private fun initRvTaskView() {
        val layoutManager = LinearLayoutManager(context)
        mRvTaskView.layoutManager = layoutManager
        mTaskAdapter = createTaskAdapter()
        mRvTaskView.adapter = mTaskAdapter

        mTaskAdapter?.addChildClickViewIds(R.id.iv_task_btn)
        mTaskAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemTaskChildClickEvent(position)
        }
    }

    /**
     * 点击任务，更新任务状态，给完成任务的按钮
     */
    private fun onItemTaskChildClickEvent(position: Int) {
        // When mTaskList is null its size falls back to -1, so every position is rejected.
        if (position < 0 || position >= (mTaskList?.size ?: -1)) {
            return
        }
        // Only status 0 triggers a pick-up request. Other statuses and tasks with no status
        // (treated as -1) do nothing on click.
        val status = mTaskList?.getOrNull(position)?.pickUpStatus?.status ?: -1
        if (status == 0) {
            mListener?.requestPickUpEgg(position)
        }
    }

    /**
     * 判断当前索引位置是否已经砸过
     */
    fun isHasSmashIndex(position: Int): Boolean {
        // Checks the in-memory cache first, then falls back to the stored string so records
        // survive a recreated view.
        mSmashEggMap?.let {
            if (it.containsKey(position)) { //已经缓存说明砸过了
                return true
            }
        }

        val curDay = DateUtils.getTodayDate()
        val indexStr = PrefTool2.getString(getSaveIndexKey(), "")

        // A record without today's date belongs to an earlier day, so nothing counts as smashed.
        if (TextUtils.isEmpty(indexStr) || !indexStr.contains(curDay)) {
            return false
        }

        // Markers wrap each index in '#', so "#1#" does not match inside "#11#" or inside the date
        // digits.
        return indexStr.contains("#${position}#")
    }

    /**
     * 保存当前position
     */
    private fun saveCurrentDaySmashIndex(position: Int) {
        val curDay = DateUtils.getTodayDate()
        val indexStr = PrefTool2.getString(getSaveIndexKey(), "")
        // A record that is empty or from an earlier day is replaced rather than appended to, so
        // only today's indices are kept.
        val isNewDay = TextUtils.isEmpty(indexStr) || !indexStr.contains(curDay)

        val newIndexStr = StringBuilder()
        if (isNewDay) {
            newIndexStr.append(curDay)
        } else {
            newIndexStr.append(indexStr)
        }

        // Smashing 0 and then 2 on a new day stores today's date followed by "#0##2#".
        newIndexStr.append("#").append(position).append("#")
        PrefTool2.putString(getSaveIndexKey(), newIndexStr.toString())
    }

    private fun getSaveIndexKey(): String =
        "${KEY_GOLDEN_EGG_INDEX}_${PrefTool.getString("userid")}"

    /**
     * 金蛋adapter
     */
    private fun createEggAdapter() = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_golden_egg_layout, ArrayList<Int>()){
        override fun convert(holder: BaseViewHolder, item: Int) {
            // The item is the egg index, so this reads the same record that isHasSmashIndex
            // checks.
            holder.setImageResource(R.id.iv_item_egg, if (isHasSmashIndex(item)) R.mipmap.icon_golden_egg_used else R.mipmap.icon_golden_egg)
        }
    }

    /**
     * 任务列表adapter
     */
    private fun createTaskAdapter() = object : BaseQuickAdapter<GoldenEggTaskBean, BaseViewHolder>(R.layout.item_golden_egg_task_layout, ArrayList<GoldenEggTaskBean>()){
        override fun convert(holder: BaseViewHolder, item: GoldenEggTaskBean) {
            holder.setText(R.id.tv_task_name, item.eventName ?: "")
            // Status 0 shows the collect button, 1 the collected button and 3 the waiting button.
            // Any other value, including a missing status, shows the unavailable button.
            when(item.pickUpStatus?.status ?: -1) {
                0 -> holder.setImageResource(R.id.iv_task_btn, R.mipmap.icon_golden_egg_get_btn)
                1 -> holder.setImageResource(R.id.iv_task_btn, R.mipmap.icon_golden_egg_has_btn)
                3 -> holder.setImageResource(R.id.iv_task_btn, R.mipmap.icon_golden_egg_wait_btn)
                else -> holder.setImageResource(R.id.iv_task_btn, R.mipmap.icon_golden_egg_un_btn)
            }
        }
    }

    /**
     * 更新界面显示
     * @param type  1：展示金蛋列表；2：展示任务列表；3：展示砸金蛋
     */
    private fun changeView(type: Int) {
        // Type 3 hides everything except mIvSmashEgg, whose visibility is left unchanged. The GIF
        // callback later sets it VISIBLE.
        when(type) {
            1 -> {
                mRvEggView.visibility = View.VISIBLE
                mRvTaskView.visibility = View.GONE
                mIvSmashEgg.visibility = View.GONE
                mIvEggBg.visibility = View.VISIBLE
                mGroupEggCount.visibility = View.VISIBLE

                showMoreIcon()
            }
            2 -> {
                mRvEggView.visibility = View.GONE
                mRvTaskView.visibility = View.VISIBLE
                mIvSmashEgg.visibility = View.GONE
                mIvEggBg.visibility = View.GONE
                mGroupEggCount.visibility = View.VISIBLE

                showBackIcon()
            }
            3 -> {
                mRvEggView.visibility = View.GONE
                mRvTaskView.visibility = View.GONE
                mIvEggBg.visibility = View.GONE
                mGroupEggCount.visibility = View.GONE
            }
        }
    }

    /**
     * 展示金蛋列表
     */
    fun showEggList() {
        if (mEggAdapter == null) {
            initRvEggView()
        }

        changeView(1)

        mTvCount.text = "${getSmashEggCount()}"

        setActRuleData()

        // A count of zero or less gives an empty grid.
        val eggCount = getTotalEggCount()
        val eggList = ArrayList<Int>()
        for (index in 0 until eggCount) {
            eggList.add(index)
        }

        // 检查进行时间的检查，是否需要刷新数据
        resetGoldenEggList(eggList)

        mEggAdapter?.setList(eggList)
    }

    /**
     * 重置金蛋数据
     *
     * 等所有金蛋砸完后，下次打开活动金蛋重新初始化
     */
    private fun resetGoldenEggList(eggList: ArrayList<Int>) {
        // When no smashes remain, the record is kept. A fully smashed grid therefore stays grey
        // until the count rises again.
        if (getSmashEggCount() <= 0) {
            return
        }
        val currentDay = DateUtils.getTodayDate()
        val indexStr = PrefTool2.getString(getSaveIndexKey(), "")
        if (TextUtils.isEmpty(indexStr)) {
            return
        }
        // The stored record is from an earlier day, so both the cache and the preference entry are
        // discarded.
        if (indexStr.contains(currentDay).not()) {
            mSmashEggMap?.clear()
            PrefTool2.removeString(getSaveIndexKey())
            return
        }
        // 判断砸完的金蛋，
        var checkEnd = true
        // checkEnd stays true only when every index has a marker. An empty eggList also leaves it
        // true and triggers the reset.
        for (index in eggList) {
            if (indexStr.contains("#${index}#").not()) {
                checkEnd = false
            }
        }
        //重置，所有数据
        if (checkEnd) {
            mSmashEggMap?.clear()
            PrefTool2.removeString(getSaveIndexKey())
        }
    }

    /**
     * 更新金蛋次数
     */
    fun updateSmashEggCount(bean: GoldenEggActBean?) {
        // Replaces the bean that getSmashEggCount reads. The count text is refreshed without
        // rebuilding the grid.
        mGoldenEggActBean = bean
        mTvCount.text = "${getSmashEggCount()}"
    }

    /**
     * 展示任务列表
     */
    fun showTaskList(list: List<GoldenEggTaskBean>?) {
        changeView(2)

        mTvCount.text = "${getSmashEggCount()}"

        setActRuleData()

        updateTaskList(list)
    }

    fun updateTaskList(list: List<GoldenEggTaskBean>?) {
        if (mTaskAdapter == null) {
            initRvTaskView()
        }

        // The existing list instance is reused, and it is filled in place.
        if (mTaskList == null) {
            mTaskList = arrayListOf()
        } else {
            mTaskList?.clear()
        }

        list?.let {
            mTaskList?.addAll(it)
        }

        mTaskAdapter?.setList(mTaskList)
    }

    /**
     * 展示砸金蛋
     */
    private fun showSmashEgg(position: Int) {
        changeView(3)

        runningSmashEgg = false

        // 展示砸蛋动画
        Glide.with(context).asGif().load(R.drawable.icon_smash_egg).into(object : CustomTarget<GifDrawable>(){
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                // A loop count of 1 makes the GIF stop after one play, so onAnimationEnd fires
                // once per smash.
                resource.setLoopCount(1)
                mIvSmashEgg.visibility = View.VISIBLE
                mIvSmashEgg.setImageDrawable(resource)
                resource.start()
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) {
                        // The result may already have arrived. Its handler returned early because
                        // the animation had not finished, so this callback completes the flow.
                        isAnimationEnd = true
                        if (isRewardFail) {
                            rewardFail(position)
                        } else {
                            // If no result has been cached yet, the map lookup gives null and
                            // rewardSuccess returns at once. The later call with the real bean
                            // then finishes the flow.
                            rewardSuccess(position, mSmashEggMap?.get(position))
                        }
                    }
                })
            }

            // Stops and detaches the GIF when Glide clears the target, so a cleared resource is
            // not left drawn.
            override fun onLoadCleared(placeholder: Drawable?) {
                val drawable = mIvSmashEgg.drawable
                if (drawable is GifDrawable) {
                    drawable.stop()
                }
                mIvSmashEgg.setImageDrawable(null)
            }
        })

    }

    /**
     * 展示弹窗并更新对应position的金蛋
     */
    fun rewardSuccess(position: Int, bean: EggSmashResultBean?) {
        // A null bean is ignored entirely. No record is saved and no state is reset.
        bean ?: return
        if (mSmashEggMap == null) {
            mSmashEggMap = hashMapOf()
        }
        // The second call for the same smash (from the GIF end) finds the key already present and
        // does not write the preference again.
        if (mSmashEggMap?.containsKey(position) != true) {
            mSmashEggMap?.put(position, bean)
            // 保存砸开记录
            saveCurrentDaySmashIndex(position)
        }

        // The result arrived before the GIF ended. It stays cached, and the GIF callback calls
        // this method again.
        if (!isAnimationEnd) {
            return
        }

        // 更新砸蛋之后的对应金蛋
        mEggAdapter?.notifyItemChanged(position)
        mIvSmashEgg.setImageDrawable(null)
        // 展示砸蛋结果
        // 恢复状态
        mListener?.showRewardView(bean)
        // Resets the flag for the next smash. The popup itself comes from mListener.
        isAnimationEnd = false
    }

    /**
     * 处理请求失败后的界面
     */
    fun rewardFail(position: Int) {
        // Set first so that, if the GIF is still playing, its end callback takes the failure path.
        isRewardFail = true
        if (!isAnimationEnd) {
            return
        }
        isRewardFail = false
        isAnimationEnd = false
        // Returns to the grid without saving the position, so the failed egg can be clicked again.
        changeView(1)
        mIvSmashEgg.setImageDrawable(null)
    }

}
