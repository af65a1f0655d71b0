/*
 * Shows a paged list of system notices and loads more as the user scrolls. `initView` attaches a
 * `SysMsgAdapter` and its load-more module, and `initData` fetches the first page. Each load-more
 * event bumps `page` before calling `getSysMsg`, so the request and the success handler both read
 * the page being fetched. Page 1 replaces the list and later pages append to it. A short page
 * stops further loading.
 */
package com.peldetec.yuanzi.Fragment;

import android.util.ArrayMap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.SysMsg;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.peldetec.yuanzi.Adapter.SysMsgAdapter;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;

import java.util.Map;

public class FragmentMsgSystem extends BaseFragment {
    RecyclerView recycle;
    private SysMsgAdapter adapter;
    /**
     * One-based page number of the last request. It only grows, and only the load-more listener
     * increments it.
     */
    private int page = 1;

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_message_personal;
    }

    @Override
    protected void initView() {
        adapter = new SysMsgAdapter();
        recycle = content.findViewById(R.id.rv);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle.setAdapter(adapter);
        // The field is filled from the adapter here. A null module leaves load-more off, and
        // `onSuccess` then skips the load-more bookkeeping.
        loadMore = adapter.getLoadMoreModule();
        if (loadMore != null) {
            loadMore.setEnableLoadMore(true);
            // Increment first, so the request asks for the next page. After page 1 has loaded, the
            // first scroll-end requests page 2.
            loadMore.setOnLoadMoreListener(() -> {
                page++;
                getSysMsg();
            });
        }
    }

    @Override
    protected void initData() {
        getSysMsg();
    }

    private BaseLoadMoreModule loadMore;

    private void getSysMsg() {
        // Requests ten notices of type 1 for the current page. The page size of 10 must stay equal
        // to the threshold checked in `onSuccess`.
        Map<String, Object> hashMap = new ArrayMap<>();
        hashMap.put("noticeType", 1);
        hashMap.put("page", page);
        hashMap.put("pageSize", 10);
        ApiAppClient.INSTANCE.getApiService().getSysMsg(NetWorkUtilsKt.mapToRequestBody(hashMap))
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new MyObserver<SysMsg>(getActivity()) {
                    @Override
                    public void onSuccess(SysMsg sysMsg) {
                        // On page 1 the adapter data is replaced, so a refresh leaves no old rows.
                        // Every later page is appended.
                        if (page == 1) {
                            adapter.setNewData(sysMsg.getSystemNoticeList());
                        } else {
                            adapter.addData(sysMsg.getSystemNoticeList());
                        }
                        // The "no messages" view is driven by the adapter's total data, not by
                        // this page alone. It is shown only when nothing at all has loaded.
                        content.findViewById(R.id.tv_no_msg).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        if (loadMore != null) {
                            loadMore.loadMoreComplete();
                            // A page shorter than the page size of 10 counts as the last one. With
                            // 23 notices, pages 1 and 2 return 10 rows each, page 3 returns 3, and
                            // load-more ends there.
                            if (sysMsg.getSystemNoticeList().size() < 10) {
                                loadMore.loadMoreEnd();
                            }
                        }
                    }
                });

    }
}
