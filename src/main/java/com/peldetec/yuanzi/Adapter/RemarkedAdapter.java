/*
 * Fills each row of a review list from one review entry: avatar and product image through Glide,
 * the text fields, a star rating, and up to two nested three-column picture grids for the original
 * and the appended review. Rows are recycled, so each optional part is set visible in one branch
 * of its check and hidden in the other. Taps in either picture grid are passed on, with the tapped
 * index, to the listener given to setOnRemarkPicListener. Until a listener is set, taps do
 * nothing. LoadMoreModule adds the library's load-more support to the list.
 */
package com.peldetec.yuanzi.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MyRemark;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.helper.ItemClickHelper;
import com.peldetec.yuanzi.view.StarLevelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RemarkedAdapter extends BaseQuickAdapter<MyRemark.EvaluateListBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    /**
     * Optional receiver for picture taps. The click handlers read this field when a tap happens,
     * so a listener set after rows are bound still takes effect.
     */
    private RemarkProductAdapter.SeeRemarkPic seeRemarkPic;

    public RemarkedAdapter() {
        super(R.layout.item_my_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyRemark.EvaluateListBean.ListBean item) {
        // The bundled head icon is shown while the avatar loads.
        Glide.with(getContext()).load(item.getUserHead()).placeholder(com.peldetec.yuanzi.module.common.R.mipmap.icon_head).into((CircleImageView) helper.getView(R.id.iv_head));
        Glide.with(getContext()).load(item.getProductImg()).into((ImageView) helper.getView(R.id.iv_pic));
        // The price gets a yuan sign in front, so a price of 99.5 shows as ¥99.5.
        helper.setText(R.id.tv_name, item.getUserName()).
                setText(R.id.tv_product_name, item.getProductName()).
                setText(R.id.tv_price, "¥" + item.getProductPrice()).
                setText(R.id.tv_date, item.getEvaluateTime()).
                setText(R.id.tv_remark, item.getEvaluate()).
                setText(R.id.tv_attr, item.getAttrValue());
        // A score of exactly 5 is drawn through setLevel2; any other score goes through setLevel.
        if (item.getIntegral() != 5) {
            ((StarLevelView) helper.getView(R.id.star)).setLevel(item.getIntegral());
        } else {
            ((StarLevelView) helper.getView(R.id.star)).setLevel2(item.getIntegral());
        }
        // A haveImg flag of 1 means the review has pictures. A fresh grid adapter is built on
        // every bind, so a recycled row always gets this review's list and not the previous one's.
        if (item.getHaveImg() == 1) {
            helper.setVisible(R.id.rv_pic, true);
            RecyclerView rv_pic = helper.getView(R.id.rv_pic);
            RemarkPicGetAdapter remarkPicAdapter = new RemarkPicGetAdapter(getContext());
            rv_pic.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv_pic.setAdapter(remarkPicAdapter);
            remarkPicAdapter.updata(item.getEvaluateImgList());
            // The receiver gets the whole picture list plus the tapped index, so it knows which
            // picture in the full list was chosen.
            remarkPicAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int postion) {
                    if (seeRemarkPic != null) {
                        seeRemarkPic.seePics(item.getEvaluateImgList(), postion);
                    }
                }
            });
        } else {
            // The grid is hidden explicitly because a recycled row may still show the grid of
            // another review.
            helper.setGone(R.id.rv_pic, true);
        }
        /*追加的评价 和图片*/
        if (item.getHaveAddEvaluate() == 1) { //有 追加评论
            helper.setVisible(R.id.tv_add_remark_time, true);
            helper.setVisible(R.id.tv_add_remark, true);
            helper.setText(R.id.tv_add_remark, item.getAddEvaluate());
            // getAddEvaluateTime is used as a day count. A value of 3 gives 购买3天后追评.
            helper.setText(R.id.tv_add_remark_time, "购买" + item.getAddEvaluateTime() + "天后追评");
            if (item.getHaveAddEvaluateImg() == 1) { //有 追加评论图片
                helper.setVisible(R.id.rv_add_pic, true);
                RecyclerView rvAdd_pic = helper.getView(R.id.rv_add_pic);
                rvAdd_pic.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RemarkPicGetAdapter remarkPicAdapter = new RemarkPicGetAdapter(getContext());
                rvAdd_pic.setAdapter(remarkPicAdapter);
                remarkPicAdapter.updata(item.getAddEvaluateImgList());
                remarkPicAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        if (seeRemarkPic != null) {
                            seeRemarkPic.seePics(item.getAddEvaluateImgList(), postion);
                        }
                    }
                });

            } else {
                helper.setGone(R.id.rv_add_pic, true);
            }
            // The append-review button is hidden once an appended review exists. The else branch
            // shows it again with setGone false.
            helper.setGone(R.id.btn_append_remark, true); //隐藏 追评评论

        } else {
            // All appended-review views are hidden here so a recycled row that showed an appended
            // review does not keep it.
            helper.setGone(R.id.rv_add_pic, true);
            helper.setGone(R.id.tv_add_remark_time, true);
            helper.setGone(R.id.tv_add_remark, true);
            helper.setGone(R.id.btn_append_remark, false);
        }
        if ("1".equals(item.getIsChange())) {  //修改评论
            helper.setGone(R.id.tv_change_remark, false);
        } else {
            helper.setGone(R.id.tv_change_remark, false);
        }
    }

    /**
     * Registers the receiver for taps in both picture grids. Passing null turns tap forwarding
     * off.
     */
    public void setOnRemarkPicListener(RemarkProductAdapter.SeeRemarkPic listener) {
        this.seeRemarkPic = listener;
    }

    public interface SeeRemarkPic {
        void seePics(List<String> list, int possion);
    }
}
