/*
 * Lets the user browse a paged, searchable product pool, tick products, and then either submit the
 * picks to a live room or hand them back to the caller. initData reads a room id, earlier picked
 * id maps and a product list from the launching intent, then loads page one. Each page load marks
 * a row as selected when its id is already in mGoodsIds. The adapter's selection callback keeps
 * mGoodsIds in step, plus mNewAddGoodsIds when there is a room or mProductList when there is not.
 * The finish button posts the merged ids to the room when the room id is above zero, and otherwise
 * returns the ids and products as the activity result.
 */
package com.peldetec.yuanzi.Activity.live;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.LiveRoomProductBean;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.LiveProductPoolLiveAdapter;
import com.peldetec.yuanzi.Utils.LoadProgressDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class LiveProductPoolActivity extends BaseActivity {
    /**
     * Key under which each selection map stores the product id. Maps passed in through the intent
     * are read with this same key, so they must use it too.
     */
    private static final String KEY_PRODUCT_ID = "productId";
    private static final String KEY_SITE = "site";
    /**
     * Page size sent to the server. It is also the last-page test: any reply with fewer items than
     * this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    private Button mBtnBack;
    private EditText mEtInputGoodsContent;
    private ImageButton mBtnInputClean;
    private Button mBtnGoodsSearch;
    private RecyclerView mRvGoodsList;
    private Button mBtnAddGoodsFinish;
    /**
     * 1-based page of the latest request. Load-more raises it, search resets it to 1, and a failed
     * request rolls it back.
     */
    private int mPage = 1;
    private LiveProductPoolLiveAdapter mAdapter;

    /**
     * Room the products are for. The intent default 0, or any value below it, means there is no
     * room, so picks are returned to the caller instead of posted.
     */
    private int mRoomId;
    /**
     * Every picked product as a map of product id and site. It starts from the intent and decides
     * which loaded rows show as selected.
     */
    private List<Map<String, String>> mGoodsIds;
    /**
     * Full product objects for picked items. It is only kept in step when there is no room, and
     * finishAdd returns it.
     */
    private ArrayList<LiveRoomProductBean.LiveRoomProduct> mProductList;
    /**
     * Products picked in this session for a room; the list is created on the first pick.
     */
    private List<Map<String, String>> mNewAddGoodsIds;
    private boolean isClickSearch;
    private LoadProgressDialog mLoadDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_repository;
    }

    @Override
    protected void initView() {

        mBtnBack = findViewById(R.id.btn_back);
        mEtInputGoodsContent = findViewById(R.id.et_input_goods_content);
        mBtnInputClean = findViewById(R.id.btn_input_clean);
        mBtnGoodsSearch = findViewById(R.id.btn_goods_search);
        mRvGoodsList = findViewById(R.id.rv_goods_list);
        mBtnAddGoodsFinish = findViewById(R.id.btn_add_goods_finish);
        mLoadDialog = LoadProgressDialog.createDialog(LiveProductPoolActivity.this);
        // Finish stays disabled until the selection callback fires for the first time.
        mBtnAddGoodsFinish.setEnabled(false);
        mBtnInputClean.setVisibility(View.GONE);

        mAdapter = new LiveProductPoolLiveAdapter();
        mRvGoodsList.setLayoutManager(new LinearLayoutManager(this));
        mRvGoodsList.setAdapter(mAdapter);
        // The callback receives the row's product and its new selection state.
        mAdapter.setOnLiveProductPoolListener((data, isSelect) -> {
            if (!isSelect) {
                // For a room, the first map with a matching id is also dropped from this session's
                // picks.
                if (mRoomId > 0 && mNewAddGoodsIds != null) {
                    int newGoodsIndex = -1;
                    for (int i = 0; i < mNewAddGoodsIds.size(); i++) {
                        if (TextUtils.equals(data.getProductId(), mNewAddGoodsIds.get(i).get(KEY_PRODUCT_ID))) {
                            newGoodsIndex = i;
                            break;
                        }
                    }
                    if (newGoodsIndex > -1) {
                        mNewAddGoodsIds.remove(newGoodsIndex);
                    }

                }
                // Removes the first map with a matching id from the overall selection. Without a
                // room, the product list is trimmed at that same index, which relies on both lists
                // having been appended in the same order.
                int goodsIndex = -1;
                for (int i = 0; i < mGoodsIds.size(); i++) {
                    if (TextUtils.equals(data.getProductId(), mGoodsIds.get(i).get(KEY_PRODUCT_ID))) {
                        goodsIndex = i;
                        break;
                    }
                }
                if (goodsIndex > -1) {
                    mGoodsIds.remove(goodsIndex);
                    if (mRoomId <= 0) {
                        mProductList.remove(goodsIndex);
                    }
                }
            } else {
                // One map is built per pick and the same object goes into both lists. So every
                // entry in mNewAddGoodsIds is also present in mGoodsIds.
                Map<String, String> idsMap = new HashMap<>();
                idsMap.put(KEY_PRODUCT_ID, data.getProductId());
                idsMap.put(KEY_SITE, data.getSite());
                if (mRoomId > 0) {
                    if (mNewAddGoodsIds == null) {
                        mNewAddGoodsIds = new ArrayList<>();
                    }
                    mNewAddGoodsIds.add(idsMap);
                }

                if (mGoodsIds == null) {
                    mGoodsIds = new ArrayList<>();
                }
                mGoodsIds.add(idsMap);
                if (mRoomId <= 0) {
                    if (mProductList == null) {
                        mProductList = new ArrayList<>();
                    }
                    mProductList.add(data);
                }
            }
            if (mRoomId > 0) {
                if (mNewAddGoodsIds != null) {
                    mNewAddGoodsIds.isEmpty();
                }
            } else if (mGoodsIds != null) {
                mGoodsIds.isEmpty();
            }

            // Any change, including a deselection, enables finish and gives it the active
            // background. Nothing here disables it again.
            mBtnAddGoodsFinish.setEnabled(true);
            mBtnAddGoodsFinish.setBackground(getDrawable(R.drawable.bg_add_goods_btn));
        });
        mAdapter.getLoadMoreModule();
        mAdapter.getLoadMoreModule().setEnableLoadMore(true);
        // mPage is advanced before the request, so getLiveProductPool fetches the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPage++;
            getLiveProductPool();
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBtnAddGoodsFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRoomId > 0) {
                    addGoods();
                } else {
                    finishAdd();
                }

            }
        });

        mBtnGoodsSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets to page 1 and empties the list, so the next reply's setNewData replaces
                // the old results with those for the new query.
                isClickSearch = true;
                mPage = 1;
                mAdapter.setNewData(new ArrayList<>());
                mAdapter.notifyDataSetChanged();
                getLiveProductPool();
            }
        });

        mEtInputGoodsContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds text.
                if (mEtInputGoodsContent.getText().length() <= 0) {
                    mBtnInputClean.setVisibility(View.GONE);
                } else {
                    mBtnInputClean.setVisibility(View.VISIBLE);
                }
            }
        });

        mBtnInputClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mEtInputGoodsContent.setText("");
                mBtnInputClean.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // Room id defaults to 0 when absent, which selects the no-room path.
        mRoomId = getIntent().getIntExtra("roomId", 0);
        mGoodsIds = (List<Map<String, String>>) getIntent().getSerializableExtra("goodsIds");
        mProductList = getIntent().getParcelableArrayListExtra("productList");

        // mGoodsIds must be set before this first load so that preselected rows are marked.
        getLiveProductPool();
    }

    private void getLiveProductPool() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", mPage);
        map.put("pageSize", PAGE_SIZE);
        // productName is sent only when the field is non-empty; an empty field lists the whole
        // pool.
        if (mEtInputGoodsContent.getText() != null && mEtInputGoodsContent.getText().length() > 0) {
            map.put("productName", mEtInputGoodsContent.getText().toString());
        }

        // Captures the page this request is for. If search resets mPage to 1 while a page-3
        // request is still running, the page-3 reply fails the check in onSuccess or onPageFailed
        // and is ignored.
        final int requestPage = mPage;
        ApiAppClient.INSTANCE.getApiService()
                .getProductPool(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(LiveProductPoolActivity.this))
                .subscribe(new MyObserver<LiveRoomProductBean>(LiveProductPoolActivity.this) {
                    @Override
                    public void onSuccess(LiveRoomProductBean data) {
                        if (requestPage != mPage) {
                            return;
                        }
                        List<LiveRoomProductBean.LiveRoomProduct> list = data.getPageInfo().getList();
                        // Page 1 replaces the adapter data, and later pages are appended.
                        if (mPage == 1) {
                            mAdapter.setNewData(list);
                        } else {
                            mAdapter.addData(list);
                        }

                        // Compares each picked id with each product on this page and only ever
                        // sets rows to selected. The cost is picks times page size.
                        if (mGoodsIds != null && !mGoodsIds.isEmpty()) {
                            for (Map<String, String> map : mGoodsIds) {
                                for (LiveRoomProductBean.LiveRoomProduct product : list) {
                                    if (!TextUtils.isEmpty(product.getProductId())
                                            && product.getProductId().equals(map.get(KEY_PRODUCT_ID))) {
                                        product.setSelected(true);
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                        }

                        Objects.requireNonNull(mAdapter.getLoadMoreModule()).loadMoreComplete();
                        // For example, a reply of 7 items when PAGE_SIZE is 10 calls loadMoreEnd,
                        // which stops further load-more calls.
                        if (list.size() < PAGE_SIZE) {
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        onPageFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onPageFailed();
                    }

                    // If page 3 fails, mPage goes back to 2, so the retried load-more asks for
                    // page 3 again. Page 1 is never lowered.
                    private void onPageFailed() {
                        if (requestPage != mPage) {
                            return;
                        }
                        if (mPage > 1) {
                            mPage--;
                        }
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Keeps the first map seen for each product id, scanning list1 before list2 and preserving
     * order. Maps with an empty or missing id are dropped. Example: list1 [A] and list2 [A, B]
     * give [A, B]; null inputs count as empty.
     */
    private List<Map<String, String>> mergeAndDeduplicateLists(List<Map<String, String>> list1, List<Map<String, String>> list2) {
        // Ensure both lists are not null
        if (list1 == null) list1 = new ArrayList<>();
        if (list2 == null) list2 = new ArrayList<>();

        List<Map<String, String>> resultList = new ArrayList<>();
        Set<String> productIdSet = new HashSet<>();

        // Add entries from both lists to the result list, ensuring no duplicates
        for (Map<String, String> map : list1) {
            // The literal key matches KEY_PRODUCT_ID.
            String productId = map.get("productId");
            if (!TextUtils.isEmpty(productId) && !productIdSet.contains(productId)) {
                resultList.add(map);
                productIdSet.add(productId);
            }
        }

        for (Map<String, String> map : list2) {
            String productId = map.get("productId");
            if (!TextUtils.isEmpty(productId) && !productIdSet.contains(productId)) {
                resultList.add(map);
                productIdSet.add(productId);
            }
        }

        return resultList;
    }

    /**
     * Shows the progress dialog and posts the room id with the merged picks. On success it
     * dismisses the dialog, shows a toast and returns via finishAdd. On failure it dismisses the
     * dialog, shows the server message and stays on screen.
     */
    private void addGoods() {
        mLoadDialog.show();
        HashMap<String, Object> map = new HashMap<>();
        map.put("roomId", mRoomId);
        // This session's picks come first, followed by the rest of mGoodsIds with duplicates
        // removed.
        map.put("roomProducts", mergeAndDeduplicateLists(mNewAddGoodsIds, mGoodsIds));
        ApiAppClient.INSTANCE.getApiService()
                .addLiveRoomProduct(NetWorkUtilsKt.mapToRequestBody(map))
                .compose(RxHelper.observableIO2Main(LiveProductPoolActivity.this))
                .subscribe(new MyObserver(LiveProductPoolActivity.this) {
                    @Override
                    public void onSuccess(Object data) {
                        mLoadDialog.dismiss();
                        toast("商品添加成功");
                        finishAdd();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        mLoadDialog.dismiss();
                        toast(msg);
                    }
                });
    }

    /**
     * Reuses the launching intent as the result and puts mGoodsIds in as it is, which may be null.
     * The product list is added only when it exists.
     */
    private void finishAdd() {
        Intent intent = getIntent();
        intent.putExtra("goodsIds", (Serializable) mGoodsIds);
        if (mProductList != null) {
            intent.putParcelableArrayListExtra("productList", mProductList);
        }

        setResult(RESULT_OK, intent);
        finish();
    }
}
