/*
 * Shows the invitees that come from the hosting `MyFriendActivity`'s not-real-name list as an
 * expandable two-level tree. When a "CLASSIFY" string event arrives on the main thread, `showData`
 * builds a `FriendTreeAdapter` over a shared `ListTree`, adds one root per member and wires up the
 * click callbacks. Expanding a root for the first time goes through `loadData` and
 * `getMemberById`. That request adds the member's own invitees as leaf nodes. Tapping a row opens
 * `MemberActivity` with request code 301, and `onActivityResult` pushes the edited remark back
 * into the row at the returned position. `setOrder` reverses the list through the adapter.
 */
package com.peldetec.yuanzi.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MemberById;
import com.lorrovia.data.app.MemberNew;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.FriendTreeAdapter;
import com.peldetec.yuanzi.MemberActivity;
import com.peldetec.yuanzi.MyFriendActivity;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.view.ListTree;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendNotRealNameFragment extends BaseFragment {
    RecyclerView rv;
    private ListTree tree = new ListTree();
    FriendTreeAdapter adapter;
    /**
     * Counts how many times the order has been toggled. Its parity gives the current direction.
     */
    private long isReverse = 0;

    /**
     * Account whose name and mobile fill the "person" and "call" extras for direct invitees. It is
     * set from outside and may stay null.
     */
    private MemberNew mMember;

    public void setMember(MemberNew member) {
        this.mMember = member;
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_friend_real_name;
    }

    @Override
    protected void initView() {
        rv = content.findViewById(R.id.rv);
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on each "CLASSIFY" event. It creates a new adapter over the same `tree` field and
     * attaches it before the list is checked. Because of that, an empty list still leaves an empty
     * adapter on the view.
     */
    private void showData() {
        adapter = new FriendTreeAdapter(tree, getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        List<MemberNew.ResultBean.MemberListBean> list = ((MyFriendActivity)requireActivity()).getNotRealNameList();
        // An empty source list returns early, so no root nodes are added and no click listener is
        // installed.
        if (list.isEmpty()) {
            return;
        }
        for (MemberNew.ResultBean.MemberListBean n : list) {
            // Members become root nodes with no parent, all using the root item layout. This
            // layout is what `onClick` later tests to tell roots from leaves.
            tree.addNode(null, n, false, R.layout.item_friend_root);
        }

        adapter.setOnItemClickListener(new FriendTreeAdapter.OnItemClickListener() {
            @Override
            public void onClick(ListTree.TreeNode node, int position) {
                Intent intent = new Intent(getActivity(), MemberActivity.class);
                // The node's layout id picks which payload type to cast. Root rows hold
                // `MemberNew...MemberListBean`, and leaf rows hold
                // `MemberById.InviteeMapListBean`. Both branches fill the same extra keys for
                // `MemberActivity`.
                if (node.getLayoutResId() == R.layout.item_friend_root) {
                    intent.putExtra("level", "直接");
                    MemberNew.ResultBean.MemberListBean bean = (MemberNew.ResultBean.MemberListBean) node.getData();
                    intent.putExtra("head", bean.getUserHead());
                    intent.putExtra("remarkName", bean.getRemarkName());
                    // For root rows, both "remarkName" and "name" carry the remark name.
                    intent.putExtra("name", bean.getRemarkName());
                    intent.putExtra("wechat", bean.getRemarkWechat());
                    // With no member set, "person" and "call" fall back to empty strings.
                    intent.putExtra("person", mMember != null ? mMember.getUserName() : "");
                    intent.putExtra("call", mMember != null ? mMember.getUserMobile() : "");
                    intent.putExtra("phone", bean.getRemarkMobile());
                    intent.putExtra("id", bean.getInviteeId());
                    intent.putExtra("position", position);
                    // Only root rows send the member's `getComeFrom` value, under "isOverseas".
                    intent.putExtra("isOverseas", bean.getComeFrom());
                } else {
                    intent.putExtra("level", "间接");
                    MemberById.InviteeMapListBean bean = (MemberById.InviteeMapListBean) node.getData();
                    intent.putExtra("head", bean.getInvitee().getUserHead());
                    intent.putExtra("name", bean.getInvitee().getUserName());
                    intent.putExtra("wechat", bean.getInvitee().getWechatId());
                    // For leaf rows, "person" and "call" come from the invitee's own inviter
                    // fields rather than from `mMember`.
                    intent.putExtra("person", bean.getInvitee().getInviterName());
                    intent.putExtra("call", bean.getInvitee().getInviterPhone());
                    intent.putExtra("phone", bean.getInvitee().getUserMobile());
                    intent.putExtra("id", bean.getInvitee().getUserId());
                    intent.putExtra("position", position);
                }
                // Request code 301 must match the check in `onActivityResult`.
                startActivityForResult(intent, 301);
            }

            @Override
            public void onExpandClick(ListTree.TreeNode node) {
                // The node's flat index in the visible list anchors the notifications. Collapsing
                // changes the tree first and then reports the removed rows just after the parent.
                // Expanding computes the count before reporting inserts, so the adapter's item
                // count already matches when the inserts are reported.
                int parentIndex = tree.getNodePlaneIndex(node);
                if (node.isExpand()) {
                    //折叠
                    int removeCount = tree.collapseNode(parentIndex);
                    List<Object> payloads = new ArrayList<>();
                    // A single `true` payload asks for a partial rebind of the parent row instead
                    // of a full one.
                    payloads.add(true);
                    adapter.notifyItemChanged(parentIndex, payloads);
                    adapter.notifyItemRangeRemoved(parentIndex + 1, removeCount);
                } else {
                    List<Object> payloads = new ArrayList<>();
                    payloads.add(true);
                    int addCount = tree.expandNode(parentIndex);
                    adapter.notifyItemChanged(parentIndex, payloads);
                    adapter.notifyItemRangeInserted(parentIndex + 1, addCount);
                }
            }

            @Override
            public void loadData(ListTree.TreeNode node) {
                // Lazy loading is reached only with root data, because the cast assumes a
                // `MemberListBean`. The invitee id becomes the user id for the child request.
                MemberNew.ResultBean.MemberListBean bean = (MemberNew.ResultBean.MemberListBean) node.getData();
                String userId = bean.getInviteeId();

                getMemberById(userId, node);
            }
        });
    }

    /*
        请求返回数据
     */
    private void getMemberById(String userId, ListTree.TreeNode node) {
        // Posts a JSON body of the form `{"userId":"<id>"}` built by string concatenation, along
        // with the stored token. The result arrives on the main thread through `RxHelper`.
        MediaType JSON1 = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = okhttp3.RequestBody.create(JSON1, "{\"userId\":\"" + userId + "\"}");
        ApiAppClient.INSTANCE.getApiService().getMyFriend(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<MemberById>(this) {

                    @Override
                    public void onSuccess(MemberById memberById) {
                        //成功之后的回调
                        List<MemberById.InviteeMapListBean> list = memberById.getInviteeMapList();

                        // Each returned invitee is added as a leaf under `node`. An empty list
                        // adds nothing and shows a toast instead.
                        if (list.size() != 0) {
                            ListTree.TreeNode treeNode = null;
                            for (MemberById.InviteeMapListBean b : list) {
                                // `treeNode` ends up holding the last leaf added, which is passed
                                // as the end of the inserted range.
                                treeNode = tree.addNode(node, b, false, R.layout.item_friend_leaf);
                            }

                            List<Object> payloads = new ArrayList<>();
                            payloads.add(true);
                            adapter.notifyTreeItemInserted(node, treeNode, payloads);
                        } else {
                            Toast.makeText(getContext(), "TA没有邀请新的好友哦", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /*
       修改显示
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only `RESULT_OK` replies to request 301 are handled. `position` is the list position
        // sent in the intent, and it defaults to 0 if it is absent.
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 301) {
                int position = data.getIntExtra("position", 0);
                String name = data.getExtras().getString("name", "");
                String operate = data.getExtras().getString("phone", "");
                String wechat = data.getExtras().getString("wechat", "");
                // Unlike the single `true` used for expand refreshes, this payload starts with
                // `false`. It is followed by name, phone and wechat in that order.
                List<Object> payloads = new ArrayList<>();
                payloads.add(false);
                payloads.add(name);
                payloads.add(operate);
                payloads.add(wechat);
                adapter.notifyRemarkChanged(position, payloads);
            }
        }
    }

    //排序
    public boolean setOrder() {
        // Before `showData` has run there is no adapter, and the method returns false. Otherwise
        // the adapter returns the reordered tree, which replaces the field. Odd toggle counts
        // return true: the first call returns true and the second returns false.
        if (adapter != null) {
            tree = adapter.setOrderReverse();
            isReverse++;
            return isReverse % 2 == 1;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String s){
        switch (s) {
            case "CLASSIFY":
                showData();
                break;
        }
    }
}
