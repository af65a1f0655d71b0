/*
 * Shows a drop-down filter popup that gathers a minimum and a maximum price and returns them,
 * together with a SearchFilterBean list, through OnItemClickListener. onCreate finds the views,
 * sets up a flexbox list and its adapter, then hides that list and its label, so the user sees
 * only the two price fields with reset and confirm. initEvents must run after the adapter is built
 * because it registers on it. The list is held by reference, so reset clears the checked flags in
 * the caller's own objects. checkEditText puts the prices in ascending order before confirm
 * reports them.
 */
package com.peldetec.yuanzi.Dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrovia.data.app.SearchFilterBean;
import com.lorrovia.inter.R;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.peldetec.yuanzi.Adapter.ProductSearchFilterAdapter;
import com.peldetec.yuanzi.module.common.utils.DecimalInputTextWatcher;
import com.peldetec.yuanzi.module.common.utils.SpaceItemDecoration;

import java.util.ArrayList;

public class ProductSearchFilterDialogTwo extends PartShadowPopupView {

    private Context mContext;
    /**
     * Same list object the caller passed in; the adapter reads it and reset writes its flags.
     */
    private ArrayList<SearchFilterBean> mSearchFilterList;
    RecyclerView mRecyclerView;

    private SpaceItemDecoration itemDecoration;

    private ProductSearchFilterAdapter mAdapter;

    EditText et_price_start, et_price_end;

    TextView tv_reset, tv_confirm;

    /**
     * Receives the result on confirm; when null, confirm only reorders the price fields.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * Only stores the arguments; views are looked up later in onCreate.
     */
    public ProductSearchFilterDialogTwo(Context context, ArrayList<SearchFilterBean> searchFilterList,
            OnItemClickListener onItemClickListener) {
        super(context);
        mContext = context;
        mSearchFilterList = searchFilterList;
        mOnItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must also contain lb_mall_type, which onCreate hides.
        return R.layout.pop_search_product_filter_two;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_price_start = findViewById(R.id.et_price_start);
        et_price_end = findViewById(R.id.et_price_end);
        tv_reset = findViewById(R.id.tv_reset);
        tv_confirm = findViewById(R.id.tv_confirm);
        mRecyclerView = findViewById(R.id.rv_flow);
        itemDecoration = new SpaceItemDecoration(30);

        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        //设置主轴排列方式
        manager.setFlexDirection(FlexDirection.ROW);
        //设置是否换行
        manager.setFlexWrap(FlexWrap.WRAP);
        //设置Item间隔样式
        manager.setJustifyContent(JustifyContent.FLEX_START);
        //隐藏此功能
        TextView lb_mall_type = (TextView) findViewById(R.id.lb_mall_type);
        // The label and the list are set to GONE, so no entry can be tapped, yet the list is still
        // set up and still passed on confirm.
        lb_mall_type.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The adapter is built only on the first call; otherwise the existing one is refreshed
        // from the same list.
        if (mAdapter == null) {
            mAdapter = new ProductSearchFilterAdapter(mContext, mSearchFilterList);
            mRecyclerView.setAdapter(mAdapter);
            mRecyclerView.setSelected(true);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        // Attaches the adapter whichever branch ran above.
        mRecyclerView.setAdapter(mAdapter);

        // Must follow adapter creation, since initEvents dereferences mAdapter.
        initEvents();
    }

    private void initEvents() {
        mAdapter.setOnItemClickListener(new ProductSearchFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reorders the prices before flipping the tapped entry; this path is reachable
                // only if the hidden list is shown again.
                checkEditText();
                if (mSearchFilterList.get(position).isChecked()) {
                    mSearchFilterList.get(position).setChecked(false);
                } else {
                    mSearchFilterList.get(position).setChecked(true);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both fields and unchecks every entry in the shared list; the listener is
                // not told until confirm.
                et_price_start.setText("");
                et_price_end.setText("");
                for (SearchFilterBean searchFilterBean : mSearchFilterList) {
                    searchFilterBean.setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reorders first so a filled pair reaches the listener ascending, e.g. 80 and 20
                // arrive as "20" and "80"; an empty field is passed as an empty string.
                checkEditText();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(et_price_start.getText()
                            .toString()
                            .trim(),
                            et_price_end.getText().toString().trim(),
                            mSearchFilterList);
                }
            }
        });

        // The empty beforeTextChanged and onTextChanged overrides drop the parent's handling of
        // those events, while afterTextChanged still calls super.
        et_price_start.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }

        });

        et_price_end.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2) {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
            }
        });
    }

    /**
     * Invoked only from confirm, with both trimmed price strings and the full list, whose checked
     * flags this variant changes only on reset.
     */
    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         */
        void onItemClick(String priceStart, String priceEnd, ArrayList<SearchFilterBean> mSearchFilterList);
    }


    /**
     * Swaps the two fields only when both hold text and the start parses to a larger double, e.g.
     * 50 and 20 become 20 and 50; otherwise nothing changes.
     */
    public void checkEditText() {
        if (!TextUtils.isEmpty(et_price_start.getText().toString().trim()) && !TextUtils.isEmpty(et_price_end
                .getText()
                .toString())) {
            if (Double.parseDouble(et_price_start.getText().toString().trim()) >
                    Double.parseDouble(et_price_end.getText().toString().trim())) {
                // Keeps the start text so it can be written into the end field after the start is
                // overwritten.
                String temp = et_price_start.getText().toString().trim();
                et_price_start.setText(et_price_end.getText().toString().trim());
                et_price_end.setText(temp);
            }
        }
    }

}
