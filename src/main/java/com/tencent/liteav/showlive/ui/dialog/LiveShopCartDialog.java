/*
 * Shows a bottom popup listing a live room's products, fetched page by page from the room HTTP API
 * as the list reaches its end. The first page replaces the list and, when a recommend view is
 * supplied, puts its first item into that view; later pages are appended. Tapping a row's shopping
 * button or the recommend view opens a product detail route and records a click event. Tapping a
 * row's description button moves that row to the top locally and asks the server to pin it. The
 * load-more listener and the fetch callback share the page counter.
 */
package com.tencent.liteav.showlive.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.ShopCartList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.liteav.showlive.R;
import com.tencent.liteav.showlive.model.services.room.http.impl.HttpRoomManager;
import com.tencent.liteav.showlive.ui.adapter.ShopCartAdapter;
import com.tencent.liteav.showlive.ui.view.LiveRecommendProductView;
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil;
import com.peldetec.yuanzi.module.common.utils.NetWorkUtilsKt;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveShopCartDialog extends BottomPopupView {
  private Context                context;
  private String                 roomId;
  private LiveRecommendProductView mRecommendView;
  private ShopCartAdapter               adapter;
  /**
   * One-based page number. Load-more increments it before each fetch, and only page 1 replaces the
   * list instead of appending.
   */
  private int                                 page         = 1;
  /**
   * Also the end-of-data threshold: a page of 7 items with a size of 10 ends load-more.
   */
  private int                                 pageSize     = 10;
  private boolean                        isAnchor;

  public LiveShopCartDialog(Context context, String roomId, boolean isAnchor, LiveRecommendProductView mRecommendView) {
    super(context);
    this.roomId = roomId;
    this.context = context;
    this.isAnchor = isAnchor;
    this.mRecommendView = mRecommendView;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    initShop();
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_shop_cart;
  }

  private void initShop() {
    RecyclerView recyclerView = findViewById(R.id.rv_shop_cart);
    adapter = new ShopCartAdapter();
    adapter.isAnchor = this.isAnchor;
    adapter.isLive = mRecommendView != null;
    recyclerView.setAdapter(adapter);

    adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        page++;
        getData();
      }
    });

    adapter.addChildClickViewIds(R.id.btn_live_desc, R.id.btn_live_shopping);
    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.btn_live_shopping) {
          // The position indexes the outer adapter's data, which is the same list the callback's
          // adapter parameter shows.
          jumpMallProductDetail(LiveShopCartDialog.this.adapter.getData().get(position));
        } else if (view.getId() == R.id.btn_live_desc) {
          // Reorders a copy and then installs it, so tapping position 3 of [A,B,C,D] gives
          // [D,A,B,C].
          List<ShopCartList.ShopCartBean> datas = new ArrayList<>(LiveShopCartDialog.this.adapter.getData());
          ShopCartList.ShopCartBean data = datas.get(position);
          datas.remove(position);
          datas.add(0, data);
          LiveShopCartDialog.this.adapter.setNewData(datas);
          if (mRecommendView != null) {
            // The recommend view now shows the moved item, which sits at index 0.
            mRecommendView.setData(LiveShopCartDialog.this.adapter.getData().get(0));
          }
          // The server is asked to pin by the bean's roomProductId. The response is ignored, so
          // the local order stays as it is whatever the server replies.
          pinToTop(data.roomProductId);
        }
      }
    });
    if (mRecommendView != null) {
      mRecommendView.setOnClickListener(view -> {
        // The event is posted before navigation starts.
        EventBus.getDefault().post("LIVE_ROOM_CONTINUE");
        jumpMallProductDetail(mRecommendView.getShopCartBean());
      });
    }
    getData();
  }

  private void jumpMallProductDetail(ShopCartList.ShopCartBean data) {
    // A recommend view holding no bean yields neither navigation nor tracking.
    if (data == null)
      return;
    String site = data.site;
    // An empty site, or the literal text "null", takes the self-operated route with the product id
    // parsed to an int. Any other site must hold an integer, because Integer.parseInt throws on
    // anything else.
    if (StringUtils.isEmpty(site) || "null".equalsIgnoreCase(site)) {
      // 自营
      ARouter.getInstance().build("/mall/commodity")
              .withInt("id", StringUtils.stringToInt(data.productId))
              .withString("roomId", roomId)
              .withString("channel_order_param", "7").navigation();
    } else {
      ARouter.getInstance().build("/mall/union/detail")
              .withInt("INTENT_MALL_TYPE", Integer.parseInt(site))
              .withString("INTENT_MALL_ID", data.productId)
              .withString("roomId", roomId)
              .withString("inviterId", data.anchorId)
              .navigation();
    }
    // Runs after either route with the raw site value, so self-operated clicks are logged with an
    // empty or "null" site.
    traceLiveProductClickEvent(site, data.productId);
  }

  private void getData() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("roomId", roomId);
    // The server receives the current page counter, so a load-more request asks for the page after
    // the last one loaded.
    map.put("pageNum", page);
    map.put("pageSize", pageSize);

    HttpRoomManager.getInstance().mApi.getShopCartList(NetWorkUtilsKt.mapToRequestBody(map)).enqueue(new Callback<HttpRoomManager.ResponseEntity<ShopCartList>>() {
      @Override
      public void onResponse(Call<HttpRoomManager.ResponseEntity<ShopCartList>> call, Response<HttpRoomManager.ResponseEntity<ShopCartList>> response) {
        HttpRoomManager.ResponseEntity<ShopCartList> body = response.body();
        if (body == null) {
          return;
        }
        ShopCartList data = body.data;
        // Loading is marked complete before data is added, so the next scroll to the end can
        // trigger another page.
        if (adapter.getLoadMoreModule() != null) {
          adapter.getLoadMoreModule().loadMoreComplete();
        }
        // A null data or list is treated as an empty page.
        List<ShopCartList.ShopCartBean> list = (data == null || data.list == null || data.list.list == null)
                ? new ArrayList<>() : data.list.list;
        try {
          // Page 1 also refreshes the recommend view, but only when the page is non-empty, so an
          // empty first page leaves its previous item in place.
          if (page == 1) {
            adapter.setNewData(list);
            if (!list.isEmpty() && mRecommendView != null) {
              mRecommendView.setData(list.get(0));
            }
          } else {
            adapter.addData(list);
          }
          // Any short page, including an empty one, marks the list as fully loaded and stops
          // further load-more calls.
          if (list.size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        // A full refresh runs after either branch, even when the try block caught an exception.
        adapter.notifyDataSetChanged();
      }

      @Override
      public void onFailure(Call<HttpRoomManager.ResponseEntity<ShopCartList>> call, Throwable t) {
        // After a failed request the list is marked fully loaded, so no more pages are requested.
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().loadMoreEnd();
      }
    });
  }

  private void pinToTop(int productId) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("roomProductId", productId);
    HttpRoomManager.getInstance().mApi.setTop(NetWorkUtilsKt.mapToRequestBody(map)).enqueue(new Callback<HttpRoomManager.ResponseEntity<Empty>>() {
      @Override
      public void onResponse(Call<HttpRoomManager.ResponseEntity<Empty>> call, Response<HttpRoomManager.ResponseEntity<Empty>> response) {
      }

      @Override
      public void onFailure(Call<HttpRoomManager.ResponseEntity<Empty>> call, Throwable t) {

      }
    });
  }


  /**
   * 埋点：商品被点击事件
   *
   */
  private void traceLiveProductClickEvent(String site, String productId) {
    // The statistics call takes a list, so the single attribute map is wrapped in a one-entry
    // list.
    ArrayList mRecommendedProducts = new ArrayList<>();
    Map<String, String> attrs = new HashMap<>();
    attrs.put("eventId", "EVENT_ID_LIVE_PRODUCT_CLICK");
    // The user id is read from preferences under the key "userid".
    attrs.put("userId", PrefTool.getString("userid"));
    attrs.put("site", site);
    attrs.put("productId", productId);
    attrs.put("roomId", roomId);
    mRecommendedProducts.add(attrs);
    // The page name is a fixed label, and the time info comes from StatisticsUtil itself.
    StatisticsUtil.savePageInfo("", "", "示例直播间", "",
            mRecommendedProducts, null, StatisticsUtil.getTimeInfo());
  }
}
