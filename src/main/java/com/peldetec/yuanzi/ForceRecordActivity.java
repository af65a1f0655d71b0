/*
 * Power-record screen that shows totals passed in as intent extras and a list of records fetched
 * from the server into a RecyclerView adapter. Header views open the rule screens, a bubble popup,
 * a year/month picker and an unactivated-power detail screen. The picker stores its choice in
 * queryParam, updates the label and reloads. getRecord posts an empty JSON body whichever option
 * is chosen.
 */
package com.peldetec.yuanzi;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.PowerRecord;
import com.lorrovia.inter.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.cpiz.android.bubbleview.BubbleLinearLayout;
import com.cpiz.android.bubbleview.BubblePopupWindow;
import com.cpiz.android.bubbleview.BubbleStyle;
import com.peldetec.yuanzi.Activity.AMiningAttenuation;
import com.peldetec.yuanzi.Adapter.ForceRecordDetailAdapter;
import com.peldetec.yuanzi.module.common.base.BaseActivity;
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.PrefTool;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class ForceRecordActivity extends BaseActivity {


    TextView tvTitle;
    TextView tvRight;
    TextView tvPower;
    RecyclerView recycler;
    TextView tvMine;
    TextView tvUnactivated;
    ImageView ivQuestion;
    TextView tvPickTime;
    private ForceRecordDetailAdapter adapter;
    private OptionsPickerView pvTime;
    /**
     * yearPicker and monthPicker are parallel lists: entry i of monthPicker holds the
     * second-column options shown when year i is selected.
     */
    private ArrayList<String> yearPicker = new ArrayList<>();
    private ArrayList<ArrayList<String>> monthPicker = new ArrayList<>();
    /**
     * After a selection, this holds either the year 2019 or a month number starting at 1,
     * depending on the first column.
     */
    private int queryParam = 0;
    /**
     * This is kept in the String.valueOf(double) form, such as "0.0", and forwarded unchanged as a
     * string extra to the detail screen.
     */
    private String power_unactivated ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_force_record;
    }

    @Override
    protected void initView() {

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvPower = (TextView) findViewById(R.id.tv_power);
        recycler = (RecyclerView) findViewById(R.id.recycler);
        tvMine = (TextView) findViewById(R.id.tv_mine);
        tvUnactivated = (TextView) findViewById(R.id.tv_unactivated);
        ivQuestion = (ImageView) findViewById(R.id.iv_question);
        tvPickTime = (TextView) findViewById(R.id.tv_pick_time);
        findViewById(R.id.iv_back).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_right).setOnClickListener(this::onViewClicked);
        findViewById(R.id.iv_question).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_pick_time).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_unactivated).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_mining_rule).setOnClickListener(this::onViewClicked);

        tvTitle.setText(getString(R.string.force_record));
        tvRight.setText(getString(R.string.stragety));
        tvRight.setTextColor(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea));
        tvRight.setVisibility(View.VISIBLE);
        adapter = new ForceRecordDetailAdapter(R.layout.item_force_record);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        // A missing extra falls back to 0.0, so the label text becomes "0".
        String unactivated = String.valueOf(getIntent().getDoubleExtra("power_unactivated",0.0));
        String power = String.valueOf(getIntent().getDoubleExtra("power",0.0));
        // The sum is done in double and then parsed as BigDecimal. For example, 0.1 plus 0.2 gives
        // "0.30000000000000004", which setScale(3, DOWN) truncates to 0.300 and the label shows as
        // "0.3".
        String countActivated = String.valueOf(Double.parseDouble(power)+Double.parseDouble(unactivated));
        tvPower.setText(toSimpleString(new BigDecimal(countActivated).setScale(3,RoundingMode.DOWN)));
        // append adds the number after whatever text the layout already gives these views.
        tvMine.append(toSimpleString(power));
        power_unactivated =unactivated;
        tvUnactivated.append(toSimpleString(unactivated));

    }

    /**
     * stripTrailingZeros can produce scientific form, such as 1E+2 for 100, so toPlainString turns
     * it back into "100". A value of 1.500 becomes "1.5".
     */
    private String toSimpleString(BigDecimal a) {
        return a.stripTrailingZeros().toPlainString();
    }

    /**
     * A string such as "0.0" becomes "0", and "2.50" becomes "2.5".
     */
    private String toSimpleString(String a) {
        return new BigDecimal(a).stripTrailingZeros().toPlainString();
    }


    @Override
    protected void initData() {
        // The record request does not depend on the picker. The picker is built right after, while
        // the request is still in flight.
        getRecord();
        initPicker();
    }

    private void initPicker() {
        yearPicker.add("2019");
        yearPicker.add("2020");
        ArrayList<String> month1 = new ArrayList<>();
        month1.add("全年");
        ArrayList<String> month2 = new ArrayList<>();
        month2.add("1月");
        month2.add("2月");
        monthPicker.add(month1);
        monthPicker.add(month2);
        pvTime = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With the lists in initPicker, picking 2020 and then "2月" gives option2 1, so
                // queryParam is 2 and the label reads "2020-2".
                if (options1 == 0) {
                    queryParam = 2019;
                    getRecord();
                    tvPickTime.setText("2019年");
                } else {
                    queryParam = option2 + 1;
                    getRecord();
                    tvPickTime.setText("2020-" + queryParam);
                }
            }
        })
                .setTitleText("时间选择")
                .setContentTextSize(20)
                .setDividerColor(getResources().getColor(com.vondear.rxui.R.color.gray))
                .setSelectOptions(0, 1)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(getResources().getColor(org.angmarch.views.R.color.light_gray))
                .setTitleColor(getResources().getColor(com.lorrovia.resource.R.color.color_000000))
                .setCancelColor(getResources().getColor(com.lorrovia.resource.R.color.color_333333))
                .setSubmitColor(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea))
                .setTextColorCenter(getResources().getColor(com.lorrovia.resource.R.color.color_00a0ea))
                .isRestoreItem(true)
                .isCenterLabel(true)
                .setOutSideColor(0x00000000)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int optins2, int options3) {
                    }
                })
                .build();
        // Passing both lists links the columns, so the second column follows the selected
        // first-column entry.
        pvTime.setPicker(yearPicker, monthPicker);
    }

    private void getRecord() {
        // The raw map is always empty, so the body is "{}".
        HashMap map = new HashMap();

        JSONObject object = new JSONObject(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object.toString());
        ApiAppClient.INSTANCE.getApiService().powerRecord(PrefTool.getString("token"), requestBody)
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(new MyObserver<PowerRecord>(this) {
                    @Override
                    public void onSuccess(PowerRecord data) {
                        // replaceData swaps the whole list each time, so a reload after a picker
                        // change does not add to the old rows.
                        adapter.replaceData(data.getData());
                    }
                });
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_right) {
            startActivity(new Intent(this,PowerRuleActivity.class));
        } else if (view.getId() == R.id.tv_mining_rule) {
            navi(AMiningAttenuation.class);
        } else if (view.getId() == R.id.iv_question) {
            // A new popup is inflated on each tap, so repeated taps create separate windows.
            BubbleLinearLayout viewPowerRule = (BubbleLinearLayout) LayoutInflater.from(ForceRecordActivity.this).inflate(R.layout.popup_power_unactivated,null);

            BubbleLinearLayout viewRoot = (BubbleLinearLayout) viewPowerRule.findViewById(R.id.bb_ll);
            TextView tvSee = (TextView) viewPowerRule.findViewById(R.id.tv_see_not_real_name);
            viewRoot.setFillColor(getResources().getColor(com.lorrovia.resource.R.color.white));
            // 设置内容View
            BubblePopupWindow window = new BubblePopupWindow(viewPowerRule,viewRoot);
            // 点击布局外或其他popup消失
            window.setCancelOnTouch(true);
            // 触摸popup外消失
            window.setCancelOnTouchOutside(true);
            // The popup's arrow points up at the question icon, which places the bubble below it.
            window.showArrowTo(
                ivQuestion,
                BubbleStyle.ArrowDirection.Up
            );
            tvSee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launches the friend screen with tag 1 and then dismisses this popup.
                    startActivity(new Intent(ForceRecordActivity.this, MyFriendActivity.class).putExtra("tag",1));
                    window.dismiss();
                }
            });
        } else if (view.getId() == R.id.tv_pick_time) {
            showPickTimeDialog();
        }else if (view.getId() == R.id.tv_unactivated) {
            //力量明细
            startActivity(new Intent(this,ForceRecordDetailActivity.class).putExtra("power_unactivated",power_unactivated));
        }
    }

    private void showPickTimeDialog() {
        pvTime.show();
    }
}
