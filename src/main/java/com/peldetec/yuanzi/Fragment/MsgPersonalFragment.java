/*
 * Shows the user's personal notices (noticeType 2) in a paged list that grows as the user scrolls.
 * initView wires the RecyclerView and adapter, registers a load-more listener and fetches page 1.
 * getPsnMsg reads the shared page field both to build the request and to decide, in its success
 * callback, whether to replace or append rows. It also shows the empty label and closes load-more
 * once a page comes back short.
 */
package com.peldetec.yuanzi.Fragment;

import android.util.ArrayMap;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.SysMsg;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.peldetec.yuanzi.Adapter.SysMsgAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MsgPersonalFragment extends BaseFragment {
    /**
     * readMsg only sends its request while this is false; it starts out true.
     */
    boolean msgEmpty = true;
    //个人消息中最新的那个消息的id
    int recentNoticeId;
    private SysMsgAdapter adapter;
    RecyclerView recycle;
    TextView tvNoMsg;
    private BaseLoadMoreModule loadMore;
    /**
     * One-based page index. The load-more listener raises it before each fetch, and the value 1 is
     * what tells onSuccess to replace rows rather than append them.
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
        tvNoMsg = content.findViewById(R.id.tv_no_msg);
        recycle.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycle.setAdapter(adapter);
        // The null check is needed because the module may be absent from the adapter; without it,
        // paging wiring and the completion calls in onSuccess are all skipped.
        loadMore = adapter.getLoadMoreModule();
        if (loadMore != null) {
            loadMore.setEnableLoadMore(true);
            loadMore.setOnLoadMoreListener(() -> {
                // The increment must happen before the call so that onSuccess sees page greater
                // than 1 and appends. After the first scroll, page 2 adds its rows below page 1's.
                page++;
                getPsnMsg();
            });
        }
        // First load on view creation; page is still 1 here, so the result replaces whatever the
        // adapter held.
        getPsnMsg();
    }

    @Override
    protected void initData() {

    }

    private void readAndNotify(int reciledCount) {
        checkUnReadCount();
    }

    private void getPsnMsg() {
        ArrayMap map = new ArrayMap();
        map.put("noticeType", 2);
        map.put("page", page);
        // This 10 must match the 10 used in onSuccess to detect the last page.
        map.put("pageSize", 10);
        ApiAppClient.INSTANCE.getApiService().getSysMsg(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(getActivity()))
                .subscribe(new MyObserver<SysMsg>(getActivity()) {
                    @Override
                    public void onSuccess(SysMsg response) {
                        if (page == 1) {
                            adapter.setNewData(response.getSystemNoticeList());
                        } else {
                            adapter.addData(response.getSystemNoticeList());
                        }
                        // Visibility is decided on the adapter's whole data after the merge. An
                        // empty later page therefore does not bring the label back while earlier
                        // rows remain.
                        tvNoMsg.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                        if (loadMore != null) {
                            loadMore.loadMoreComplete();
                            // A short page ends paging, for example 7 rows when 10 were asked for.
                            // A full page of exactly 10 keeps load-more open, and the end is only
                            // found when a following page comes back short.
                            if (response.getSystemNoticeList().size() < 10)
                                loadMore.loadMoreEnd();
                        }
                    }
                });
    }

    private void readMsg() {
        if (!msgEmpty) {
            //如果消息不是空的去请求接口读取消息
            //修改消息读取状态的接口参数，要发送一个userNoticeId并且要穿一个状态为读取 1
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "\"userNoticeId\":" + recentNoticeId + ",\"status\":" + 1);
            // The stored token is sent with the read request, and the success callback does
            // nothing.
            ApiAppClient.INSTANCE.getApiService().readMsg(PrefTool.getString("token"), body).enqueue(new DataCallBack<BaseBean>(getContext()) {
                @Override
                protected void succeed(Response<BaseBean> response) {
                }
            });
        }
    }

    public void readAllMsg() {
    }

    private void deleteAndNotify(int pagerPosition) {
    }

    private void traverseOtherItemDeleteState(int positional) {
    }

    private void checkUnReadCount() {
    }

    private void setAllRead() {
    }

    private void readMsg(int id) {
    }

    private void deleteMsg(int pagerPosition) {
    }

    /**
     * Stores a single listener, replacing any earlier one.
     */
    public void setFragmentListener(FragmentListener listener) {
        this.mListener = listener;
    }

    private FragmentListener mListener;

    /**
     * Callback that reports whether every notice is now read.
     */
    public interface FragmentListener {
        void onStateChange(boolean isAllRead);
    }
}
