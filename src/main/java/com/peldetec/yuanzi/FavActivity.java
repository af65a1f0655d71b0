/*
 * Shows the user's favorites as one list built from two sources: the app's own saved items and
 * saved mall-union products. Loading is a chain of requests, getFav then getMallUnionFavNum then
 * getMallUnionFav, which ends in mergeTwoSortList, adapter.updata and isEmpty; it runs from
 * initData and again on every onResume. The manage button switches rows between normal and edit
 * mode by setting each row's check status. A "CHANGE" event rebuilds the selection lists, and the
 * delete button sends one request for each kind of selected row. Tapping a row opens a local
 * product page, or for mall rows first calls a site-specific detail request.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.CollectCount;
import com.lorrovia.data.app.CouponShareUrl;
import com.lorrovia.data.app.Fav;
import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.data.app.MallUnionProductDetail;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.Empty;
import com.lorrovia.inter.R;
import com.google.gson.Gson;
import com.peldetec.yuanzi.Activity.MallUnion.MallUnionCommodityDetailActivity;
import com.peldetec.yuanzi.Adapter.FavAdapterNew;
import com.peldetec.yuanzi.Utils.DataCallBack;
import com.peldetec.yuanzi.module.common.ExchangeRate;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class FavActivity extends BaseActivity {

    TextView tvTitle;

    /**
     * Manage/cancel toggle; onViewClicked reads its text as the current mode, so the text shown is
     * the edit-mode state.
     */
    TextView tvRight;
    RecyclerView recycle;
    Group empty;
    CheckBox cbAll;
    ImageView ivSwithLayout;
    ConstraintLayout bottomBar;
    ImageView ivToTop;
    private GridLayoutManager gridLayoutManager;
    private FavAdapterNew adapter;
    /**
     * A span count of one makes the grid a single-column list.
     */
    private int SPAN_COUNT_ONE = 1;
    /**
     * deleteList holds collect-shop ids of selected own items; mallDeleteList holds product ids of
     * selected mall rows. changeCheckStatus rebuilds both, and each one feeds its own delete
     * request.
     */
    private List<String> deleteList, mallDeleteList;
    /**
     * cartList is the merged list that is shown, and its indices match adapter positions; every
     * load replaces it with a new list from mergeTwoSortList. mallMyList holds own items and
     * mallUnionList holds wrapped mall products.
     */
    private List<Fav.CollectShopListBean> cartList, mallUnionList, mallMyList;
    /**
     * Indices into cartList of the rows that were checked when changeCheckStatus last ran; the
     * delete methods use them to pick the row objects to remove.
     */
    private List<Integer> positonList;
    private int checkedNumber;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Pads the bottom delete bar by the navigation bar insets so it stays above the system
        // navigation bar.
        ViewUtils.handleNavigationBarMarginInsets(this, inflate.findViewById(R.id.btm_bar));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fav;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvRight = findViewById(R.id.tv_edit);
        recycle = findViewById(R.id.rv);
        empty = findViewById(R.id.gp_empty);
        cbAll = findViewById(R.id.cbx_all);
        ivSwithLayout = findViewById(R.id.iv_switch_layout);
        bottomBar = findViewById(R.id.btm_bar);
        ivToTop = findViewById(R.id.iv_to_top);
        tvRight.setOnClickListener(this::onViewClicked);
        cbAll.setOnClickListener(this::onViewClicked);
        ivSwithLayout.setOnClickListener(this::onViewClicked);
        findViewById(R.id.btn_del).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        // The lists are created here, before initData starts the first load, so the callbacks and
        // click handlers never meet a null list.
        positonList = new ArrayList<>();
        mallDeleteList = new ArrayList<>();
        deleteList = new ArrayList<>();
        cartList = new ArrayList<>();
        mallUnionList = new ArrayList<>();
        mallMyList = new ArrayList<>();
        tvTitle.setText("收藏夹");
        tvRight.setText("管理");
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_f93b01));
        tvRight.setVisibility(View.VISIBLE);
        ExchangeRate.setRate(this);
    }

    @Override
    protected void initData() {
        // Grid with one column, as set by SPAN_COUNT_ONE.
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), SPAN_COUNT_ONE);
        recycle.setLayoutManager(gridLayoutManager);
        recycle.addItemDecoration(new SpaceItemDecoration(30));
        adapter = new FavAdapterNew(this, gridLayoutManager);
        adapter.setOnClickListener(new FavAdapterNew.OnClickListener() {

            @Override
            public void onClick(int position) {
                // A row with mall basic data is a mall-union product and needs a site-specific
                // lookup before it opens; any other row opens CommodityActivity with its product
                // id.
                if (cartList.get(position).getMallBasic() != null) {
                    getCommodityDetail(cartList.get(position).getMallBasic().getProductId(), cartList.get(position).getMallBasic().getSite(), position);
                } else {
                    startActivity(new Intent(FavActivity.this, CommodityActivity.class).putExtra("id", cartList.get(position).getProduct().getProductId()));
                }

            }
        });

        recycle.setAdapter(adapter);
        ivToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recycle.smoothScrollToPosition(0);
            }
        });
        recycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The adapter position of the first attached child decides the back-to-top button.
                // If that row is at index 4 the button is hidden; at index 5 or later it is shown.
                // This is checked only when the scroll state changes.
                View firstChild = recyclerView.getChildAt(0);
                if (firstChild != null) {
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) firstChild.getLayoutParams();
                    if (layoutParams.getViewAdapterPosition() < 5) {
                        ivToTop.setVisibility(View.GONE);
                    } else {
                        ivToTop.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
        // Starts the load chain; onResume also calls getFav, so the first time the screen is shown
        // the load can run twice.
        getFav();
    }

    /**
     * Rebuilds the selection from scratch from rows whose check status is 1, so repeated events
     * never add duplicates. Example: of three rows, row 0 (own, id 12) and row 2 (mall, product
     * "p9") are checked, giving deleteList ["12"], mallDeleteList ["p9"], positonList [0, 2] and
     * checkedNumber 2, and the select-all box is left unchecked.
     */
    private void changeCheckStatus() {
        checkedNumber = 0;
        deleteList.clear();
        mallDeleteList.clear();
        positonList.clear();
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getCollectShop().getCheckStatus() == 1) {
                checkedNumber++;
                if (cartList.get(i).getMallBasic() != null) {
                    mallDeleteList.add(cartList.get(i).getMallBasic().getProductId());
                } else {
                    deleteList.add(String.valueOf(cartList.get(i).getCollectShop().getCollectShopId()));
                }
                positonList.add(i);
            }
        }
        // The select-all box shows whether every row is checked. With an empty cartList neither
        // loop body runs, so the box keeps its state.
        if (checkedNumber != cartList.size()) {
            for (int i = 0; i < cartList.size(); i++) {
                cbAll.setChecked(false);
            }
        } else {
            for (int i = 0; i < cartList.size(); i++) {
                cbAll.setChecked(true);
            }
        }
    }

    /**
     * Select-all toggle. If any row is unchecked, every row is set to 1 (checked); if all are
     * already checked, every row is set to -1, the unchecked value in edit mode. Only the row
     * flags and the box change here; the delete lists are built by changeCheckStatus.
     */
    private void checkStatus() {

        checkedNumber = 0;

        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).getCollectShop().getCheckStatus() == 1) {
                checkedNumber++;
            }
        }
        if (checkedNumber != cartList.size()) {
            for (int i = 0; i < cartList.size(); i++) {
                cartList.get(i).getCollectShop().setCheckStatus(1);
                adapter.notifyDataSetChanged();
                cbAll.setChecked(true);
            }
        } else {
            for (int i = 0; i < cartList.size(); i++) {
                cartList.get(i).getCollectShop().setCheckStatus(-1);
                adapter.notifyDataSetChanged();
                cbAll.setChecked(false);
            }
        }
    }

    /**
     * With no rows it shows the empty group and hides the bottom bar and the manage button. With
     * rows it hides the empty group and shows the manage button, and leaves the bottom bar as it
     * is. Each view is null-checked before use.
     */
    private void isEmpty() {
        if (cartList.size() > 0) {
            if (empty != null) {
                empty.setVisibility(View.GONE);
            }
            if(tvRight!=null) {
                tvRight.setVisibility(View.VISIBLE);
            }
        } else {
            if (empty != null) {
                empty.setVisibility(View.VISIBLE);
            }
            if(bottomBar!=null) {
                bottomBar.setVisibility(View.GONE);
            }
            if(tvRight!=null) {
                tvRight.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads own favorites. On success it replaces mallMyList with the server's list and goes on to
     * the mall count. On failure it only logs, so the chain stops and the list shown keeps its
     * previous content.
     */
    private void getFav() {
        ApiAppClient.INSTANCE.getApiService().getFav(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<Fav>>(FavActivity.this) {
                    @Override
                    protected void succeed(Response<BaseBean<Fav>> response) {
                        mallMyList.clear();
                        mallMyList = response.body().getData().getCollectShopList();
                        getMallUnionFavNum();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<Fav>> call, Throwable t) {
                        Log.i("cs", "FavActivity getFav failure" + t.getMessage());
                    }
                });
    }

    /**
     * The mall favorite count is fetched first so the next request can ask for every mall favorite
     * as one page. If it fails, own items are merged with an empty mall list so they still appear.
     */
    private void getMallUnionFavNum() {
        ApiAppClient.INSTANCE.getApiService().getMallUnionCollectCount(PrefTool.getString("token"), new Empty())
                .enqueue(new DataCallBack<BaseBean<CollectCount>>(this) {
                    @Override
                    protected void succeed(Response<BaseBean<CollectCount>> response) {
                        getMallUnionFav(response.body().getData().getCount());
                    }

                    @Override
                    public void onFailure(Call<BaseBean<CollectCount>> call, Throwable t) {
                        mallUnionList.clear();
                        cartList = mergeTwoSortList(mallMyList, mallUnionList);
                        adapter.updata(cartList);
                        isEmpty();
                    }
                });
    }

    private void getMallUnionFav(int pagesize) {

        Map<String, Object> map = new HashMap<>();
        // Page 1 with pageSize set to the count: a count of 37 asks for all 37 products in a
        // single page.
        map.put("pageNo", 1);
        map.put("pageSize", pagesize);
        map.put("appType", 1);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().getCollectProductList(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean<MallUnionProductBasic>>(FavActivity.this) {
                    @Override
                    protected void succeed(Response<BaseBean<MallUnionProductBasic>> response) {
                        mallUnionList.clear();
                        List<MallUnionProductBasic.ReturnListBean> returnList = response.body().getData().getReturnList();
                        // A null returnList is treated as empty, so only own items are merged.
                        for (int i = 0; returnList != null && i < returnList.size(); i++) {
                            Fav.CollectShopListBean bean = new Fav.CollectShopListBean();
                            bean.setMallBasic(returnList.get(i));
                            // Each mall product is wrapped in a row with a new CollectShopBean so
                            // the check-status code and the adapter can treat it like an own row.
                            // For sorting, its add time is read from the mall basic data instead.
                            bean.setCollectShop(new Fav.CollectShopListBean.CollectShopBean());
                            mallUnionList.add(bean);
                        }
                        cartList = mergeTwoSortList(mallMyList, mallUnionList);
                        adapter.updata(cartList);
                        isEmpty();
                    }

                    @Override
                    public void onFailure(Call<BaseBean<MallUnionProductBasic>> call, Throwable t) {
                        Log.i("cs", "FavActivity getFav failure" + t.getMessage());
                        // On failure the mall list is cleared and own favorites are still merged
                        // and shown.
                        mallUnionList.clear();
                        cartList = mergeTwoSortList(mallMyList, mallUnionList);
                        adapter.updata(cartList);
                        isEmpty();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches every click registered in initView by view id.
     */
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.tv_edit) {
            // Entering edit mode shows the delete bar and sets each row to -1 (unchecked in edit
            // mode). Leaving it hides the bar and sets each row to 0, the status for normal mode.
            if ("管理".equals(tvRight.getText())) {
                bottomBar.setVisibility(View.VISIBLE);
                tvRight.setText("取消");
                for (int i1 = 0; i1 < cartList.size(); i1++) {
                    cartList.get(i1).getCollectShop().setCheckStatus(-1);
                    adapter.notifyDataSetChanged();
                    cbAll.setChecked(false);
                }
            } else {
                bottomBar.setVisibility(View.GONE);
                tvRight.setText("管理");
                for (int i1 = 0; i1 < cartList.size(); i1++) {
                    cartList.get(i1).getCollectShop().setCheckStatus(0);
                    adapter.notifyDataSetChanged();
                    cbAll.setChecked(false);
                }
            }
        } else if (i == R.id.cbx_all) {
            checkStatus();
        } else if (i == R.id.btn_del) {
            // Up to two delete requests go out, and each one is independent. They use the
            // selection from the last changeCheckStatus run, and each removes only its own kind of
            // row on success. The toast appears only when both lists are empty.
            if (deleteList != null && deleteList.size() > 0) {
                delFav();
            }
            if (mallDeleteList != null && mallDeleteList.size() > 0) {
                delMallUnionFav();
            }
            if ((deleteList == null || deleteList.size() == 0) && (mallDeleteList == null || mallDeleteList.size() == 0)) {
                Toast.makeText(this, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
            }
        } else if (i == R.id.iv_switch_layout) {
            switchLayout();
        }
    }

    private void switchLayout() {

    }

    /**
     * Sends the selected own ids as {"collectShopIdList": ["12", "15"]}. The rows to remove are
     * taken from positonList now, keeping only rows without mall data, and they are held as
     * objects so later index changes do not matter.
     */
    private void delFav() {
        Gson gson = new Gson();
        String json = gson.toJson(deleteList);
        RequestBody mediaType = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , "{\"collectShopIdList\":" + json + "}");
        final List<Fav.CollectShopListBean> removeList = new ArrayList<>();
        for (int p : positonList) {
            if (cartList.get(p).getMallBasic() == null) {
                removeList.add(cartList.get(p));
            }
        }
        ApiAppClient.INSTANCE.getApiService().deleteFavs(PrefTool.getString("token"), mediaType)
                .enqueue(new DataCallBack<BaseBean>(FavActivity.this) {
                    @Override
                    protected void succeed(Response<BaseBean> response) {

                        // On success, clears this list, drops the checked rows of this kind from
                        // cartList, and refreshes the empty state.
                        deleteList.clear();
                        // Only rows of this kind are removed; rows are matched by object, so the
                        // other delete is unaffected by index shifts.
                        cartList.removeAll(removeList);
                        // Both delete callbacks clear the positions after success, so a later
                        // delete needs a new "CHANGE" event to select rows again.
                        positonList.clear();
                        toast("删除成功");
                        adapter.notifyDataSetChanged();
                        isEmpty();
                    }
                });

    }

    /**
     * Sends the selected mall product ids as {"productIds": ["p9"]} and collects only rows with
     * mall data for removal, from the same positions as delFav.
     */
    private void delMallUnionFav() {

        Map<String, Object> map = new HashMap<>();
        map.put("productIds", mallDeleteList);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        final List<Fav.CollectShopListBean> removeList = new ArrayList<>();
        for (int p : positonList) {
            if (cartList.get(p).getMallBasic() != null) {
                removeList.add(cartList.get(p));
            }
        }

        ApiAppClient.INSTANCE.getApiService().delCollectGoods(PrefTool.getString("token"), requestBody)
                .enqueue(new DataCallBack<BaseBean>(this) {
                    @Override
                    protected void succeed(Response<BaseBean> response) {

                        mallDeleteList.clear();
                        cartList.removeAll(removeList);
                        positonList.clear();
                        toast("删除成功");
                        adapter.notifyDataSetChanged();
                        isEmpty();
                    }
                });
    }

    /**
     * Runs on the main thread. Only the string "CHANGE" triggers a rebuild of the selection; any
     * other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        switch (event) {
            case "CHANGE":
                changeCheckStatus();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so favorites changed elsewhere are shown.
        getFav();
    }

    // Merges both lists by add time, newest first
    public static List<Fav.CollectShopListBean> mergeTwoSortList(List<Fav.CollectShopListBean> a, List<Fav.CollectShopListBean> b) {
        // Two-pointer merge that expects each input to be sorted newest first already. Items of a
        // are compared by collect-shop add time, items of b by mall basic add time, and a tie goes
        // to a. While a's current item has a null add time, b's items are taken until b runs out.
        // Example: a times [5, 3], b [4] gives a5, b4, a3.
        int aSize = a.size();
        int bSize = b.size();
        Log.i("mergeTwoSortList a", aSize + "");
        Log.i("mergeTwoSortList b", bSize + "");
        List<Fav.CollectShopListBean> list = new ArrayList<>(aSize + bSize);
        int ai = 0;
        int bi = 0;
        // The insert index ai + bi always equals the list's current size, so every add appends.
        while (aSize > ai && bSize > bi) {
            if (a.get(ai).getCollectShop().getAddTime() == null) {
                list.add(ai + bi, b.get(bi));
                ++bi;
                continue;
            }
            if (a.get(ai).getCollectShop().getAddTime().compareTo(b.get(bi).getMallBasic().getAddTime()) >= 0) {
                list.add(ai + bi, a.get(ai));
                ++ai;
            } else {
                list.add(ai + bi, b.get(bi));
                ++bi;
            }
        }

        // Whatever is left of either input is appended in its own order once the other is used up.
        while (aSize > ai) {
            list.add(ai + bi, a.get(ai));
            ++ai;
        }

        while (bSize > bi) {
            list.add(ai + bi, b.get(bi));
            ++bi;
        }
        Log.i("mergeTwoSortList size", list.size() + "");
        Log.i("mergeTwoSortList list", list.toString());
        return list;
    }


    /**
     * The site code chooses the request. "1", "2" and "3" each call their own detail endpoint, and
     * "2" also sends appType 1. "5" opens the page at once. Any other code does nothing. The
     * detail data is not read: success alone leads on.
     */
    private void getCommodityDetail(String commodityId, String type, int position) {
        Map<String, Object> detailMap = new HashMap<>(1);
        detailMap.put("productId", commodityId);
        switch (type) {
            case "1":
                JSONObject detailJsonObject = new JSONObject(detailMap);
                RequestBody get1688MaterialDetailbody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), detailJsonObject.toString());
                ApiAppClient.INSTANCE.getApiService().getTaoBaoMaterialDetail(PrefTool.getString("token"), get1688MaterialDetailbody)
                        .compose(RxHelper.observableIO2Main(FavActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail data) {
                                jumpToProductDetail(position);
                            }
                        });
                break;
            case "2":
                detailMap.put("appType", 1);
                JSONObject detailjdJsonObject = new JSONObject(detailMap);
                RequestBody jdMaterialDetailbody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), detailjdJsonObject.toString());
                ApiAppClient.INSTANCE.getApiService().getJDGoodsDetail(PrefTool.getString("token"), jdMaterialDetailbody)
                        .compose(RxHelper.observableIO2Main(FavActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail data) {
                                jumpToProductDetail(position);
                            }
                        });
                break;
            case "5":
                jumpToProductDetail(position);
                break;
            case "3":
                JSONObject pddDetailJsonObject = new JSONObject(detailMap);
                RequestBody pddGoodsDetailbodyDetail = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), pddDetailJsonObject.toString());
                ApiAppClient.INSTANCE.getApiService().getPddGoodsDetail(PrefTool.getString("token"), pddGoodsDetailbodyDetail)
                        .compose(RxHelper.observableIO2Main(FavActivity.this))
                        .subscribe(new MyObserver<MallUnionProductDetail>(this) {
                            @Override
                            public void onSuccess(MallUnionProductDetail data) {
                                // For site "3" a promotion URL request must also succeed before
                                // the detail page opens.
                                getPinDuoDuoCouponShareUrl(commodityId, position);
                            }
                        });
                break;
        }
    }

    /**
     * Reads the row at position when the call is made, which is after the network round trip, and
     * passes its product id and numeric site. Integer.parseInt turns "3" into 3 and throws on a
     * site that is not a number.
     */
    private void jumpToProductDetail(int position) {
        Intent intent = new Intent(this, MallUnionCommodityDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("INTENT_MALL_ID", cartList.get(position).getMallBasic().getProductId());
        bundle.putInt("INTENT_MALL_TYPE", Integer.parseInt(cartList.get(position).getMallBasic().getSite()));
        bundle.putBoolean("INTENT_FROM_FAV", true);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Requests the promotion URL for the product; the response is not read, and only success opens
     * the detail page.
     */
    private void getPinDuoDuoCouponShareUrl(String productId, int position) {
        Map<String, Object> map = new HashMap<>(1);
        map.put("productId", productId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getPinDuoDuoGoodsPromotionUrl(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<CouponShareUrl>(this) {

                    @Override
                    public void onSuccess(CouponShareUrl data) {
                        jumpToProductDetail(position);
                    }

                });
    }
}
