/*
 * Shows a drop-down filter popup with a minimum and a maximum price field above a wrapping grid of
 * SearchFilterBean entries, and hands the chosen range and the list back through
 * OnItemClickListener. onCreate looks up the views, lays the list out with a FlexboxLayoutManager,
 * builds the adapter and only then calls initEvents, which needs both views and adapter. The list
 * given to the constructor is held by reference, so toggling an entry or pressing reset changes
 * the caller's own SearchFilterBean objects. Before a toggle and before confirm, checkEditText
 * puts the two prices in ascending order.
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

public class ProductSearchFilterDialog extends PartShadowPopupView {

    private Context mContext;
    /**
     * Shared with the caller and the adapter; checked flags are flipped here in place rather than
     * on a copy.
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
     * Only stores the arguments; the views do not exist until onCreate, so nothing here may touch
     * them.
     */
    public ProductSearchFilterDialog(Context context, ArrayList<SearchFilterBean> searchFilterList,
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
        // The layout must contain et_price_start, et_price_end, tv_reset, tv_confirm and rv_flow,
        // which onCreate looks up by id.
        return R.layout.pop_search_product_filter;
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
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(itemDecoration);
        // The adapter is built only the first time; if it already exists it is just told to redraw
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

        // Must come after the adapter exists, because initEvents registers a listener on it.
        initEvents();
    }

    private void initEvents() {
        mAdapter.setOnItemClickListener(new ProductSearchFilterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Prices are reordered on every entry tap as well, so the fields show ascending
                // values even before confirm.
                checkEditText();
                // Flips only the tapped entry's flag, so several entries can be checked at once;
                // notifyDataSetChanged then redraws all items.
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
                // Clears both prices and unchecks every entry without calling the listener, so the
                // caller sees the reset only on the next confirm.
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
                // Reorders first, so with both fields filled the listener gets start <= end, e.g.
                // 80 and 20 arrive as "20" and "80"; either string may be empty.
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

        // The empty beforeTextChanged and onTextChanged overrides replace the parent's versions
        // without calling them, while afterTextChanged still delegates to super.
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
     * Called only from confirm, never from entry taps, with the trimmed price strings and the
     * whole list.
     */
    public interface OnItemClickListener {
        /**
         * item点击事件
         *
         */
        void onItemClick(String priceStart, String priceEnd, ArrayList<SearchFilterBean> mSearchFilterList);
    }


    /**
     * Swaps the fields only when both hold text and the start parses to a larger double, e.g.
     * start 50 and end 20 become 20 and 50; equal or ascending values stay as they are.
     */
    public void checkEditText() {
        if (!TextUtils.isEmpty(et_price_start.getText().toString().trim()) && !TextUtils.isEmpty(et_price_end
                .getText()
                .toString())) {
            if (Double.parseDouble(et_price_start.getText().toString().trim()) >
                    Double.parseDouble(et_price_end.getText().toString().trim())) {
                // The start text is kept before it is overwritten so it can be written into the
                // end field.
                String temp = et_price_start.getText().toString().trim();
                et_price_start.setText(et_price_end.getText().toString().trim());
                et_price_end.setText(temp);
            }
        }
    }

}
