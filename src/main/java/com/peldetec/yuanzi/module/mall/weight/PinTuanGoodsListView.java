/*
 * Shows three tabbed product lists and switches between them by restyling the tab headers; each
 * list is a vertical RecyclerView with its own HaowujuPinTuan1Adapter. On creation it inflates the
 * layout, wires the views, starts a one-second repeating timer and fetches the lists in a fixed
 * chain: spellStatus 1 fills the first list, then 0 fills the second, then 3 fills the third. Only
 * after the third response does it decide visibility: the whole container is hidden when all three
 * lists are empty, otherwise the first non-empty tab is selected. Tab clicks reach setCurrent
 * through onClick, and the load chain calls setCurrent too. The owner must call onDestroy to stop
 * the timer.
 */
package com.peldetec.yuanzi.module.mall.weight;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.mall.HaowujuPinTuanResponse;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.utils.DeviceUtils;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.ToastUtils;
import com.peldetec.yuanzi.module.mall.R;
import com.peldetec.yuanzi.module.mall.adapter.HaowujuPinTuan1Adapter;
import com.peldetec.yuanzi.module.mall.net.RetrofitClient;
import com.peldetec.yuanzi.module.mall.view.MaxRecyclerView;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PinTuanGoodsListView extends LinearLayout implements View.OnClickListener {

    /**
     * Root returned by inflate with this as the parent, which is this view itself, so lookups on
     * it search the inflated children.
     */
    private View view;
    private Context context;

    ConstraintLayout pintuan_container;
    private LinearLayout tab_container_1;
    private TextView tab_top_1;
    private ImageView tab_logo_1;
    private TextView tab_back_1;
    private TextView tab_back_1_left;
    private LinearLayout tab_container_2;
    private TextView tab_top_2;
    private ImageView tab_logo_2;
    private TextView tab_back_2;
    private LinearLayout tab_container_3;
    private TextView tab_top_3;
    private ImageView tab_logo_3;
    private TextView tab_back_3;
    private TextView tab_back_3_right;
    private TextView line_view_1;
    private TextView line_view_2;
    private MaxRecyclerView pintuanView1;
    private MaxRecyclerView pintuanView2;
    private MaxRecyclerView pintuanView3;
    /**
     * The three adapters share one class and differ only by the type set in initView; tabs 1, 2
     * and 3 show ptAdapter1, ptAdapter2 and ptAdapter3.
     */
    private HaowujuPinTuan1Adapter ptAdapter1;
    private HaowujuPinTuan1Adapter ptAdapter2;
    private HaowujuPinTuan1Adapter ptAdapter3;

    public PinTuanGoodsListView(Context context) {
        super(context);
        initView(context);
    }

    public PinTuanGoodsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PinTuanGoodsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.pintuan_goods_view,this);
        pintuan_container = view.findViewById(R.id.pintuan_container);
        tab_container_1 = view.findViewById(R.id.tab_container_1);
        tab_top_1 = view.findViewById(R.id.tab_top_1);
        tab_logo_1 = view.findViewById(R.id.tab_logo_1);
        tab_back_1 = view.findViewById(R.id.tab_back_1);
        tab_back_1_left = view.findViewById(R.id.tab_back_1_left);

        tab_container_2 = view.findViewById(R.id.tab_container_2);
        tab_top_2 = view.findViewById(R.id.tab_top_2);
        tab_logo_2 = view.findViewById(R.id.tab_logo_2);
        tab_back_2 = view.findViewById(R.id.tab_back_2);

        tab_container_3 = view.findViewById(R.id.tab_container_3);
        tab_top_3 = view.findViewById(R.id.tab_top_3);
        tab_logo_3 = view.findViewById(R.id.tab_logo_3);
        tab_back_3 = view.findViewById(R.id.tab_back_3);
        tab_back_3_right = view.findViewById(R.id.tab_back_3_right);

        line_view_1 = view.findViewById(R.id.line_view_1);
        line_view_2 = view.findViewById(R.id.line_view_2);

        tab_container_1.setOnClickListener(this);
        tab_container_2.setOnClickListener(this);
        tab_container_3.setOnClickListener(this);

        pintuanView1 = view.findViewById(R.id.pt_view_1);
        pintuanView2 = view.findViewById(R.id.pt_view_2);
        pintuanView3 = view.findViewById(R.id.pt_view_3);

        pintuanView1.setLayoutManager(new LinearLayoutManager(context));
        pintuanView2.setLayoutManager(new LinearLayoutManager(context));
        pintuanView3.setLayoutManager(new LinearLayoutManager(context));

        ptAdapter1 = new HaowujuPinTuan1Adapter();
        ptAdapter2 = new HaowujuPinTuan1Adapter();
        ptAdapter3 = new HaowujuPinTuan1Adapter();

        // Adapter types 1, 2 and 3 follow the tab order, not the spellStatus order used by getData
        // (1, then 0, then 3).
        ptAdapter1.setType(1);
        ptAdapter2.setType(2);
        ptAdapter3.setType(3);

        pintuanView1.setAdapter(ptAdapter1);
        pintuanView2.setAdapter(ptAdapter2);
        pintuanView3.setAdapter(ptAdapter3);

        // The timer starts before any data exists, and getData(1) begins the three-request chain;
        // until responses arrive every adapter is empty, so tab clicks only show the toast.
        startOpenTimer();
        getData(1);
    }

    /**
     * A click on a tab whose list has no items shows a toast and keeps the current selection;
     * otherwise that tab is selected.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tab_container_1) {
            if(ptAdapter1.getItemCount() == 0){
                ToastUtils.showToast("活动暂未开启");
                return;
            }
            setCurrent(true, false, false);
        } else if (v.getId() == R.id.tab_container_2) {
            if(ptAdapter2.getItemCount() == 0){
                ToastUtils.showToast("活动暂未开启");
                return;
            }
            setCurrent(false, true, false);
        } else if (v.getId() == R.id.tab_container_3) {
            if(ptAdapter3.getItemCount() == 0){
                ToastUtils.showToast("活动暂未开启");
                return;
            }
            setCurrent(false, false, true);
        }
    }

    /**
     * Every call in this class passes exactly one true flag. Each branch restyles all three tabs,
     * so the result does not depend on the previous selection; with all flags false only the three
     * lists would be hidden and the headers left unchanged.
     */
    private void setCurrent(boolean isTab1, boolean isTab2, boolean isTab3) {
        pintuanView1.setVisibility(isTab1 ? VISIBLE : GONE);
        pintuanView2.setVisibility(isTab2 ? VISIBLE : GONE);
        pintuanView3.setVisibility(isTab3 ? VISIBLE : GONE);

        // Selected tab: top text GONE, selected logo image at the big size, and its pieces share
        // one background. The other two get normal logos at the small size and INVISIBLE top text,
        // so they keep their space.
        if (isTab1) {
            tab_top_1.setVisibility(GONE);
            tab_logo_1.setImageResource(R.mipmap.tab_logo_1_selected);
            tab_container_1.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_1.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_1_left.setBackgroundResource(R.drawable.so9dc5ffra10top);

            tab_top_2.setVisibility(View.INVISIBLE);
            tab_logo_2.setImageResource(R.mipmap.tab_logo_2_normal);
            tab_container_2.setBackgroundResource(R.drawable.so3455df_ra10_bottom_left);
            tab_back_2.setBackgroundResource(R.drawable.so9dc5ffra10top);

            tab_top_3.setVisibility(View.INVISIBLE);
            tab_logo_3.setImageResource(R.mipmap.tab_logo_3_normal);
            tab_container_3.setBackgroundResource(R.drawable.so3455df_ra10_top_right);
            tab_back_3.setBackgroundResource(R.drawable.so3455df_ra10_top_right);
            tab_back_3_right.setBackgroundResource(R.drawable.so3455df_ra10_top_right);

            setBigLayoutParams(tab_logo_1);
            setSmallLayoutParams(tab_logo_2);
            setSmallLayoutParams(tab_logo_3);

            // line_view_2 shows only when tab 1 is selected and line_view_1 only when tab 3 is
            // selected; with tab 2 selected both are hidden.
            line_view_1.setVisibility(GONE);
            line_view_2.setVisibility(VISIBLE);
        }
        if (isTab2) {
            tab_top_1.setVisibility(View.INVISIBLE);
            tab_logo_1.setImageResource(R.mipmap.tab_logo_1_normal);
            tab_container_1.setBackgroundResource(R.drawable.so3455df_ra10_top_left_bottom_right);
            tab_back_1.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_1_left.setBackgroundResource(R.drawable.so3455df_ra10_top_left);

            tab_top_2.setVisibility(GONE);
            tab_logo_2.setImageResource(R.mipmap.tab_logo_2_selected);
            tab_container_2.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_2.setBackgroundResource(R.drawable.so9dc5ffra10top);

            tab_top_3.setVisibility(View.INVISIBLE);
            tab_logo_3.setImageResource(R.mipmap.tab_logo_3_normal);
            tab_container_3.setBackgroundResource(R.drawable.so3455df_ra10_top_right_bottom_left);
            tab_back_3.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_3_right.setBackgroundResource(R.drawable.so3455df_ra10_top_right);

            setSmallLayoutParams(tab_logo_1);
            setBigLayoutParams(tab_logo_2);
            setSmallLayoutParams(tab_logo_3);

            line_view_1.setVisibility(GONE);
            line_view_2.setVisibility(GONE);
        }
        if (isTab3) {
            tab_top_1.setVisibility(View.INVISIBLE);
            tab_logo_1.setImageResource(R.mipmap.tab_logo_1_normal);
            tab_container_1.setBackgroundResource(R.drawable.so3455df_ra10_top_left);
            tab_back_1.setBackgroundResource(R.drawable.so3455df_ra10_top_left);
            tab_back_1_left.setBackgroundResource(R.drawable.so3455df_ra10_top_left);

            tab_top_2.setVisibility(View.INVISIBLE);
            tab_logo_2.setImageResource(R.mipmap.tab_logo_2_normal);
            tab_container_2.setBackgroundResource(R.drawable.so3455df_ra10_bottom_right);
            tab_back_2.setBackgroundResource(R.drawable.so9dc5ffra10top);

            tab_top_3.setVisibility(GONE);
            tab_logo_3.setImageResource(R.mipmap.tab_logo_3_selected);
            tab_container_3.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_3.setBackgroundResource(R.drawable.so9dc5ffra10top);
            tab_back_3_right.setBackgroundResource(R.drawable.so9dc5ffra10top);

            setSmallLayoutParams(tab_logo_1);
            setSmallLayoutParams(tab_logo_2);
            setBigLayoutParams(tab_logo_3);

            line_view_1.setVisibility(VISIBLE);
            line_view_2.setVisibility(GONE);
        }
    }

    /**
     * Sends {"spellStatus": type} as a JSON body along with the stored "token" preference and
     * handles the reply in onSuccess. Only types 1, 0 and 3 are acted on; a response for any other
     * type is dropped.
     */
    public void getData(final int type) {
        Map dataMap = new HashMap<String, Integer>();
        dataMap.put("spellStatus", type);
        JSONObject jsonObject = new JSONObject(dataMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Each next request is issued only from inside onSuccess, so the calls run strictly one
        // after another; if a response never reaches onSuccess, the later lists stay empty and the
        // final visibility and tab choice are never made.
        RetrofitClient.INSTANCE.getApiService().getHWJpintuan(PrefTool.getString("token"),requestBody)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver<HaowujuPinTuanResponse>(context) {
                    @Override
                    public void onSuccess(HaowujuPinTuanResponse response) {
                        if(type == 1){
                            // Items are appended to the adapter's existing list, so calling
                            // getData again for the same type adds the new products after the old
                            // ones instead of replacing them.
                            ptAdapter1.getDatas().addAll(response.getProductList());
                            ptAdapter1.notifyDataSetChanged();
                            getData(0);
                        }else if(type == 0){
                            ptAdapter2.getDatas().addAll(response.getProductList());
                            ptAdapter2.notifyDataSetChanged();
                            getData(3);
                        }else if(type== 3){
                            ptAdapter3.getDatas().addAll(response.getProductList());
                            ptAdapter3.notifyDataSetChanged();

                            // Runs once all three lists are loaded. Example: lists with 0, 4 and 2
                            // items keep the container visible and select tab 2, because the first
                            // list is empty.
                            if(ptAdapter1.getItemCount() == 0 && ptAdapter2.getItemCount() == 0 && ptAdapter3.getItemCount() == 0){
                                pintuan_container.setVisibility(GONE);
                            }else{
                                pintuan_container.setVisibility(VISIBLE);
                                if(ptAdapter1.getItemCount() > 0){
                                    setCurrent(true, false,false);
                                }else  if(ptAdapter2.getItemCount() > 0){
                                    setCurrent(false, true,false);
                                }else  if(ptAdapter3.getItemCount() > 0){
                                    setCurrent(false, false,true);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Gives items alternating horizontal gaps of qb_px_12: even adapter positions get the gap on
     * the right, odd ones on the left, so position 4 gets a right gap and 5 a left gap. A view
     * without an adapter position yields -1, and -1 % 2 is -1 in Java, so it falls to default with
     * zero offsets.
     */
    class MyItemDecoration extends RecyclerView.ItemDecoration {
        private Context context;

        public MyItemDecoration(Context context) {
            this.context = context;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            int size = context.getResources().getDimensionPixelOffset(com.lorrovia.resource.R.dimen.qb_px_12);
            switch (position % 2) {
                case 0:
                    outRect.set(0, 0, size, 0);
                    break;
                case 1:
                    outRect.set(size, 0, 0, 0);
                    break;
                default:
                    outRect.set(0, 0, 0, 0);
                    break;
            }
        }
    }

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs this view. Each tick adds one to ptAdapter1's open time and re-posts itself 1000
     * ms later, so the loop continues until onDestroy removes the pending message.
     */
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ptAdapter1.setOpenTime(ptAdapter1.getOpenTime() + 1);
            sendEmptyMessageDelayed(0, 1* 1000);

        }
    };

    private void startOpenTimer() {
        timerHandler.sendEmptyMessageDelayed(0, 1 * 1000);
    }

    /**
     * Width is a third of the screen minus two 12 dp and two 9 dp margins; height keeps a 270:56
     * ratio. Example: a 1080 px screen with dip2px giving 36 and 27 px yields 360 − 72 − 54 = 234
     * px wide and 234 * 56 / 270 = 48 px high after integer division.
     */
    private void setBigLayoutParams(ImageView imageView) {
        // The cast requires the logo's parent to be a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(context) / 3 - DeviceUtils.dip2px(context, 12) * 2 - DeviceUtils.dip2px(context, 9) * 2;
        layoutParams.height = layoutParams.width * 56 / 270;
        imageView.setLayoutParams(layoutParams);



    }

    /**
     * Like the big size but with 15 dp margins and a 238:50 ratio. On the same screen, 45 px per
     * 15 dp gives 360 − 72 − 90 = 198 px wide and 198 * 50 / 238 = 41 px high.
     */
    private void setSmallLayoutParams(ImageView imageView) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = DeviceUtils.getScreenWidth(context) / 3 - DeviceUtils.dip2px(context, 12) * 2 - DeviceUtils.dip2px(context, 15) * 2;
        layoutParams.height = layoutParams.width * 50 / 238;
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Removes every pending timer message so the one-second loop stops; nulling the field makes a
     * second call do nothing.
     */
    public void onDestroy() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }
    }

}
