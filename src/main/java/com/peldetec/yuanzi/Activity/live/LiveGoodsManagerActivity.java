/*
 * Lets the user review, delete and reorder the goods picked for a live room, then returns the
 * result to the screen that started it. The "roomId" extra picks one of two modes. If it is
 * positive, goods are loaded from the server, each delete and the final order are sent to the
 * server, and mGoodsIds is rebuilt from the server list. Otherwise the "goodsIds" and
 * "productList" extras passed in are edited locally. LiveProductPoolActivity adds goods and its
 * result replaces the lists, and finishModify sends goodsIds, goodsCount and productList back
 * through setResult.
 */
package com.peldetec.yuanzi.Activity.live;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.LiveRoomProductBean;
import com.lorrovia.inter.R;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.peldetec.yuanzi.Adapter.LiveRoomProductAdapter;
import com.peldetec.yuanzi.Utils.LoadProgressDialog;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 直播间商品管理页面
 */
public class LiveGoodsManagerActivity extends BaseActivity {

    /**
     * Request code for LiveProductPoolActivity; onActivityResult only reacts to this code.
     */
    private static final int GOODS_RESULT_CODE = 301;
    /**
     * Keys of each mGoodsIds entry; getLiveRoomGoodsList fills them from the server's product id
     * and site.
     */
    private static final String KEY_PRODUCT_ID = "productId";
    private static final String KEY_SITE = "site";
    private Button mBtnBack;
    private RecyclerView mRvLiveGoodsList;
    private Button mBtnFinish;
    private Button mBtnGoAdd;
    private LinearLayout mLiveGoodsEmpty;
    private LiveRoomProductAdapter mAdapter;
    /**
     * Set by the first drag that passes the range check and never cleared here; in room mode it
     * makes the finish button save the order first.
     */
    private boolean isDraged;
    /**
     * Adapter position captured at drag start; at drag end it selects which mGoodsIds entry moves.
     */
    private int mBeginDragPosition;
    private LoadProgressDialog mLoadDialog;

    /**
     * Is 0 when the extra is absent; any value above 0 selects server mode in every branch of this
     * class.
     */
    private int mRoomId;
    /**
     * In local mode this is kept index-aligned with mProductList. A delete removes the same
     * position from both, and a drag moves the entry here by position.
     */
    private List<Map<String, String>> mGoodsIds;
    /**
     * Local product list from the start intent or the pool result; may be null.
     */
    private ArrayList<LiveRoomProductBean.LiveRoomProduct> mProductList;
    private TextView mTvEmptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_goods_manage;
    }

    @Override
    protected void initView() {
        mBtnBack = findViewById( R.id.btn_back );
        mRvLiveGoodsList = findViewById( R.id.rv_live_goods_list );
        mBtnFinish = findViewById( R.id.btn_goods_modify_finish );
        mBtnGoAdd = findViewById( R.id.btn_go_add_goods );
        mLiveGoodsEmpty = findViewById( R.id.live_goods_empty );
        mTvEmptyText = findViewById( R.id.tv_empty_text );

        mLoadDialog = LoadProgressDialog.createDialog( this );
        mAdapter = new LiveRoomProductAdapter();
        mRvLiveGoodsList.setLayoutManager( new LinearLayoutManager( this ) );
        mRvLiveGoodsList.setAdapter( mAdapter );

        mAdapter.setOnLiveGoodsListener( new LiveRoomProductAdapter.OnLiveGoodsListener() {
            @Override
            public void onDel(String productId, int roomProductId, int position) {
                if (mAdapter != null) {
                    mAdapter.closeAllSwipeLayouts();
                }
                if (mRoomId > 0) {
                    delGoods( productId, roomProductId, position );
                    return;
                }
                // Local mode removes the same position from both lists, which needs mGoodsIds to
                // hold at least position + 1 entries.
                mGoodsIds.remove( position );
                mProductList.remove( position );

                mAdapter.notifyDataSetChanged();
                // When the last row is gone the empty view replaces the list; the finish button
                // checks that visibility.
                if (mAdapter.getItemCount() <= 0) {
                    mLiveGoodsEmpty.setVisibility( View.VISIBLE );
                    mRvLiveGoodsList.setVisibility( View.GONE );
                }
            }
        } );

        mAdapter.getDraggableModule();
        mAdapter.getDraggableModule().setDragEnabled( true );
        mAdapter.getDraggableModule().setOnItemDragListener( new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position) {
                mBeginDragPosition = position;
            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder viewHolder, int from, RecyclerView.ViewHolder viewHolder1, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position) {
                // Ends with nothing changed when either position is outside the adapter or
                // mGoodsIds. For example, a drag that starts at 3 when mGoodsIds holds only 3
                // entries leaves isDraged untouched.
                if (position < 0 || position > mAdapter.getItemCount() - 1 || mBeginDragPosition < 0 || mBeginDragPosition >= mGoodsIds.size() || position < 0 || position >= mGoodsIds.size()) {
                    return;
                }
                isDraged = true;
                try {
                    // The dragged entry is moved to its new position, like the adapter row.
                    // Dragging from 0 to 2 in [A, B, C] yields [B, C, A] here.
                    mGoodsIds.add( position, mGoodsIds.remove( mBeginDragPosition ) );
                } catch (Exception e) {
                    // A failed move is only logged, and isDraged is already true.
                    e.printStackTrace();
                }
                if (mProductList != null && mRoomId <= 0) {
                    // Outside room mode the adapter is rebound to mProductList when one was passed
                    // in; in room mode it keeps the server's goods in their dragged order.
                    mAdapter.setNewData( mProductList );
                    mAdapter.notifyDataSetChanged();
                }
                // Local mode stops here. Room mode goes on to refresh the rows it shows from the
                // server list.
                if (mRoomId <= 0) {
                    return;
                }

                mAdapter.notifyDataSetChanged();
            }
        } );

        mBtnBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );

        mBtnFinish.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden list means the empty view is up, so finishing is blocked with a toast.
                // Room mode with a drag finishes only after the order is saved. Otherwise the page
                // returns at once, since room-mode deletes were already sent by delGoods.
                if (mRvLiveGoodsList.getVisibility() == View.GONE) {
                    toast( "请添加商品" );
                    return;
                }
                //调接口排序
                if (isDraged && mRoomId > 0) {
                    saveSortProduct();
                    return;
                }
                finishModify();
            }
        } );
        mBtnGoAdd.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pool gets the room id and whichever lists are non-null; its answer comes
                // back in onActivityResult under GOODS_RESULT_CODE.
                Intent intent = new Intent( LiveGoodsManagerActivity.this, LiveProductPoolActivity.class );
                intent.putExtra( "roomId", mRoomId );
                if (mGoodsIds != null) {
                    intent.putExtra( "goodsIds", (Serializable) mGoodsIds );
                }
                if (mProductList != null) {
                    intent.putParcelableArrayListExtra( "productList", mProductList );
                }
                startActivityForResult( intent, GOODS_RESULT_CODE );
            }
        } );
    }

    @Override
    protected void initData() {
        mRoomId = getIntent().getIntExtra( "roomId", 0 );
        mGoodsIds = (List<Map<String, String>>) getIntent().getSerializableExtra( "goodsIds" );
        mProductList = getIntent().getParcelableArrayListExtra( "productList" );
        // Room mode ignores any passed productList for display and asks the server for the room's
        // goods.
        if (mRoomId > 0) {
            getLiveRoomGoodsList();
            return;
        }
        // Local mode with a null or empty product list shows only the empty view.
        if (mProductList == null || mProductList.isEmpty()) {
            mLiveGoodsEmpty.setVisibility( View.VISIBLE );
            mRvLiveGoodsList.setVisibility( View.GONE );
            return;
        }
        mLiveGoodsEmpty.setVisibility( View.GONE );
        mRvLiveGoodsList.setVisibility( View.VISIBLE );
        mAdapter.setNewData( mProductList );
    }

    /**
     * Posts roomId. On success it shows the server list and rebuilds mGoodsIds in the same order,
     * so entry i matches row i. For example, products P1 (site s1) and P2 (site s2) give
     * [{productId=P1, site=s1}, {productId=P2, site=s2}].
     */
    private void getLiveRoomGoodsList() {
        mLoadDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put( "roomId", mRoomId );
        ApiAppClient.INSTANCE.getApiService().getLiveRoomProduct( NetWorkUtilsKt.mapToRequestBody( params ) )
                .compose( RxHelper.observableIO2Main( this ) )
                .subscribe( new MyObserver<LiveRoomProductBean>( this ) {
                    @Override
                    public void onSuccess(LiveRoomProductBean data) {
                        mLoadDialog.dismiss();
                        List<LiveRoomProductBean.LiveRoomProduct> productList = data.getList();
                        // An empty server list shows the empty state and empties mGoodsIds.
                        if (productList.isEmpty()) {
                            if (mGoodsIds != null) {
                                mGoodsIds.clear();
                            }
                            mLiveGoodsEmpty.setVisibility( View.VISIBLE );
                            mRvLiveGoodsList.setVisibility( View.GONE );
                            return;
                        }
                        mLiveGoodsEmpty.setVisibility( View.GONE );
                        mRvLiveGoodsList.setVisibility( View.VISIBLE );
                        mAdapter.setNewData( productList );
                        mGoodsIds.clear();
                        for (LiveRoomProductBean.LiveRoomProduct liveRoomProduct : productList) {
                            Map<String, String> goods = new HashMap<>();
                            goods.put( KEY_PRODUCT_ID, liveRoomProduct.getProductId() );
                            goods.put( KEY_SITE, liveRoomProduct.getSite() );
                            mGoodsIds.add( goods );
                        }
                    }

                    // A server-reported failure shows the empty view with the "加载出错" text. onError
                    // below only dismisses the dialog and leaves the current views as they were.
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure( code, msg );
                        mLoadDialog.dismiss();
                        mLiveGoodsEmpty.setVisibility( View.VISIBLE );
                        mRvLiveGoodsList.setVisibility( View.GONE );
                        mTvEmptyText.setText( "加载出错" );
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError( e );
                        mLoadDialog.dismiss();
                    }
                } );
    }

    /**
     * Sends roomId and roomProductId. On success the row at position is removed, and so is the
     * first mGoodsIds entry whose productId matches. That entry is found by id, not by position.
     */
    private void delGoods(String productId, int roomProductId, int position) {
        mLoadDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put( "roomId", mRoomId );
        params.put( "roomProductId", roomProductId );
        ApiAppClient.INSTANCE.getApiService().delLiveRoomProduct( NetWorkUtilsKt.mapToRequestBody( params ) )
                .compose( RxHelper.observableIO2Main( this ) )
                .subscribe( new MyObserver( this ) {
                    @Override
                    public void onSuccess(Object data) {
                        mLoadDialog.dismiss();
                        mAdapter.removeAt( position );
                        int deletePos = -1;
                        for (int i = 0; i < mGoodsIds.size(); i++) {
                            // An empty productId matches no entry, so mGoodsIds is left unchanged
                            // in that case.
                            if ( !TextUtils.isEmpty( productId ) && productId.equals( mGoodsIds.get( i ).get( KEY_PRODUCT_ID ) ) ) {
                                deletePos = i;
                                break;
                            }
                        }
                        if (deletePos > -1) {
                            mGoodsIds.remove( deletePos );
                        }
                        if (mAdapter.getItemCount() <= 0) {
                            mLiveGoodsEmpty.setVisibility( View.VISIBLE );
                            mRvLiveGoodsList.setVisibility( View.GONE );
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure the row stays and the server message is shown.
                        super.onFailure( code, msg );
                        mLoadDialog.dismiss();
                        toast( msg );
                    }

                } );
    }

    /**
     * Builds sortList from the adapter's current order, counting from 1. For example, rows with
     * roomProductId 7 then 3 give [{roomProductId=7, sort=1}, {roomProductId=3, sort=2}]. The page
     * finishes only when the save succeeds and stays open on failure.
     */
    private void saveSortProduct() {
        List<Map<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            Map<String, Object> map = new HashMap<>();
            map.put( "roomProductId", mAdapter.getData().get( i ).getRoomProductId() );
            map.put( "sort", i + 1 );
            data.add( map );
        }
        mLoadDialog.show();
        Map<String, Object> params = new HashMap<>();
        params.put( "roomId", mRoomId );
        params.put( "sortList", data );
        ApiAppClient.INSTANCE.getApiService().productSort( NetWorkUtilsKt.mapToRequestBody( params ) )
                .compose( RxHelper.observableIO2Main( this ) )
                .subscribe( new MyObserver( this ) {
                    @Override
                    public void onSuccess(Object data) {
                        mLoadDialog.dismiss();
                        toast( "保存成功" );
                        finishModify();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure( code, msg );
                        mLoadDialog.dismiss();
                        toast( msg );
                    }
                } );
    }

    /**
     * Writes onto the intent that started this page. When mProductList is null, any productList
     * extra it was started with stays on the returned intent. goodsCount is 0 for a null
     * mGoodsIds.
     */
    private void finishModify() {
        Intent intent = getIntent();
        intent.putExtra( "goodsIds", (Serializable) mGoodsIds );
        intent.putExtra( "goodsCount", mGoodsIds == null ? 0 : mGoodsIds.size() );
        if (mProductList != null) {
            intent.putParcelableArrayListExtra( "productList", mProductList );
        }
        setResult( RESULT_OK, intent );
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState( outState );
        if (mAdapter != null) {
            // Keeps the adapter's own state across recreation; onRestoreInstanceState hands the
            // same bundle back.
            mAdapter.saveStates( outState );
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState( savedInstanceState );
        if (mAdapter != null) {
            mAdapter.restoreStates( savedInstanceState );
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        switch (requestCode) {
            case GOODS_RESULT_CODE:
                // On RESULT_OK, data is read without a null check. mProductList is replaced even
                // by null. A returned id list in room mode triggers a reload from the server
                // instead of using the returned products.
                if (resultCode == RESULT_OK) {
                    Serializable idsObj = data.getSerializableExtra( "goodsIds" );
                    mProductList = data.getParcelableArrayListExtra( "productList" );
                    if (idsObj instanceof List) {
                        mGoodsIds = (List<Map<String, String>>) idsObj;
                        if (mRoomId > 0) {
                            getLiveRoomGoodsList();
                            return;
                        }
                    }
                    // Local mode, or a result without an id list, shows the returned products when
                    // there are any. A null list leaves the current rows in place.
                    if (mProductList != null) {
                        mLiveGoodsEmpty.setVisibility( View.GONE );
                        mRvLiveGoodsList.setVisibility( View.VISIBLE );
                        mAdapter.setNewData( mProductList );
                    }
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdapter != null) {
            // Closes any swipe row left open, including when returning from the pool.
            mAdapter.closeAllSwipeLayouts();
        }
    }
}
