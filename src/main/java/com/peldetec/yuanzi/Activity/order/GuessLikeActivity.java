/*
 * Shows a paged "guess you like" product list. initView binds the views and creates the adapter.
 * initData wires pull-to-refresh (reset to page 1) and load-more (next page), then fetches the
 * first page. getGuessData posts the page request, and loadSuccess puts the rows into the adapter
 * and decides whether another page may load. pageNum is shared by both listeners, the request and
 * the error path, and a failed load-more rolls it back so the next attempt asks for the same page.
 */
package com.peldetec.yuanzi.Activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.GuessBean;
import com.lorrovia.data.app.GuessResponse;
import com.lorrovia.inter.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.peldetec.yuanzi.Adapter.GuessLikeAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class GuessLikeActivity extends BaseActivity {


    TextView tvTitle;
    /**
     * 1-based page to request next; refresh sets it to 1, load-more raises it before the request
     * is sent.
     */
    int pageNum = 1;
    public RecyclerView recycler;

    public SmartRefreshLayout refreshLayout;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guess_like;

    }

    /**
     * Created in initView; initData's first request and every callback use it, so initView must
     * run before initData.
     */
    protected GuessLikeAdapter mAdapter;

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        recycler = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refresh);
        tvTitle.setText("猜你喜欢");
        tvTitle.setVisibility(View.VISIBLE);
        mAdapter = new GuessLikeAdapter(GuessLikeActivity.this);
        recycler.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Going back to page 1 makes loadSuccess replace the list instead of appending to it.
            pageNum = 1;
            getGuessData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Raised before the request; onError undoes this if the page fails to load.
            ++pageNum;
            getGuessData();
        });
        getGuessData();

    }


    protected void getGuessData() {
        // The page size of 20 must stay equal to the 20 that loadSuccess uses to decide whether
        // more pages exist.
        Map<String, Object> map = new HashMap<>(2);
        map.put("pageNo", pageNum);
        map.put("pageSize", 20);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"),
                        jsonObject.toString());
        // The saved "token" preference goes with the JSON body {"pageNo": n, "pageSize": 20}.
        ApiAppClient.INSTANCE.getApiService().getGuessData(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<GuessResponse>(this) {
                    @Override
                    public void onSuccess(GuessResponse guessResponse) {
                        // Both finish calls run whichever gesture started the request, so the
                        // refresh header and the load-more footer both stop spinning.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A null response, a null list or an empty list all reach loadSuccess as
                        // null, so its null branch handles "no rows".
                        if (guessResponse != null && guessResponse.getList() != null && guessResponse.getList().size() > 0) {
                            loadSuccess(refreshLayout, mAdapter, guessResponse.getList(), pageNum);
                        } else {
                            loadSuccess(refreshLayout, mAdapter, null, pageNum);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only load-more pages roll back: if page 3 fails, pageNum returns to 2
                        // and the next load-more asks for 3 again; page 1 stays 1.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }


    /**
     * With a null list, page 1 clears the adapter, load-more is switched off and the end remark is
     * shown. With rows, page 1 replaces the adapter list and later pages append. A full page of 20
     * rows keeps load-more on; a shorter page switches it off. For example, page 2 with 13 rows is
     * appended, load-more is disabled and the remark appears. An empty list acts like null.
     */
    public void loadSuccess(SmartRefreshLayout smartRefreshLayout, GuessLikeAdapter adapter, List<GuessBean> list, int page) {
        if (list == null) {
            if (page <= 1) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            smartRefreshLayout.setEnableLoadMore(false);
            adapter.setShowRemind(true);
        } else if (list.size() > 0) {
            if (page == 1) {
                adapter.setList(list);
            } else {
                // Appending needs an existing list; if the adapter has none yet, the page becomes
                // the list.
                if (adapter.getList() != null) {
                    adapter.getList().addAll(list);
                } else {
                    adapter.setList(list);
                }
            }
            if (list.size() >= 20) {
                smartRefreshLayout.setEnableLoadMore(true);
                adapter.setShowRemind(false);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
                adapter.setShowRemind(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (page <= 1) {
                adapter.getList().clear();
                adapter.notifyDataSetChanged();
            }
            smartRefreshLayout.setEnableLoadMore(false);
            adapter.setShowRemind(true);
        }
    }


}
