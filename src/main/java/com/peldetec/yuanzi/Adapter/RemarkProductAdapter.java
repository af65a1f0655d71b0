/*
 * Binds product reviews into a pageable list; LoadMoreModule adds load-more support. Each row
 * shows avatar, name, date, text, attribute and star level, then an optional picture grid, an
 * optional follow-up review with its own grid and an optional merchant reply. Picture grids are
 * nested three-column RecyclerViews, each given a fresh RemarkPicGetAdapter on every bind. A tap
 * on a picture is reported through SeeRemarkPic with the whole image list and the tapped index.
 * Every optional block is shown or hidden on each bind, so recycled rows keep no content from
 * another review.
 */
package com.peldetec.yuanzi.Adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.peldetec.yuanzi.module.common.helper.ItemClickHelper;
import com.peldetec.yuanzi.view.StarLevelView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RemarkProductAdapter extends BaseQuickAdapter<RemarkProduct.EvaluateListBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    private int queryCondition;
    private SeeRemarkPic seeRemarkPic;
    private int productId;

    public RemarkProductAdapter() {
        super(R.layout.item_product_remark);
    }

    @Override
    protected void convert(BaseViewHolder helper, RemarkProduct.EvaluateListBean.ListBean item) {
        Glide.with(getContext()).load(item.getUserHead()).into((CircleImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_date, item.getCreateTime())
                .setText(R.id.tv_remark, item.getEvaluate())
                .setText(R.id.tv_attr, item.getProductAttrValue());
        StarLevelView starLevelView = helper.getView(R.id.star);
        // The integral value sets how many stars the StarLevelView shows.
        starLevelView.setLevel(item.getIntegral());
        // Only haveImg equal to 1 shows the grid; any other value hides it.
        if (item.getHaveImg() == 1) {
            helper.setVisible(R.id.rv_pic, true);
            RecyclerView rvPic = helper.getView(R.id.rv_pic);

            // A new adapter on each bind replaces the one left on the recycled RecyclerView, so
            // pictures from a previous review are not kept.
            RemarkPicGetAdapter remarkPicGetAdapter = new RemarkPicGetAdapter(getContext());
            rvPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvPic.setAdapter(remarkPicGetAdapter);
            remarkPicGetAdapter.updata(item.getEvaluateImgList());
            // The position here is within the nested grid, so it indexes getEvaluateImgList
            // directly.
            remarkPicGetAdapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    if (seeRemarkPic != null) {
                        seeRemarkPic.seePics(item.getEvaluateImgList(), position);
                    }
                }
            });
        } else {
            helper.setGone(R.id.rv_pic, true);
        }

        if (item.getHaveAddEvaluate() == 1) {//有追评
            helper.setVisible(R.id.tv_add_remark_time, true);
            helper.setVisible(R.id.tv_add_remark, true);

            helper.setText(R.id.tv_add_remark, item.getAddEvaluate());
            // The follow-up time is inserted as a day count, so a value of 5 produces "购买5天后追评".
            helper.setText(R.id.tv_add_remark_time, "购买" + item.getAddEvaluateTime() + "天后追评");
            if (item.getHaveAddEvaluateImg() == 1) {
                helper.setVisible(R.id.rv_add_pic, true);
                RecyclerView rvAddPic = helper.getView(R.id.rv_add_pic);
                rvAddPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
                RemarkPicGetAdapter remarkAddPicGetAdapter = new RemarkPicGetAdapter(getContext());
                rvAddPic.setAdapter(remarkAddPicGetAdapter);
                remarkAddPicGetAdapter.updata(item.getAddEvaluateImgList());
                // Reports the follow-up image list, not the first review's list, with the tapped
                // index.
                remarkAddPicGetAdapter.setOnItemClick((view, position) -> {
                    if (seeRemarkPic != null) {
                        seeRemarkPic.seePics(item.getAddEvaluateImgList(), position);
                    }

                });
            } else {
                helper.setGone(R.id.rv_add_pic, true);

            }

        } else {
            // All three follow-up views are hidden here, including rv_add_pic, which in the other
            // branch depends on haveAddEvaluateImg.
            helper.setGone(R.id.tv_add_remark_time, true);
            helper.setGone(R.id.tv_add_remark, true);
            helper.setGone(R.id.rv_add_pic, true);
        }
        // TextUtils.isEmpty treats null and "" alike, so either one hides the reply block.
        if (!TextUtils.isEmpty(item.getEvaluateAnswer())) {
            helper.setText(R.id.tv_business_reply, item.getEvaluateAnswer());
            helper.getView(R.id.cl_business_reply).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.cl_business_reply).setVisibility(View.GONE);
        }

    }

    public void setOnRemarkPicListener(SeeRemarkPic pic) {
        seeRemarkPic = pic;
    }

    public void setQueryCondition(int queryCondition) {
        this.queryCondition = queryCondition;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Receives the full image list of the tapped grid and the tapped index within it.
     */
    public interface SeeRemarkPic {
        void seePics(List<String> pics, int position);
    }
}
