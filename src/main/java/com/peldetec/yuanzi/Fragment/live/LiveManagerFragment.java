/*
 * Manages the user's live rooms as a list paged ten at a time through LiveRoomApi, using the
 * adapter's load-more module. initView finds the views, creates the adapter and wires load-more
 * and the row callbacks; initData then fetches the first page. A modify tap posts the shared
 * eventMsg map over EventBus with the room's id and account. A delete tap calls delLiveRoom and
 * removes the row on success. The adapter's own state is written to and read back from the
 * fragment's saved instance state.
 */
package com.peldetec.yuanzi.Fragment.live;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.LiveRoomBean;
import com.lorrovia.data.app.LiveRoomListBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.LiveRoomAdapter;
import com.peldetec.yuanzi.Fragment.LiveRoomApi;
import com.peldetec.yuanzi.Utils.LoadProgressDialog;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:直播管理
 *
 */
public class LiveManagerFragment extends BaseFragment {

    /**
     * Value stored under "eventKey" in every modify event, so EventBus subscribers can tell this
     * map apart from other posted maps.
     */
    public final static String EVENT_LIVE_CHANGE_MODIFY = "changeModify";

    private LiveRoomAdapter mAdapter;
    private RecyclerView mList;
    private LinearLayout mEmpty;
    private TextView mTvEmptyText;
    /**
     * Progress dialog shown only while a delete request is running.
     */
    private LoadProgressDialog mLoadDialog;

    /**
     * Page number starting at 1; load-more increments it before requesting, and a failed later
     * page decrements it back.
     */
    private int page = 1;

    /**
     * One map reused for every modify event: each tap overwrites roomId and liveAccount and posts
     * the same instance.
     */
    private final Map<String, Object> eventMsg = new HashMap<>();

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_live_room_list;
    }

    @Override
    protected void initView() {
        eventMsg.put("eventKey", EVENT_LIVE_CHANGE_MODIFY);
        mEmpty = content.findViewById(R.id.live_room_empty);
        mList = content.findViewById(R.id.rv_live_room_list);
        mTvEmptyText = content.findViewById(R.id.tv_empty_text);
        mLoadDialog = LoadProgressDialog.createDialog(requireContext());
        // The list starts visible; the empty view appears only after an empty or failed first
        // page.
        mEmpty.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
        mAdapter = new LiveRoomAdapter();
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // Example: after page 1 loads, reaching the end sets page to 2 and requests rows 11 to 20.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            getLiveRoomList();
        });
        mAdapter.setOnLiveRoomListener(new LiveRoomAdapter.OnLiveRoomListener() {
            @Override
            public void onModify(int roomId, String liveAccount) {
                eventMsg.put("roomId", roomId);
                eventMsg.put("liveAccount", liveAccount);
                EventBus.getDefault().post(eventMsg);
            }

            @Override
            public void onDel(int roomId, int position) {
                delRoom(roomId, position);
            }
        });
    }

    @Override
    protected void initData() {
        getLiveRoomList();
    }

    private void getLiveRoomList() {
        // Requests pages of 10 rows; the same 10 decides below when loading ends.
        LiveRoomApi.getLiveRoomList(requireContext(), page, 10, new LiveRoomApi.LiveRoomListCallback() {
            @Override
            public void onSuccess(LiveRoomListBean data) {
                List<LiveRoomBean> list = data.getPageInfo().getList();
                // The first page replaces the adapter data; an empty first page shows the empty
                // view and returns before load-more is marked complete.
                if (page == 1) {
                    if (list.isEmpty()) {
                        mEmpty.setVisibility(View.VISIBLE);
                        mList.setVisibility(View.GONE);
                        return;
                    }
                    mAdapter.setNewData(list);
                } else {
                    mAdapter.addData(list);
                }
                // requireNonNull throws if the adapter has no load-more module.
                Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
                // A short page marks the end. With 7 rows, loading ends at once. A full last page
                // of 10 leads to one more request, and its 0 rows end loading.
                if (list.size() < 10) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed later page keeps the loaded rows and marks load-more as failed.
                if (page > 1) {
                    page--;
                    mAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // A failed first page hides the list and the empty view shows the error text.
                mEmpty.setVisibility(View.VISIBLE);
                mList.setVisibility(View.GONE);
                mTvEmptyText.setText("加载出错");
            }
        });
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores only when the adapter exists and a saved bundle was passed, as after
        // recreation.
        if (mAdapter != null && savedInstanceState != null) {
            mAdapter.restoreStates(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mAdapter != null) {
            // Lets the adapter write its own state into the bundle that onViewStateRestored hands
            // back.
            mAdapter.saveStates(outState);
        }
    }

    private void delRoom(int roomId, int position) {
        // The dialog is dismissed on both success and failure.
        mLoadDialog.show();
        Map<String, Object> map = new HashMap<>();
        map.put("roomId", roomId);
        ApiAppClient.INSTANCE
                .getApiService()
                .delLiveRoom(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(requireContext()))
                .subscribe(new MyObserver<Object>(requireContext()) {
                    @Override
                    public void onSuccess(Object result) {
                        mLoadDialog.dismiss();
                        // Removes the row at the position captured when delete was tapped.
                        mAdapter.removeAt(position);
                    }

                    @Override
                    public void onFailure(int code, String e) {
                        // The observer's default failure handling runs before the message is
                        // toasted.
                        super.onFailure(code, e);
                        toast(e);
                        mLoadDialog.dismiss();
                    }
                });
    }
}
