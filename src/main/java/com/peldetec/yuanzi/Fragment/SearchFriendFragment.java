/*
 * Shows a list of invited members that the host supplies, with an empty-state group when there are
 * none, and opens a member detail screen when a row is tapped. The host must call setMember before
 * any row is tapped, because the click handler reads that member's user name and mobile. It must
 * call updateDatas only after initData, since that method uses the adapter created there and also
 * stores the list the click handler indexes into.
 */
package com.peldetec.yuanzi.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.MemberNew;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.SearchAdapter;
import com.peldetec.yuanzi.MemberActivity;
import com.peldetec.yuanzi.module.common.base.BaseFragment;
import com.peldetec.yuanzi.module.common.helper.ItemClickHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchFriendFragment extends BaseFragment {

    RecyclerView searchList;
    SearchAdapter adapter;
    /**
     * List last passed to updateDatas. Click positions index into it, so it must match what the
     * adapter shows.
     */
    ArrayList<MemberNew.ResultBean.MemberListBean> members;
    /**
     * The user shown as "person" and "call" on every opened member screen, whichever row is
     * tapped.
     */
    private MemberNew member;
    Group groupNone;

    public SearchFriendFragment() {
        // Required empty public constructor
    }

    public void setMember(MemberNew member) {
        this.member = member;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.fragment_search_static_list;
    }

    @Override
    protected void initView() {
        searchList = (RecyclerView) content.findViewById(R.id.search_list);
        groupNone = (Group) content.findViewById(R.id.group);
    }

    /**
     * The adapter is created here, not in initView, so updateDatas fails if called before this
     * runs.
     */
    @Override
    protected void initData() {
        adapter = new SearchAdapter(getContext());
        searchList.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchList.setAdapter(adapter);
        adapter.setOnItemClick(new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                Intent intent = new Intent(getActivity(), MemberActivity.class);
                intent.putExtra("head", members.get(position).getUserHead());
                intent.putExtra("name", members.get(position).getRemarkName());
                intent.putExtra("wechat", members.get(position).getRemarkWechat());
                intent.putExtra("person", member.getUserName());
                intent.putExtra("call", member.getUserMobile());
                intent.putExtra("phone", members.get(position).getRemarkMobile());
                intent.putExtra("id", members.get(position).getInviteeId());
                // Every opened member screen is labelled with this fixed level.
                intent.putExtra("level", "直接");
                startActivity(intent);
            }
        });
    }

    /**
     * 更新数据
     *
     * @param members 列表
     */
    public void updateDatas(int total, ArrayList<MemberNew.ResultBean.MemberListBean> members) {
        this.members = members;
        // An empty list shows the empty-state group, and any other size hides it.
        if (members.size() == 0) {
            groupNone.setVisibility(View.VISIBLE);
        } else {
            groupNone.setVisibility(View.GONE);
        }

        // total is passed straight to the adapter and is not checked against the list size here.
        adapter.updateData(total, members);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
