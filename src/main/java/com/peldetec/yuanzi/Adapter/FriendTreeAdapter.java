/*
 * Shows a two-level tree of members as a flat RecyclerView list. Root rows (item_friend_root) hold
 * a member entry and leaf rows (item_friend_leaf) hold an invitee entry, each looked up by flat
 * position through the tree. Tapping a row reports the node and its current position to the
 * OnItemClickListener. Tapping a root's arrow asks the listener to load children the first time
 * and to toggle expansion afterwards. closeNode collapses every open root, and setOrderReverse
 * uses it before flipping the node order. Binding takes a fast path that rewrites only text fields
 * when a payload of four or more entries arrives.
 */
package com.peldetec.yuanzi.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.lorrovia.data.app.MemberById;
import com.lorrovia.data.app.MemberNew;
import com.lorrovia.inter.R;
import com.bumptech.glide.Glide;
import com.peldetec.yuanzi.module.common.utils.StringUtils;
import com.peldetec.yuanzi.view.ListTree;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FriendTreeAdapter extends ListTreeAdapter<FriendTreeAdapter.BaseViewHolder> {
    private ListTree.TreeNode currentNode;
    private Context context;

    public FriendTreeAdapter(ListTree dataTree, Context context) {
        super(dataTree, context);
        this.context = context;
    }

    public ListTree.TreeNode getCurrentNode() {
        return currentNode;
    }

    @Override
    protected BaseViewHolder onCreateNodeView(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (layoutId == R.layout.item_friend_root) {
            View view = inflater.inflate(layoutId, parent, true);
            return new GroupViewHolder(view);
        } else if (layoutId == R.layout.item_friend_leaf) {
            View view = inflater.inflate(layoutId, parent, true);
            return new ChildViewHolder(view);
        }
        return null;
    }

    /**
     * Views of a root (member) row, found once by id when the holder is created.
     */
    class GroupViewHolder extends BaseViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvPhone;
        TextView tvWechat;
        Group gpWechat;
        TextView tvCoin;
        Switch aSwitch;
        TextView textViewCount;
        TextView textViewMenu;

        public GroupViewHolder(View itemView) {
            super(itemView);
            ivHead = (CircleImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            tvWechat = (TextView) itemView.findViewById(R.id.tv_wechat);
            gpWechat = (Group) itemView.findViewById(R.id.group_wechat);
            tvCoin = (TextView) itemView.findViewById(R.id.tv_coin);
        }
    }

    /**
     * Views of a leaf (invitee) row, found once by id when the holder is created.
     */
    class ChildViewHolder extends BaseViewHolder {
        CircleImageView ivHead;
        TextView tvName;
        TextView tvWechat;
        TextView tvPhone;
        Group gpWechat;
        TextView tvCoin;

        public ChildViewHolder(View itemView) {
            super(itemView);
            ivHead = (CircleImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvWechat = (TextView) itemView.findViewById(R.id.tv_wechat);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            gpWechat = (Group) itemView.findViewById(R.id.group_wechat);
            tvCoin = (TextView) itemView.findViewById(R.id.tv_coin);
        }
    }

    @Override
    protected void onBindNodeViewHolder(final BaseViewHolder nodeItemHolder, int position, List<Object> payloads) {
        View itemView = nodeItemHolder.itemView;
        // With no payload, or a payload list of fewer than four entries (such as the single-entry
        // list from closeNode), the row falls back to the full bind.
        if (payloads.isEmpty() || ((List) payloads.get(0)).size() < 4) {
            onBindViewHolder(nodeItemHolder, position);
        } else {
            // Partial refresh: payload holds name, phone and wechat at indices 1..3
            ArrayList payload = (ArrayList) payloads.get(0);
            // The fast path casts to GroupViewHolder, so a payload of four or more entries must
            // target a root row.
            GroupViewHolder holder = (GroupViewHolder) nodeItemHolder;
            holder.tvName.setText((CharSequence) payload.get(1));
            holder.tvPhone.setText((CharSequence) payload.get(2));
            holder.tvWechat.setText((CharSequence) payload.get(3));
        }
    }

    /**
     * Open roots are collapsed first because the rows removed on collapse sit just after their
     * root (from index+1). Reversing with them in place would separate them from their root. A
     * null or empty tree is returned untouched.
     */
    public ListTree setOrderReverse() {
        if (tree != null && tree.nodes.size() > 0) {
            closeNode();
            Collections.reverse(tree.nodes);
            notifyDataSetChanged();
        }
        return tree;
    }

    public void closeNode() {
        // i is used both as the index into tree.nodes and as the adapter position passed to the
        // notify calls.
        for (int i = 0; i < tree.nodes.size(); i++) {
            if (tree.nodes.get(i).isExpand()) {
                int index = i;
                // collapseNode returns how many rows disappeared, and that count sizes the removal
                // notice below.
                int count = tree.collapseNode(index);
                ArrayList payloads = new ArrayList();
                // A one-entry payload is below the four-entry threshold, so the collapsed root
                // gets a full rebind.
                payloads.add(true);
                notifyItemChanged(i, payloads);
                this.notifyItemRangeRemoved(index + 1, count);
            }
        }
    }

    /**
     * Refreshes the item at the given position with a partial payload.
     */
    public void notifyRemarkChanged(int position, List<Object> payloads) {
        tree.getNodeByPlaneIndex(position);
        notifyItemChanged(position, payloads);
    }

    class BaseViewHolder extends ListTreeViewHolder {
        boolean flag = true;

        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        public void initView(int layoutId) {
            if (layoutId == R.layout.item_friend_root) {
                //子View初始化，最主要的就是设置箭头以及点击事件
                arrowIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so rows inserted or removed since
                        // binding don't point the tap at the wrong node.
                        int adapterPosition = getAdapterPosition();
                        ListTree.TreeNode curNode = tree.getNodeByPlaneIndex(adapterPosition);
                        //判断当前节点展开与否，做不同的处理
                        if (curNode.isExpand()) {
                            listener.onExpandClick(curNode);
                        } else {
                            // The first tap on a collapsed root requests its data; later taps go
                            // to onExpandClick.
                            if (curNode.isLoadDataFinished()) {
                                listener.onExpandClick(curNode);
                            } else {
                                listener.loadData(curNode);
                                // The node is marked finished as soon as loading is requested, so
                                // a second tap goes to onExpandClick whether or not the load has
                                // returned.
                                curNode.setLoadDataFinished(true);
                            }

                        }
                    }
                });
            } else {
                // Leaf rows have no arrow: it is hidden and its handler cleared, so a leaf can't
                // start loading or expansion.
                arrowIcon.setVisibility(View.GONE);
                arrowIcon.setOnClickListener(null);
            }
        }
    }

    /**
     * Receives row taps, arrow taps and load requests. Row taps check it for null but arrow taps
     * don't, so it must be set before the first arrow tap.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onClick(ListTree.TreeNode node, int position);

        void onExpandClick(ListTree.TreeNode node);

        void loadData(ListTree.TreeNode node);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The node at this flat position decides which layout branch runs and which data type
        // getData is cast to.
        ListTree.TreeNode node = tree.getNodeByPlaneIndex(position);
        // The click handler captures the node at bind time and reads the position when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(node, holder.getAdapterPosition());
                }
            }
        });
        if (node.getLayoutResId() == R.layout.item_friend_root) {
            MemberNew.ResultBean.MemberListBean dataBean = (MemberNew.ResultBean.MemberListBean) node.getData();
            GroupViewHolder holderGroup = ((GroupViewHolder) holder);
            String remarkName = dataBean.getRemarkName();
            holderGroup.tvName.setText(remarkName == null ? "" : remarkName);
            // The whole wechat group is hidden when the remark wechat is null or empty, so the
            // label disappears along with the value.
            if (TextUtils.isEmpty(dataBean.getRemarkWechat())) {
                holderGroup.gpWechat.setVisibility(View.GONE);
            } else {
                holderGroup.gpWechat.setVisibility(View.VISIBLE);
                holderGroup.tvWechat.setText(dataBean.getRemarkWechat());
            }
            holderGroup.tvPhone.setText(dataBean.getRemarkMobile());
            Glide.with(context).load(dataBean.getUserHead()).into(holderGroup.ivHead);
            // If receiveInfoColor can't be parsed or is missing, the exception is caught after the
            // text is already set, so the coin text keeps whatever color the view had.
            try {
                holderGroup.tvCoin.setText(dataBean.receiveInfo);
                holderGroup.tvCoin.setTextColor(Color.parseColor(dataBean.receiveInfoColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (node.getLayoutResId() == R.layout.item_friend_leaf) {
            MemberById.InviteeMapListBean dataBean = (MemberById.InviteeMapListBean) node.getData();
            ChildViewHolder holderChild = ((ChildViewHolder) holder);
            Glide.with(context).load(dataBean.getInvitee().getUserHead()).into(holderChild.ivHead);
            // The real name is preferred; the user name shows only when the real name is null, so
            // an empty real name is still shown as is.
            if (dataBean.getInvitee().getRealName() != null) {
                holderChild.tvName.setText(dataBean.getInvitee().getRealName());
            } else {
                holderChild.tvName.setText(dataBean.getInvitee().getUserName());
            }
            holderChild.tvPhone.setText(dataBean.getInvitee().getUserMobile());
            // The wechat field's width is fixed to what the sample "123****1234" measures in this
            // view's paint, so every leaf row gets the same width whatever its text.
            int size = (int) holderChild.tvWechat.getPaint().measureText("123****1234");
            holderChild.tvWechat.setWidth(size);
            if (StringUtils.isEmpty(dataBean.getInvitee().getWechatId())) {
                holderChild.gpWechat.setVisibility(View.GONE);
            } else {
                holderChild.gpWechat.setVisibility(View.VISIBLE);
                holderChild.tvWechat.setText(dataBean.getInvitee().getWechatId());
            }
            try {
                holderChild.tvCoin.setText(dataBean.receiveInfo);
                holderChild.tvCoin.setTextColor(Color.parseColor(dataBean.receiveInfoColor));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Holds one invitee entry, exposed read-only through getMember.
     */
    public static class ChildInfo {
        private MemberById.InviteeMapListBean member;

        public ChildInfo(MemberById.InviteeMapListBean member) {
            this.member = member;
        }

        public MemberById.InviteeMapListBean getMember() {
            return member;
        }
    }

}
