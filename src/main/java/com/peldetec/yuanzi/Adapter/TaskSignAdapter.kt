/*
 * Binds each daily sign-in record to a row showing a day label, a status icon and a connector
 * line. Finished records (isFinish == 1) get a #FF8C7A label and a check icon. Unfinished ones get
 * a gray label, a gray ring and a dotted line. Day 10 shows a gift image in either state. The line
 * is then made solid red when item.line is set, and collapsed for days 5 and 6; its layout params
 * are kept in a view tag so a recycled row can get them back.
 */
package com.peldetec.yuanzi.Adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrovia.data.app.EverydayTask
import com.lorrovia.inter.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.widget.TextView

class TaskSignAdapter : BaseQuickAdapter<EverydayTask.TaskRecord, BaseViewHolder>(R.layout.layout_task_sign) {
    /**
     * 如果已签到，红色编号，红色对勾图标
     * 如果未签到，灰色编号，灰色圈，虚线
     */
    override fun convert(holder: BaseViewHolder, item: EverydayTask.TaskRecord) {
        //已签到
        if (item.isFinish==1){
            holder.getView<TextView>(R.id.tv_sign_day).setTextColor(Color.parseColor("#FF8C7A"))
            // Day 10 swaps the check mark for the lit gift image; every other day gets the check.
            if (item.day!=10){
                holder.setImageResource(R.id.iv_sign_day,com.peldetec.yuanzi.module.common.R.mipmap.ic_red_correct)
            }else{
               holder.setImageResource(R.id.iv_sign_day,R.mipmap.ic_everyday_task_gift)
            }
        }else{
            holder.getView<TextView>(R.id.tv_sign_day).setTextColor(ContextCompat.getColor(context,com.lorrovia.resource.R.color.color_DCDCDC))
            holder.getView<View>(R.id.v_sign_line).setBackgroundResource(com.peldetec.yuanzi.module.common.R.drawable.shape_dottet_line)
            if (item.day!=10){
                holder.setImageResource(R.id.iv_sign_day,R.drawable.shape_gray_round_stroke)
            }else{
                holder.setImageResource(R.id.iv_sign_day,R.mipmap.ic_everyday_task_gift2)
            }
        }
        //已经签到的横线是实线，且是红色
        if (item.line){
            // This runs after the finished/unfinished branch, so for a line-flagged item it
            // replaces any dotted background set above, and the solid color set next is what
            // remains shown.
            holder.getView<View>(R.id.v_sign_line).setBackgroundResource(com.sydator.wangzhuan.common.R.drawable.module_life_abc_shape_line_1919)
            holder.getView<View>(R.id.v_sign_line).setBackgroundColor(Color.parseColor("#FF8C7A"))
        }
        //第5、6天不显示横线
        if (item.day==5||item.day==6){
            // The first time a row is collapsed, its inflated layout params are stored under the
            // view's own id as tag key. The null check stops later collapses from overwriting them
            // with the 0x0 params.
            if (holder.getView<View>(R.id.v_sign_line).getTag(R.id.v_sign_line)==null){
                holder.getView<View>(R.id.v_sign_line).setTag(R.id.v_sign_line, holder.getView<View>(R.id.v_sign_line).layoutParams)
            }
            holder.getView<View>(R.id.v_sign_line).visibility=View.GONE
            // Zero-size params take the line out of the constraint layout so it uses no room.
            holder.getView<View>(R.id.v_sign_line).layoutParams = ConstraintLayout.LayoutParams(0, 0)
        }else{
            // Rows are recycled, so a row collapsed earlier for day 5 or 6 gets its saved params
            // back here. A row never collapsed has no tag and keeps its params.
            holder.getView<View>(R.id.v_sign_line).visibility=View.VISIBLE
            (holder.getView<View>(R.id.v_sign_line).getTag(R.id.v_sign_line) as? ViewGroup.LayoutParams)?.let {
                holder.getView<View>(R.id.v_sign_line).layoutParams = it
            }
        }
        holder.setText(R.id.tv_sign_day, "第${item.day}天")
    }
}
