/*
 * Inflates the same static search list layout used for friend search, but only looks up its
 * empty-state group and binds no list or adapter.
 */
package com.peldetec.yuanzi.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.SearchAdapter;
import com.peldetec.yuanzi.module.common.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class SearchProductFragment extends BaseFragment {

    SearchAdapter adapter;
    Group groupNone;

    public SearchProductFragment() {
        // Required empty public constructor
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
        // Only the empty-state group is looked up, and its visibility is left as the layout sets
        // it.
        groupNone = (Group) content.findViewById(R.id.group);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters this fragment from the default EventBus when its view is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
    }


}
