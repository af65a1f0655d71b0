/*
 * Shows a two-column staggered grid of recommended goods, loaded page by page from a remote API,
 * under an optional top view and title image. Callers set the product id and page number, then
 * call getData with the sort settings. A page-1 response replaces the list and later pages are
 * appended. When the page number equals the server's total page count, load-more is closed and a
 * no-more footer is added. Item clicks and load outcomes go to an OnRecommendGoodsListener, and
 * the caller owns pageNum because this view only reads it.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorrovia.data.app.RecommendGoodsResData;
import com.lorrovia.data.app.RecommendGoodsResponse;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.RecommendGoodsAdapter;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RecommendGoodsView extends LinearLayout {
    private View view;
    private View topView;
    /**
     * Read again on every successful load, so a top view hidden here stays hidden after data
     * arrives.
     */
    private boolean isShowTopView = true;
    private MaxRecyclerView recyclerView;
    private RecommendGoodsAdapter mAdapter;
    private OnRecommendGoodsListener listener;
    /**
     * Stays 0 until setPageNum is called; only the value 1 makes a response replace the list
     * instead of appending to it.
     */
    private int pageNum; //当前页码
    /**
     * Set from the response's page count on each non-empty success; it stays 0 before that and is
     * still passed to onError.
     */
    private int maxPage;  //总页码
    private Context context;
    private int productId;
    private ImageView recommendTitleView;

    public RecommendGoodsView(Context context) {
        super(context);
        initView(context);
    }


    public RecommendGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecommendGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout to this LinearLayout, so the
        // children below are found inside it.
        view = LayoutInflater.from(context).inflate(R.layout.recommend_goods_view, this);
        topView = view.findViewById(R.id.top_view);
        recommendTitleView = view.findViewById(R.id.recommend_title_view);
        recyclerView = view.findViewById(R.id.recyclerView);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);

        mAdapter = new RecommendGoodsAdapter();
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationEnable(true);
        mAdapter.getLoadMoreModule().setPreLoadNumber(4);
        // The null check means clicks made before setOnRecommendGoodsListener are ignored.
        mAdapter.setOnRecommendGoodsListener(() -> {
            if (listener != null) listener.onItemClick();
        });
        recyclerView.setAdapter(mAdapter);
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * 是否展示顶部的view
     */
    public void showTopView(boolean showTopView) {
        // Takes effect at once, and the flag is reapplied when data loads.
        isShowTopView = showTopView;
        if (isShowTopView)
            topView.setVisibility(VISIBLE);
        else topView.setVisibility(GONE);
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * @param sortColumn 排序参数
     * @param sortId     排序条件
     */
    public void getData(int sortColumn, int sortId) {
        // Every request asks for 20 items of pageNum, filtered by productId and sorted by the two
        // arguments.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("productId", productId);
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("sortColumn", sortColumn);
        map.put("sortId", sortId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(map)).toString());
        // The stored token is sent with the JSON body, and the observer's callbacks below update
        // the views.
        ApiAppClient.INSTANCE.getApiService().getRecommendGoods(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<RecommendGoodsResponse>(getContext()) {
                    @Override
                    public void onSuccess(RecommendGoodsResponse baseResponse) {
                        // A missing or empty list returns early, so views, adapter and listener
                        // are left unchanged; for example, an empty page 3 fires no
                        // onFinishLoadMore.
                        if (baseResponse == null || baseResponse.getRes() == null || baseResponse.getRes() == null
                                || baseResponse.getRes().getList() == null
                                || baseResponse.getRes().getList().size() == 0) {
                            return;
                        }
                        if (isShowTopView)
                            topView.setVisibility(VISIBLE);
                        else topView.setVisibility(GONE);
                        recommendTitleView.setVisibility(VISIBLE);
                        recyclerView.setVisibility(VISIBLE);
                        RecommendGoodsResData response = baseResponse.getRes();
                        maxPage = response.getPages();
                        // With 20 items already shown, page 2 adds 20 more for 40, while page 1
                        // discards whatever was shown.
                        if (pageNum == 1)
                            mAdapter.replaceData(response.getList());
                        else
                            mAdapter.addData(response.getList());
                        // Uses equality, so with pages = 3 only pageNum 3 closes load-more and
                        // adds the footer.
                        if (pageNum == maxPage) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                            View footView = LayoutInflater.from(context).inflate(R.layout.no_nore_date_view, null, false);
                            mAdapter.setFooterView(footView);
                        }
                        // The caller gets the current and total page so it can set the next page
                        // number and call getData again.
                        if (listener != null)
                            listener.onFinishLoadMore(pageNum, maxPage);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure on any page stops further load-more, not only on the last
                        // page.
                        mAdapter.getLoadMoreModule().loadMoreComplete();
                        mAdapter.getLoadMoreModule().loadMoreEnd();
                        // Only a failed first page hides the whole section; a later failure keeps
                        // the items already loaded.
                        if (pageNum == 1) {
                            topView.setVisibility(GONE);
                            recommendTitleView.setVisibility(GONE);
                            recyclerView.setVisibility(GONE);
                        }
                        if (listener != null)
                            listener.onError(pageNum, maxPage);
                    }
                });
    }

    public void setOnRecommendGoodsListener(OnRecommendGoodsListener listener) {
        this.listener = listener;
    }

    public HashMap<Integer, Map<String, Object>> getDisplaysMap() {
        return mAdapter.getDisplaysMap();
    }

    /**
     * Gives items at even adapter positions a right inset and items at odd positions a left inset
     * of the qb_px_12 dimension, for a gap between columns. For example, position 3 gives 3 % 2 =
     * 1, so it gets a left offset. A child with no adapter position (-1) gives -1 % 2 = -1 in
     * Java, so it falls to the default case and gets zero offsets.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;

        public MyItemDecoration(Context context) {
            this.context = context;
        }


        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int adapterPosition = parent.getChildAdapterPosition(view);
            int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(com.lorrovia.resource.R.dimen.qb_px_12);
            switch (adapterPosition % 2) {
                case 0://左边
                    outRect.set(0, 0, dimensionPixelOffset, 0);
                    break;
                case 1://右边
                    outRect.set(dimensionPixelOffset, 0, 0, 0);
                    break;
                default:
                    outRect.set(0, 0, 0, 0);
                    break;
            }
        }
    }

    /**
     * onFinishLoadMore and onError both receive the requested page and the last known total page
     * count.
     */
    public interface OnRecommendGoodsListener {
        void onItemClick();

        void onFinishLoadMore(int page, int maxPage);

        void onError(int page, int maxPage);
    }
}
