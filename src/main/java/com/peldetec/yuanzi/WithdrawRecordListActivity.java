/*
 * Shows the user's withdrawal records as a paged list that grows on scroll. The page counter is
 * shared by the load-more listener and the request method: the listener advances it, and the
 * request sends it. A first-page result replaces the list, later pages are appended, and load-more
 * is ended once a page returns fewer than pageSize items. Tapping a row opens
 * WithdrawRecordDetailActivity with that row's record id.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.WithdrawalRecord;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.peldetec.yuanzi.Adapter.WithdrawRecordAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.List;

public class WithdrawRecordListActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvNot;
    RecyclerView mRecyclerView;
    WithdrawRecordAdapter mAdapter;
    /**
     * Kept parallel to the adapter's data: it is set on page 1 and appended together with addData.
     * This lets the click handler read a row's id by adapter position.
     */
    List<WithdrawalRecord.ListBean> mList;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Pages are 1-based. page is raised by one before each load-more request and never reset.
     */
    private int page = 1, pageSize = 20;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvNot = (TextView) findViewById(R.id.tv_not1);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_withdraw_record);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        tvTitle.setText("提现记录");
        mAdapter = new WithdrawRecordAdapter();
        mAdapter.setAnimationFirstOnly(false);
        mAdapter.setAnimationEnable(true);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, WithdrawRecordDetailActivity.class);
            // The position indexes mList. This is why every append must go to both mList and the
            // adapter.
            intent.putExtra("BUNDLE_WITHDRAWAL_RECORD_ID", mList.get(position).getWithdrawalRecordId());
            startActivity(intent);
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        loadMoreModule = mAdapter.getLoadMoreModule();
        // When the adapter has no load-more module, only the first page is ever requested.
        if (null != loadMoreModule) {
            loadMoreModule.setEnableLoadMore(true);
            loadMoreModule.setOnLoadMoreListener(() -> {
                // The increment happens before the request, so the request sends the next page
                // number.
                page += 1;
                getUserWithdrawalRecordList();
            });
        }
    }

    @Override
    protected void initData() {
        getUserWithdrawalRecordList();
    }

    private void getUserWithdrawalRecordList() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("pageNum", page);
        paramsMap.put("pageSize", pageSize);
        ApiAppClient.INSTANCE.getApiService().
                getUserWithdrawalRecordList(PrefTool.getString("token"), NetWorkUtilsKt.mapToRequestBody(paramsMap))
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<WithdrawalRecord>(this) {
                    @Override
                    public void onSuccess(WithdrawalRecord user) {
                        // A non-empty first page replaces the rows and hides the empty text. A
                        // non-empty later page is appended. An empty first page hides the list and
                        // shows the empty text. An empty later page changes no rows.
                        if (user.pageInfo.getList().size() > 0)
                            if (page == 1) {
                                mList = user.pageInfo.getList();
                                mAdapter.replaceData(mList);
                                tvNot.setVisibility(View.GONE);
                            } else {
                                mList.addAll(user.pageInfo.getList());
                                mAdapter.addData(user.pageInfo.getList());
                            }
                        else if (page == 1) {
                            mRecyclerView.setVisibility(View.GONE);
                            tvNot.setVisibility(View.VISIBLE);
                        }
                        // Runs after every successful response, including empty ones, so the
                        // load-more state is always settled.
                        loadMoreComplete(user.pageInfo.getList().size());
                    }
                });
    }

    /**
     * 加载更多是否还有下一页
     *
     * @param size 本页返回的条数
     */
    private void loadMoreComplete(int size) {
        // With pageSize 20, a page of 20 rows keeps load-more enabled. A page of 7 rows marks the
        // end, so no further page is requested.
        if (null != loadMoreModule) {
            loadMoreModule.loadMoreComplete();
            if (size < pageSize) {
                loadMoreModule.loadMoreEnd();
            }
        }

    }

    /**
     * Only the back arrow calls this handler, and the screen finishes on that click.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
