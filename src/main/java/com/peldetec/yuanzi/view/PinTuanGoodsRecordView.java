/*
 * Loads a group-buy product's purchase records and shows them page by page, five records per page.
 * getRecord remembers the spell config id and product id and posts them with the current page
 * number. It appends any returned records to the adapter and moves page forward only when a page
 * brings records. Tapping the load container calls getRecord again with the remembered ids to
 * fetch the next page, and that container is hidden once page passes the server's page count. The
 * record section is hidden when the first page comes back empty or without records.
 */
package com.peldetec.yuanzi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrovia.data.app.PinTuanRecordResponse;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.PinTuanGoodsRecordAdapter;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PinTuanGoodsRecordView extends LinearLayout {

    private View view;
    private LinearLayout pintuan_record_container, pintuan_load_container;
    private MaxRecyclerView pintuan_recycler;
    private PinTuanGoodsRecordAdapter mAdapter;
    /**
     * 1-based number of the next page to request; it advances only after a non-empty page and is
     * never reset in this class.
     */
    private int page = 1;
    private Context context;
    /**
     * Saved by getRecord so the load-more tap can repeat the request with the same ids.
     */
    private int productId, spellConfigId;


    public PinTuanGoodsRecordView(Context context) {
        super(context);
        initView(context);
    }

    public PinTuanGoodsRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PinTuanGoodsRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pintuan_goods_record_view, this);
        pintuan_record_container = view.findViewById(R.id.pintuan_record_container);
        pintuan_load_container = view.findViewById(R.id.pintuan_load_container);
        pintuan_recycler = view.findViewById(R.id.pintuan_recycler);
        pintuan_recycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new PinTuanGoodsRecordAdapter();
        pintuan_recycler.setAdapter(mAdapter);
        // The tap reuses the last ids; before the first getRecord call both are 0.
        pintuan_load_container.setOnClickListener(v -> {
            getRecord(spellConfigId, productId);
        });

    }

    public void getRecord(int spellConfigId, int productId) {

        this.productId = productId;
        this.spellConfigId = spellConfigId;
        Map<String, Object> mapParams = new HashMap<>(5);
        mapParams.put("spellConfigId", spellConfigId);
        mapParams.put("productId", productId);
        mapParams.put("pageNum", page);
        mapParams.put("pageSize", 5);
        JSONObject jsonObject = new JSONObject(mapParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());
        ApiAppClient.INSTANCE.getApiService().getPintuanRecord(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<PinTuanRecordResponse>(context) {
                    @Override
                    public void onSuccess(PinTuanRecordResponse pinTuanRecordResponse) {
                        if (pinTuanRecordResponse.getOrderRecords() != null) {
                            if (pinTuanRecordResponse.getOrderRecords().getList().size() > 0) {
                                pintuan_record_container.setVisibility(VISIBLE);
                                // New records are added to the adapter's existing list rather than
                                // replacing it, so repeated loads build one growing list.
                                mAdapter.getData().addAll(pinTuanRecordResponse.getOrderRecords().getList());
                                mAdapter.notifyDataSetChanged();
                                page++;
                            } else {
                                // An empty page after the first keeps the earlier records on
                                // screen; only an empty first page hides the section.
                                if (page == 1) {
                                    pintuan_record_container.setVisibility(GONE);
                                }
                            }

                            // hide "load more" once every page has been fetched
                            if (page > pinTuanRecordResponse.getOrderRecords().getPages()) {
                                // With pages = 2, the first load moves page to 2, which is not
                                // above 2, so the container stays. The next tap moves page to 3
                                // and hides it. A response with pages = 0 hides it at once.
                                pintuan_load_container.setVisibility(GONE);
                            }
                        } else {
                            // A null getOrderRecords leaves the load container as it is and hides
                            // the record section only when no page has loaded yet.
                            if (page == 1) {
                                pintuan_record_container.setVisibility(GONE);
                            }
                        }
                    }
                });

    }
}
