/*
 * Shows the invitees that come from the hosting `MyFriendActivity`'s real-name list as an
 * expandable two-level tree. The fragment inflates its own view and registers itself with the
 * default EventBus in `onCreateView`. A "CLASSIFY" string event then runs `getData`, which builds
 * a `FriendTreeAdapter` over the shared `ListTree` and adds one root per member. Expanding a root
 * for the first time fetches that member's invitees as leaves through `getMemberById`. Tapping a
 * row opens `MemberActivity` with request code 101, and the edited remark comes back through
 * `onActivityResult`.
 */
package com.peldetec.yuanzi.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendRealNameFragment extends BaseFragment {
    /**
     * Holds the last list read from the activity. `getData` replaces it on every run.
     */
    private List<MemberNew.ResultBean.MemberListBean> realNameList = new ArrayList<>();
    RecyclerView rv;
    /**
     * Number of order toggles. Odd means the list is currently reversed from its first order.
     */
    private long isReverse = 0;
    FriendTreeAdapter adapter;
    private ListTree tree = new ListTree();

    /**
     * Supplies the "person" and "call" extras for direct invitees when set. It may be null.
     */
    private MemberNew mMember;
    public void setMember(MemberNew member) {
        this.mMember = member;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout returned by `getContentViewLayoutId` and looks up the list here.
        // Registration is guarded by `isRegistered`, so recreating the view does not register the
        // fragment twice. Any exception thrown while registering is caught and dropped.
        View view = inflater.inflate(getContentViewLayoutId(), container, false);
        rv = view.findViewById(R.id.rv);
        try {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        } catch (Exception e) {

        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_friend_real_name;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }


    /**
     * Runs on each "CLASSIFY" event. It makes a new adapter bound to the existing `tree` field and
     * then appends the current real-name members as roots. Unlike the not-real-name screen, an
     * empty list still reaches the listener setup.
     */
    private void getData() {
        adapter = new FriendTreeAdapter(tree, getContext());
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);

        realNameList = ((MyFriendActivity)requireActivity()).getRealNameList();
        for (MemberNew.ResultBean.MemberListBean n : realNameList) {
            // Roots use the root item layout, which `onClick` compares against to tell roots from
            // leaves. The boolean argument is true here, while the not-real-name fragment passes
            // false.
            tree.addNode(null, n, true, R.layout.item_friend_root);
        }

        adapter.setOnItemClickListener(new FriendTreeAdapter.OnItemClickListener() {
            @Override
            public void onClick(ListTree.TreeNode node, int position) {
                Intent intent = new Intent(getActivity(), MemberActivity.class);
                // The layout id decides the cast. Root nodes carry a `MemberListBean`, and leaf
                // nodes carry `MemberById.InviteeMapListBean` whose `getInvitee()` supplies every
                // field.
                if (node.getLayoutResId() == R.layout.item_friend_root) {
                    intent.putExtra("level", "直接");
                    MemberNew.ResultBean.MemberListBean bean = (MemberNew.ResultBean.MemberListBean) node.getData();
                    intent.putExtra("head", bean.getUserHead());
                    intent.putExtra("remarkName", bean.getRemarkName());
                    // "remarkName" and "name" both take the remark name for root rows.
                    intent.putExtra("name", bean.getRemarkName());
                    intent.putExtra("wechat", bean.getRemarkWechat());
                    // A missing member gives empty "person" and "call" extras, so the keys are
                    // always present.
                    if (mMember != null) {
                        intent.putExtra("person", mMember.getUserName());
                        intent.putExtra("call", mMember.getUserMobile());
                    } else {
                        intent.putExtra("person", "");
                        intent.putExtra("call", "");
                    }
                    intent.putExtra("phone", bean.getRemarkMobile());
                    intent.putExtra("id", bean.getInviteeId());
                    intent.putExtra("position", position);
                } else {
                    intent.putExtra("level", "间接");
                    MemberById.InviteeMapListBean bean = (MemberById.InviteeMapListBean) node.getData();
                    intent.putExtra("head", bean.getInvitee().getUserHead());
                    intent.putExtra("name", bean.getInvitee().getUserName());
                    intent.putExtra("wechat", bean.getInvitee().getWechatId());
                    // Leaf rows take "person" and "call" from the invitee's inviter fields.
                    intent.putExtra("person", bean.getInvitee().getInviterName());
                    intent.putExtra("call", bean.getInvitee().getInviterPhone());
                    intent.putExtra("phone", bean.getInvitee().getUserMobile());
                    intent.putExtra("id", bean.getInvitee().getUserId());
                    intent.putExtra("position", position);
                }
                // Request code 101 must match the check in `onActivityResult`.
                startActivityForResult(intent, 101);
            }

            @Override
            public void onExpandClick(ListTree.TreeNode node) {
                // The node's flat position is where the visible rows change. Collapsing removes
                // `removeCount` rows starting one below the parent. Expanding inserts `addCount`
                // rows at the same place. In both cases the parent gets a `true` payload so that
                // only its own state is rebound.
                int parentIndex = tree.getNodePlaneIndex(node);
                if (node.isExpand()) {
                    //折叠
                    int removeCount = tree.collapseNode(parentIndex);
                    List<Object> payloads = new ArrayList<>();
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
                // Lazy loading assumes root data, and the invitee id becomes the user id for the
                // child request.
                MemberNew.ResultBean.MemberListBean bean = (MemberNew.ResultBean.MemberListBean) node.getData();
                String userId = bean.getInviteeId();

                getMemberById(userId, node);
            }
        });
    }


    /**
     * Builds a JSON body holding only `userId` and sends it with the saved token. The observer is
     * tied to this fragment through `RxHelper` and `MyObserver`.
     */
    private void getMemberById(String userId, ListTree.TreeNode node) {
        MediaType JSON1 = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = okhttp3.RequestBody.create(JSON1, "{\"userId\":\"" + userId + "\"}");
        ApiAppClient.INSTANCE.getApiService().getMyFriend(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<MemberById>(this) {

                    @Override
                    public void onSuccess(MemberById memberById) {
                        //成功之后的回调
                        List<MemberById.InviteeMapListBean> list = memberById.getInviteeMapList();

                        // Every returned invitee becomes a leaf under `node`, and the adapter is
                        // told once, using the last leaf as the range end. An empty reply only
                        // shows a toast.
                        if (!list.isEmpty()) {
                            ListTree.TreeNode treeNode = null;
                            for (MemberById.InviteeMapListBean b : list) {
                                treeNode = tree.addNode(node, b, true, R.layout.item_friend_leaf);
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
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 101) {
                // Only `RESULT_OK` replies to request 101 are handled. A missing "position" reads
                // as 0 from the bundle.
                int position = data.getExtras().getInt("position");
                Log.i("cs", "要更改的位置" + position);
                String name = data.getExtras().getString("name", "");
                String phone = data.getExtras().getString("phone", "");
                String wechat = data.getExtras().getString("wechat", "");
                // A leading `false` marks this as a remark update, unlike the `true` sent on
                // expand. The values follow in the order name, phone, wechat.
                List<Object> payloads = new ArrayList<>();
                payloads.add(false);
                payloads.add(name);
                payloads.add(phone);
                payloads.add(wechat);
                adapter.notifyRemarkChanged(position, payloads);
            }
        }
    }

    //排序
    public boolean setOrder() {
        // Returns false while no adapter exists yet. Otherwise the tree becomes whatever the
        // adapter returns after reversing, and the toggle count's parity gives the result: 1 gives
        // true and 2 gives false.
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
                getData();
                break;
        }
    }

}
