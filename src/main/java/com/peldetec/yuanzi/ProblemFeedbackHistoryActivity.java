/*
 * Shows the user's past feedback and complaints as a refreshable paged list driven by
 * BaseLoadDataActivity. getNetworkMethod supplies the request, handleData passes back the page
 * count and rows, and convertItemView binds each row. Tapping a row's progress icon calls
 * getResponse(), which fetches the replies for that entry. If there are replies it zeroes the
 * row's unread count locally, redraws the row and opens the replies in a popup.
 */
package com.peldetec.yuanzi;

import android.view.View;

import com.lorrovia.data.app.ProblemFeedbackHistory;
import com.lorrovia.data.app.ProblemFeedbackResponse;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.peldetec.yuanzi.Dialog.FeedbackResponseDialog;
import com.peldetec.yuanzi.module.common.base.BaseLoadDataActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ProblemFeedbackHistoryActivity extends BaseLoadDataActivity<ProblemFeedbackHistory, ProblemFeedbackHistory.AdviceBean.ListBean> {

    @Override
    protected Observable<BaseResponse<ProblemFeedbackHistory>> getNetworkMethod() {
        // Request parameters come from the base class's getMap() and are sent as a JSON body with
        // the stored token.
        JSONObject jsonParams = new JSONObject(getMap());
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonParams.toString());
        return ApiAppClient.INSTANCE.getApiService().getFeedbackHistory(PrefTool.getString("token"), body);
    }

    @Override
    protected void handleData(ProblemFeedbackHistory data) {
        // An empty page shows the empty view and leaves the total page count unset; list is
        // replaced in both cases.
        if (data.getAdvice().getList().size() == 0) {
            loadEmptyView();
        } else {
            setTotalPage(data.getAdvice().getPages());
        }
        list = data.getAdvice().getList();
    }

    @Override
    protected int getItemView() {
        return R.layout.item_problem_feedback_history;
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        // Inside the listener the parameter named adapter shadows the field, so the field is
        // captured here under another name.
        BaseQuickAdapter quickAdapter = adapter;
        // Only taps on the progress icon reach the child-click listener.
        adapter.addChildClickViewIds(R.id.iv_progress);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions outside the current list, for example when the list changed
                // after the row was drawn.
                if (list != null && list.size() > position)
                    getResponse(list.get(position).getAdviceId(), quickAdapter, position);
            }
        });
        setRefreshEnable(true);
    }

    /**
     * Posts the entry's adviceId. An empty reply list does nothing, so the unread count stays.
     * Otherwise haveRespond is set to 0 and the row is rebound, which hides its dot before the
     * popup opens.
     */
    private void getResponse(int id, BaseQuickAdapter adapter, int position) {
        HashMap<String, Object> params = new HashMap<String, Object>(1) {{
            put("adviceId", id);
        }};
        JSONObject jsonParams = new JSONObject(params);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json;charset=utf-8"),
                jsonParams.toString());
        ApiAppClient.INSTANCE.getApiService()
                .getFeedbackResponse(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<ProblemFeedbackResponse>(this) {
                    @Override
                    public void onSuccess(ProblemFeedbackResponse data) {
                        if (data.getAdviceResponds().isEmpty()){
                            return;
                        }
                        Object adapterData = adapter.getData().get(position);
                        if (adapterData instanceof ProblemFeedbackHistory.AdviceBean.ListBean) {
                            ProblemFeedbackHistory.AdviceBean.ListBean dataBean = (ProblemFeedbackHistory.AdviceBean.ListBean) adapterData;
                            dataBean.setHaveRespond(0);
                            adapter.setData(position, dataBean);
                            adapter.notifyItemChanged(position);
                        }
                        XPopup.Builder builder = new XPopup.Builder(ProblemFeedbackHistoryActivity.this);
                        builder
                                .asCustom(
                                        new FeedbackResponseDialog(ProblemFeedbackHistoryActivity.this, data.getAdviceResponds()))
                                .show();
                    }
                });
    }

    @Override
    protected void convertItemView(BaseViewHolder helper, ProblemFeedbackHistory.AdviceBean.ListBean item) {
        // Type 1 rows are feedback, and problem types 1 to 3 use the same codes the feedback form
        // sends. Any other type code is shown as "其它", and any other row type is shown as a
        // complaint.
        if (item.getType()==1){
            helper.setText(R.id.tv_type,getString(R.string.feedback_and_suggestions))
                    .setText(R.id.lb_submit_type,"问题类型")
                    .setText(R.id.lb_content,"详细描述");
            if (item.getProblemType()==1){
                helper.setText(R.id.tv_submit_type,"功能异常");
            }else if (item.getProblemType()==2){
                helper.setText(R.id.tv_submit_type,"使用建议");
            }else if (item.getProblemType()==3){
                helper.setText(R.id.tv_submit_type,"功能需求");
            }else {
                helper.setText(R.id.tv_submit_type,"其它");
            }
        }else {
            helper.setText(R.id.tv_type,getString(R.string.complaint))
                    .setText(R.id.lb_submit_type,"投诉对象")
                    .setText(R.id.tv_submit_type,item.getComplaintPersonnel()==null?"无":item.getComplaintPersonnel())
                    .setText(R.id.lb_content,"投诉内容");
        }
        if (item.getCTime()!=null)
            helper.setText(R.id.tv_time,item.getCTime().replace("T"," "));
        helper.setText(R.id.tv_content,""+item.getContent());

        // Status 1 (unprocessed) hides both the dot and the progress icon, so replies cannot be
        // requested. Status 2 and any other status show the icon; the dot shows the haveRespond
        // count only while it is above zero.
        if (item.getResponsStatus()==1){
            helper.setGone(R.id.tv_dot,true)
                    .setGone(R.id.iv_progress,true)
                    .setText(R.id.tv_progress,"未处理");
        } else if (item.getResponsStatus()==2){
            helper.setVisible(R.id.tv_dot,item.getHaveRespond()>0)
                    .setVisible(R.id.iv_progress,true)
                    .setText(R.id.tv_progress,"已回复");
            helper.setText(R.id.tv_dot, String.valueOf(item.getHaveRespond()));
        }else {
            helper.setGone(R.id.tv_dot,item.getHaveRespond()<=0)
                    .setVisible(R.id.iv_progress,true)
                    .setText(R.id.tv_progress,"已完成");
            helper.setText(R.id.tv_dot, String.valueOf(item.getHaveRespond()));
        }
    }

    @Override
    protected String initTitle() {
        return "历史记录";
    }

    /**
     * Wired only to the back icon, so any call closes the screen.
     */
    public void onViewClicked(View view) {
        finish();
    }

}
