/*
 * Shows a partial-shadow popup from XPopup with a minimum and maximum price field and two buttons:
 * one clears both fields, the other confirms. On confirm, checkEditText first swaps the two texts
 * if the start is larger. The listener then receives both values as trimmed strings. onCreate
 * looks up the views before initEvents wires them, and each field gets a DecimalInputTextWatcher.
 */
package com.peldetec.yuanzi.module.mall.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.peldetec.yuanzi.module.common.utils.DecimalInputTextWatcher;
import com.peldetec.yuanzi.module.mall.R;

public class ProductFilterDialog extends PartShadowPopupView {

    private Context mContext;
    private OnConfirmListener mOnCommitListener;
    EditText et_price_start;
    EditText et_price_end;
    TextView tv_reset;
    TextView tv_confirm;


    /**
     * The context and listener are stored; the listener can also be replaced later with
     * setOnItemClickListener.
     */
    public ProductFilterDialog(Context context, OnConfirmListener onCommitListener) {
        super(context);
        mContext = context;
        mOnCommitListener = onCommitListener;
    }

    /**
     * This constructor sets no listener, so confirm does nothing beyond reordering until one is
     * set.
     */
    public ProductFilterDialog(Context context) {
        super(context);
    }


    public OnConfirmListener getOnConfirmListener() {
        return mOnCommitListener;
    }

    public void setOnItemClickListener(OnConfirmListener onCommitListener) {
        mOnCommitListener = onCommitListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The popup base class inflates this layout as the popup's content.
        return R.layout.dialog_product_filter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate(), so the lookups and initEvents must follow
        // it.
        et_price_start = findViewById(R.id.et_price_start);
        et_price_end = findViewById(R.id.et_price_end);
        tv_reset=findViewById(R.id.tv_reset);
        tv_confirm=findViewById(R.id.tv_confirm);
        initEvents();


    }


    private void initEvents() {
        tv_reset.setOnClickListener(v -> {
            // Reset only clears the fields and does not notify the listener.
            et_price_start.setText("");
            et_price_end.setText("");
        });
        tv_confirm.setOnClickListener(v -> {
            // Reordering runs before the read, so the listener sees the smaller value as the
            // start. Empty fields reach it as "".
            checkEditText();
            if (mOnCommitListener != null) {
                mOnCommitListener.onClick(et_price_start.getText().toString().trim(), et_price_end.getText().toString().trim());
            }
        });

        // The overrides leave the two earlier callbacks empty and pass afterTextChanged to the
        // watcher's own handling.
        et_price_start.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2) {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

            }
        });
        et_price_end.addTextChangedListener(new DecimalInputTextWatcher(DecimalInputTextWatcher.Type.decimal, 2) {

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

            }
        });
    }



    /**
     * Acts only when both fields hold text. It parses both as doubles and swaps the texts when
     * start > end. For example, start "50" and end "20" become start "20" and end "50". Equal
     * values and single-field input are left as they are.
     */
    public void checkEditText() {

        if (!TextUtils.isEmpty(et_price_start.getText().toString().trim()) && !TextUtils.isEmpty(et_price_end.getText().toString())) {
            double start = Double.parseDouble(et_price_start.getText().toString().trim());
            double end = Double.parseDouble(et_price_end.getText().toString().trim());

            // Swap the bounds when the start price is greater than the end price
            if (start > end) {
                // The start text is saved before the field is overwritten, so it can be written
                // into the end field.
                String temp = et_price_start.getText().toString().trim();
                et_price_start.setText(et_price_end.getText().toString().trim());
                et_price_end.setText(temp);
            }
        }


    }

    public interface OnConfirmListener {
        /**
         * Receives the start and end texts, trimmed, each possibly empty.
         */
        void onClick(String price_start, String price_end);
    }

}
