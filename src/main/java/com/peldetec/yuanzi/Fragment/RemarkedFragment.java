/*
 * Shows the signed-in user's submitted product reviews in a paged, pull-to-refresh list, fetched
 * 20 at a time from the app API with the token stored in preferences. Taps inside a row go three
 * ways: the product image or row opens the product page, the append button opens the review
 * writer, and the dots icon opens a popup offering delete and, for some reviews, modify. Deleting
 * asks for confirmation, sends a delete request, and on success posts the string event
 * "DELETE_REMARK". The subscriber method handles that event, and three other review events, by
 * going back to page 1 and reloading. The field page is shared by the load-more listener, the
 * pull-to-refresh listener, the event handler and the response callbacks, so each request reads
 * whatever page they last set.
 */
package com.peldetec.yuanzi.Fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.ImagePreview;

import com.lorrovia.data.app.MyRemark;
import com.lorrovia.data.base.BaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Adapter.RemarkProductAdapter;
import com.peldetec.yuanzi.Adapter.RemarkedAdapter;
import com.peldetec.yuanzi.CommodityActivity;
import com.peldetec.yuanzi.RemarkModifyActivityNew;
import com.peldetec.yuanzi.RemarkWriteActivity;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.mall.dialog.DeleteRemarkDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 已评价
 */

public class RemarkedFragment extends BaseFragment {

    /**
     * Both the success and failure callbacks of getMyRemark call finishRefresh on it, so the
     * pull-to-refresh header stops spinning whatever the outcome.
     */
    public SmartRefreshLayout refresh;
    RecyclerView rv;
    /**
     * 1-based page number sent as pageNum. Load-more increments it, pull-to-refresh and review
     * events reset it to 1, and a failed later page decrements it again.
     */
    private int page = 1;
    private RemarkedAdapter adapter;
    /**
     * Holds only the most recently received page from the server, not the whole adapter contents.
     */
    private List<MyRemark.EvaluateListBean.ListBean> list;
    /**
     * Total page count reported by the last response. Load-more stops requesting once page reaches
     * it: if the server reports 3 pages, the call made while page is 3 ends the list instead of
     * fetching.
     */
    private int maxPage;
    /**
     * Set from the tapped row just before initPopup runs and used there as the popup's anchor, so
     * it always refers to the last row tapped.
     */
    protected ImageView tv_change_remark;
    private PopupWindow mPopupWindow;
    /**
     * Copies of the tapped item's edit flag and integral value, passed to initPopup to choose the
     * popup layout.
     */
    private int isEdit;
    /**
     * Written in the delete confirmation handler just before deleteRemark reads it.
     */
    private String productEvaluateId;
    private int integral;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView() {
        rv = (RecyclerView) content.findViewById(com.lorrovia.inter.R.id.rv);
        refresh = (SmartRefreshLayout) content.findViewById(com.lorrovia.inter.R.id.refresh);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RemarkedAdapter();
        rv.setAdapter(adapter);
        adapter.addChildClickViewIds(com.lorrovia.inter.R.id.view, com.lorrovia.inter.R.id.iv_pic, com.lorrovia.inter.R.id.btn_append_remark, com.lorrovia.inter.R.id.tv_change_remark, com.lorrovia.inter.R.id.cl_dian);
        adapter.setAnimationEnable(true);
        adapter.setAnimationFirstOnly(false);
        // Load-more fires when the list scrolls to within 4 items of its end, not only at the very
        // bottom.
        adapter.getLoadMoreModule().setPreLoadNumber(4);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // While pages remain, the next page is requested. After the last page the list
                // shows its end state, and a later page-1 response turns load-more back on.
                if (page < maxPage) {
                    page++;
                    getMyRemark();
                } else {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
        adapter.setOnRemarkPicListener(new RemarkProductAdapter.SeeRemarkPic() {
            @Override
            public void seePics(List<String> orderItemPic, int position) {
                //预览图片
                ImagePreview.getInstance()
                        .setContext(getActivity())
                        .setImageList(orderItemPic)
                        .setIndex(position)
                        .setEnableDragClose(true)
                        .start();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the item read here is the one
                // shown in the tapped row.
                if (view.getId() == com.lorrovia.inter.R.id.iv_pic || view.getId() == com.lorrovia.inter.R.id.view) {
                    startActivity(new Intent(getActivity(), CommodityActivity.class)
                            .putExtra("id", ((MyRemark.EvaluateListBean.ListBean) adapter.getData().get(position)).getProductId()));
                } else if (view.getId() == com.lorrovia.inter.R.id.btn_append_remark) {
                    MyRemark.EvaluateListBean.ListBean item = (MyRemark.EvaluateListBean.ListBean) adapter.getData().get(position);
                    // The review writer gets the item, its list position and its evaluate id, plus
                    // type "append" to mark the request as an added review.
                    startActivity(new Intent(getActivity(), RemarkWriteActivity.class)
                            .putExtra("type", "append")
                            .putExtra("data", item)
                            .putExtra("position", position)
                            .putExtra("evaluateId", item.getEvaluateId()));

                } else if (view.getId() == com.lorrovia.inter.R.id.cl_dian || view.getId() == com.lorrovia.inter.R.id.tv_change_remark) {
                    //点击弹出 (the icon fills cl_dian, so a finger lands on it)
                    tv_change_remark = (ImageView) view.findViewById(com.lorrovia.inter.R.id.tv_change_remark);

                    MyRemark.EvaluateListBean.ListBean item = (MyRemark.EvaluateListBean.ListBean) adapter.getData().get(position);
                    isEdit = item.getIsEdit();
                    integral = item.getIntegral();
                    //弹出
                    initPopup(item, isEdit, integral);
                }
            }
        });
    }

    /**
     * Builds a new popup on every tap. The Edit and integral arguments decide whether the modify
     * option is shown; the integral parameter hides the field of the same name.
     */
    private void initPopup(MyRemark.EvaluateListBean.ListBean item, int Edit, int integral) {

        View view = LayoutInflater.from(getContext()).inflate(com.peldetec.yuanzi.module.mall.R.layout.popup_remark, null);
        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setContentView(view);
        TextView deleteView = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_delete);
        TextView remarkView = (TextView) view.findViewById(com.lorrovia.inter.R.id.tv_remark);
        ImageView icPopupView = (ImageView) view.findViewById(com.peldetec.yuanzi.module.mall.R.id.ic_popup_remark);
        ImageView bgRemarkView = (ImageView) view.findViewById(com.peldetec.yuanzi.module.mall.R.id.bg_remark_pop);  //两行背景
        ImageView bgRemarkView2 = (ImageView) view.findViewById(com.peldetec.yuanzi.module.mall.R.id.bg_remark_pop2);  //一行背景
        View vView = view.findViewById(com.peldetec.yuanzi.module.mall.R.id.v);
        // The popup shows only delete, on the one-row background, when the review has Edit equal
        // to 1 or an integral of 5 or more or of 0 or less. For example, Edit 0 with integral 3
        // shows modify, while integral 5 or 0 hides it.
        if (Edit == 1 || integral >= 5 || integral <= 0) {
            bgRemarkView.setVisibility(View.GONE);
            bgRemarkView2.setVisibility(View.VISIBLE);
            vView.setVisibility(View.GONE);
            icPopupView.setVisibility(View.GONE);
            remarkView.setVisibility(View.GONE);


        } else {
            icPopupView.setVisibility(View.VISIBLE);
            remarkView.setVisibility(View.VISIBLE);
            bgRemarkView2.setVisibility(View.GONE);
        }
        //删除
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除评价
                initDialog(item);
                // The popup closes once the confirmation dialog has been created and shown.
                mPopupWindow.dismiss();
            }
        });
        //修改
        remarkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //修改评价
                getContext().startActivity(new Intent(getContext(), RemarkModifyActivityNew.class)
                        .putExtra("orderItem", item)
                );
                mPopupWindow.dismiss();

            }
        });
        // Anchored under the tv_change_remark icon: the tapped icon itself, or the one inside the clicked cl_dian view.
        mPopupWindow.showAsDropDown(tv_change_remark);

        // The popup was already built focusable in its constructor. These calls also let a touch
        // outside dismiss it.
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);

    }

    private void initDialog(MyRemark.EvaluateListBean.ListBean item) {

        DeleteRemarkDialog.Builder builder = new DeleteRemarkDialog.Builder(getContext());
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // The id must be stored before deleteRemark runs, because deleteRemark
                        // reads the field rather than taking an argument.
                        productEvaluateId = item.getEvaluateId();
                        deleteRemark();
                        dialog.dismiss();
                        // setRefresh only reinstalls the refresh header and listener. The list
                        // itself reloads when the "DELETE_REMARK" event from a successful delete
                        // arrives.
                        setRefresh();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        Dialog mDialog = builder.create();
        mDialog.show();

    }

    /**
     * Sends a JSON body {"productEvaluateId": id} with the stored token. Nothing is removed from
     * the list locally.
     */
    private void deleteRemark() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("productEvaluateId", productEvaluateId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().deleteRemark(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean>(getContext()) {
            @Override
            protected void succeed(Response<BaseBean> response) {
                // Posting this string reaches onMessageEvent, which resets to page 1 and
                // refetches.
                EventBus.getDefault().post("DELETE_REMARK");
                toast("删除成功");
            }
        });
    }

    @Override
    protected void initData() {
        // The refresh listener is installed before the first page 1 request.
        setRefresh();
        getMyRemark();
    }


    /**
     * Request body is {"pageNum": page, "pageSize": 20, "mall": 1}, so each call fetches the page
     * currently held in the field page.
     */
    private void getMyRemark() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", page);
        map.put("pageSize", 20);
        map.put("mall", 1);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getMyRemark(PrefTool.getString("token"), requestBody).enqueue(new DataCallBack<BaseBean<MyRemark>>(getContext()) {
            @Override
            protected void succeed(Response<BaseBean<MyRemark>> response) {
                list = response.body().getData().getEvaluateList().getList();
                maxPage = response.body().getData().getEvaluateList().getPages();
                // Page 1 replaces the adapter data and re-enables load-more, undoing an earlier
                // end state. Later pages are appended after the existing rows.
                if (page == 1) {
                    adapter.replaceData(list);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                } else {
                    adapter.addData(list);
                }
                // Clears the loading footer so the next scroll to the end can trigger another
                // load-more.
                adapter.getLoadMoreModule().loadMoreComplete();
                refresh.finishRefresh();
            }

            @Override
            public void onFailure(Call<BaseBean<MyRemark>> call, Throwable t) {
                super.onFailure(call, t);
                // On failure the refresh animation stops; a failed load-more page is rolled back.
                if (page > 1) {
                    page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                }
                refresh.finishRefresh();
            }
        });
    }

    /**
     * Runs on the main thread. Only these four event strings trigger a reload, and every other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String message) {
        switch (message) {
            case "PRODUCT_REMARK":
            case "MODIFY_REMARK":
            case "DELETE_REMARK":
            case "ORDER_REMARK":
                page = 1;
                if (list != null) {
                    list.clear();
                }
                getMyRemark();
                break;
            default:
                break;
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        // Every resume reinstalls the header and replaces the previous refresh listener. It does
        // not fetch data.
        setRefresh();
    }

    private void setRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh restarts from page 1, so the response replaces the adapter data rather
        // than appending to it.
        refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if (list != null) {
                list.clear();
            }
            getMyRemark();
        });
    }
}
