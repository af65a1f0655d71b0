/*
 * A centered popup that lists feedback replies. When there are more than three, it first shows
 * three and a "more" view that expands to the full list. The expansion state is the outer
 * isShowMoreData flag, which the inner adapter's getItemCount reads, so the row count is always
 * worked out from the dialog's response list. Each row shows the reply time with "T" replaced by a
 * space, and the reply text.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.ProblemFeedbackResponse;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

public class FeedbackResponseDialog extends CenterPopupView {

    RecyclerView rv;
    TextView tvMore;
    private Context context;
    private List<ProblemFeedbackResponse.AdviceRespondsBean> response;

    private ResponseAdapter adapter;
    /**
     * Fields of the outer dialog that the inner adapter reads and writes; isShowMoreData starts
     * false, so the list starts collapsed.
     */
    private boolean isShowMoreData, isHasMoreData;

    public FeedbackResponseDialog(@NonNull Context context, List<ProblemFeedbackResponse.AdviceRespondsBean> response) {
        super(context);
        this.context = context;
        this.response = response;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_feedback_response;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv = (RecyclerView) findViewById(R.id.rv);
        tvMore = (TextView) findViewById(R.id.tv_more);
        (findViewById(R.id.iv_close)).setOnClickListener(this::onClick);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ResponseAdapter();
        rv.setAdapter(adapter);
        // Sets the adapter data; how many rows appear still depends on getItemCount.
        this.adapter.replaceData(response);
        // Uses the same cutoff of 3 as getItemCount. With 5 replies, 3 rows show and tvMore
        // appears; with 3 replies, all show and tvMore stays hidden.
        if (response.size() > 3) {
            tvMore.setVisibility(VISIBLE);
        } else {
            tvMore.setVisibility(GONE);
        }
        // Sets the flag and then replaces the data again so the list redraws with the larger
        // count, for example 3 rows becoming 5. tvMore is then hidden because nothing is left to
        // reveal.
        tvMore.setOnClickListener(v -> {
            this.adapter.setShowMoreData(true);
            this.adapter.replaceData(response);
            tvMore.setVisibility(GONE);
        });
    }

    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    class ResponseAdapter extends BaseQuickAdapter<ProblemFeedbackResponse.AdviceRespondsBean, BaseViewHolder> {

        public ResponseAdapter() {
            super(R.layout.item_feedback_response);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProblemFeedbackResponse.AdviceRespondsBean item) {
            // String.replace changes every "T", so "YYYY-MM-DDThh:mm:ss" becomes "YYYY-MM-DD
            // hh:mm:ss".
            helper.setText(R.id.tv_time, item.getCTime().replace("T", " "))
                    .setText(R.id.tv_content, item.getAdviceRespond());
        }

        /**
         * Overrides the library's count to cap the list. A null response gives 0, more than 3
         * gives 3 until expanded, and any other size shows in full.
         */
        @Override
        public int getItemCount() {
            if (response == null) {
                isHasMoreData = false;
                return 0;
            } else if (response.size() > 3) {
                return isShowMoreData ? response.size() : 3;
            } else {
                isHasMoreData = false;
                return response.size();
            }
        }

        public boolean isHasMoreData() {
            return isHasMoreData;
        }

        public void setHasMoreData(boolean hasMoreData) {
            isHasMoreData = hasMoreData;
        }

        public boolean isShowMoreData() {
            return isShowMoreData;
        }

        public void setShowMoreData(boolean showMoreData) {
            isShowMoreData = showMoreData;
        }

    }
}
