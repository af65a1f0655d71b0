/*
 * Shows the list returned by the powerRecord call, requested once when the screen's data is
 * initialised. initView wires the views and a single adapter. initData starts the request and
 * reads the power_unactivated extra from the launching intent. When records come back, they fill
 * the adapter below an inflated header that shows that extra as a number. A null or empty list
 * hides the list and shows the tvNone placeholder instead. Only the back button is acted on.
 */
package com.peldetec.yuanzi;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.PowerRecord;
import com.lorrovia.inter.R;
import com.peldetec.yuanzi.Adapter.ForceRecordDetailAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ViewUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ForceRecordDetailActivity extends BaseActivity {
    RecyclerView recycler;
    TextView tvTitle;
    TextView tvNone;

    private ForceRecordDetailAdapter adapter;
    /**
     * Raw decimal string from the intent extra, used only inside the success callback to build the
     * header text.
     */
    private String power_unactivated;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_record_detial;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_title);
        recycler = findViewById(R.id.recycler);
        tvNone = findViewById(R.id.tv_none);

        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);

        // One adapter for the whole screen; on success both the header view and the record list
        // are pushed into it.
        adapter = new ForceRecordDetailAdapter(R.layout.item_force_record);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);

        tvTitle.setText("爱心明细");

        ViewUtils.handleSystemBarInsets(this, findViewById(R.id.root_view));
    }

    @Override
    protected void initData() {
        getRecord();
        power_unactivated = getIntent().getStringExtra("power_unactivated");
    }

    private void getRecord() {
        // The request body is the JSON object {"powerType":2}, sent together with the stored
        // "token" preference as the first argument.
        Map<String, Object> map = new HashMap<>(1);
        map.put("powerType", 2);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonObject.toString());

        ApiAppClient.INSTANCE.getApiService().powerRecord(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PowerRecord>(this) {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onSuccess(PowerRecord powerRecord) {
                        // A null list and an empty list are handled alike: the list is hidden and
                        // the placeholder shown.
                        if (powerRecord.getData() == null || powerRecord.getData().isEmpty()) {
                            recycler.setVisibility(View.GONE);
                            tvNone.setVisibility(View.VISIBLE);
                        } else {
                            // Inflated against the RecyclerView's parent so its layout params
                            // resolve, but not attached there; the adapter adds it as a header
                            // instead.
                            View view = getLayoutInflater().inflate(R.layout.activity_balance_record_atoshi_header, (ViewGroup) recycler.getParent(), false);
                            TextView tvHeader = view.findViewById(R.id.tv_header);
                            // stripTrailingZeros drops the zero padding and toPlainString avoids
                            // exponent form, so "12.500" shows as 12.5 and "100.00" as 100 rather
                            // than 1E+2.
                            tvHeader.setText("即将到账爱心(" + new BigDecimal(power_unactivated).stripTrailingZeros().toPlainString() + ")");
                            adapter.addHeaderView(view);

                            adapter.setNewData(powerRecord.getData());
                            // Only the placeholder is hidden here; the list's visibility is not
                            // changed in this branch.
                            tvNone.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * tv_right is routed here too, but it matches no branch, so tapping it does nothing.
     */
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
    }
}
