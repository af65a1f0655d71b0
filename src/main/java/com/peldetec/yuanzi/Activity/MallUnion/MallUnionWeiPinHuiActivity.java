/*
 * Mall-union category screen registered with ARouter at "/mall/union/weipinhui", with getMallType
 * returning 4. requestSortList fetches the category list using the stored "token" and, on success,
 * fills fields inherited from BaseMallUnionActivity (sortList, mPopupView, mTitles, mFragments).
 * It then builds the fragments and listeners and connects the ViewPager to the tab layout.
 * onDestroy records page statistics before the base class tears down.
 */
package com.peldetec.yuanzi.Activity.MallUnion;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.util.Log;

import com.lorrovia.data.app.MallUnionMaterialSort;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.peldetec.yuanzi.Adapter.MallUnionCategoryPagerAdapter;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import retrofit2.Call;
import retrofit2.Response;

@Route(path = "/mall/union/weipinhui")
public class MallUnionWeiPinHuiActivity extends BaseMallUnionActivity {

    @Override
    protected void initData() {
        // This override only delegates, so all setup comes from BaseMallUnionActivity.
        super.initData();
    }

    @Override
    protected void requestSortList(int mall) {
        ApiAppClient.INSTANCE.getApiService().getWeiPinHuiSorstList(PrefTool.getString("token"), new Empty()).enqueue(new DataCallBack<BaseBean<MallUnionMaterialSort>>(this) {
            @Override
            protected void succeed(Response<BaseBean<MallUnionMaterialSort>> response) {
                sortList = response.body().getData().getMaterialSortList();
                // The popup is built from the list before the null check, so it is created even
                // when the server sends no categories.
                mPopupView = getDialog(sortList);
                if (sortList != null) {
                    // mTitles runs parallel to sortList, so tab i shows the kind name of category
                    // i.
                    mTitles = new String[sortList.size()];
                    for (int i = 0; i < sortList.size(); i++) {
                        mTitles[i] = sortList.get(i).getKindName();
                    }
                    // The fragments must exist before the adapter on the next lines wraps
                    // mFragments, and setViewPager pairs the pager pages with mTitles in order.
                    initFragments(mall);
                    initListener();
                    mViewPager.setAdapter(new MallUnionCategoryPagerAdapter(mFragments, getSupportFragmentManager()));
                    mTableLayout.setViewPager(mViewPager, mTitles);
                } else {
                    toast("暂无分类数据");
                }
            }

            @Override
            public void onFailure(Call<BaseBean<MallUnionMaterialSort>> call, Throwable t) {
                // A network failure is only logged; the screen shows no message and stays without
                // tabs.
                Log.i("cs", "MallClassify falure" + t.getMessage());

            }
        });
    }

    @Override
    public int getMallType() {
        return 4;
    }

    @Override
    protected void onDestroy() {
        // The statistics call comes before super.onDestroy() and uses lastPageId, lastTypeName and
        // startTime, which the base class holds.
        StatisticsUtil.savePageInfo(lastPageId,lastTypeName, "商城唯品会页", "", null,
                null, startTime);
        super.onDestroy();
    }
}
