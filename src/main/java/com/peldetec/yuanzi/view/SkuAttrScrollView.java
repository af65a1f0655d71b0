package com.peldetec.yuanzi.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorrovia.data.app.SelectSkuAttr;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The SKU picker the product dialogs share: one row per attribute (its name and a flow of its
 * values, taken from the SKUs that carry them). Tapping a value selects it, tapping it again clears
 * it; a value that no SKU in stock offers together with the other rows' choices is disabled. When
 * every row has a value, the SKU with those values is chosen. {@link SkuSelectScrollView} (product
 * SKUs) and {@link ExchangeSkuScrollView} (exchange SKUs) say how to read their SKUs.
 *
 * @param <S> the SKU type
 */
public abstract class SkuAttrScrollView<S> extends ScrollView {

    private final LinearLayout skuContainerLayout;
    private final List<Row> rows = new ArrayList<>();
    private List<S> skuList = new ArrayList<>();

    public SkuAttrScrollView(Context context) {
        this(context, null);
    }

    public SkuAttrScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        skuContainerLayout = new LinearLayout(context);
        skuContainerLayout.setOrientation(LinearLayout.VERTICAL);
        addView(skuContainerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The SKU's values, attribute id to value name. */
    protected abstract Map<Integer, String> valuesOf(S sku);

    protected abstract int stockOf(S sku);

    protected abstract void onAttrUnselected(SelectSkuAttr attr);

    protected abstract void onAttrSelected(SelectSkuAttr attr);

    protected abstract void onSkuChosen(S sku);

    /**
     * Builds the rows: {@code attrs} maps each attribute id to its name, in display order.
     */
    protected void setRows(Map<Integer, String> attrs, List<S> skus) {
        rows.clear();
        skuContainerLayout.removeAllViews();
        skuList = skus == null ? new ArrayList<>() : skus;
        for (Map.Entry<Integer, String> attr : attrs.entrySet()) {
            Row row = new Row(attr.getKey(), attr.getValue());
            for (S sku : skuList) {
                String value = valuesOf(sku).get(row.attrId);
                if (value != null && !row.values.contains(value)) {
                    row.values.add(value);
                }
            }
            rows.add(row);
            addRowView(row);
        }
        refreshStates();
    }

    private void addRowView(Row row) {
        Context context = getContext();
        LinearLayout rowLayout = new LinearLayout(context);
        rowLayout.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(8);
        rowLayout.setPadding(pad, pad, pad, 0);
        TextView title = new TextView(context);
        title.setText(row.attrName);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(Color.parseColor("#333333"));
        rowLayout.addView(title);
        FlowLayout flow = new FlowLayout(context);
        for (String value : row.values) {
            TextView item = new TextView(context);
            item.setText(value);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            item.setGravity(Gravity.CENTER);
            item.setPadding(dp(12), dp(5), dp(12), dp(5));
            FlowLayout.MarginLayoutParams lp = new FlowLayout.MarginLayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, dp(6), dp(10), 0);
            item.setOnClickListener(v -> onValueClicked(row, value));
            flow.addView(item, lp);
            row.items.put(value, item);
        }
        rowLayout.addView(flow);
        skuContainerLayout.addView(rowLayout);
    }

    private void onValueClicked(Row row, String value) {
        if (value.equals(row.selected)) {
            row.selected = null;
            refreshStates();
            onAttrUnselected(new SelectSkuAttr(row.attrName, value));
            return;
        }
        row.selected = value;
        refreshStates();
        S sku = getSelectedSku();
        if (sku != null) {
            onSkuChosen(sku);
        } else {
            onAttrSelected(new SelectSkuAttr(row.attrName, value));
        }
    }

    /** Enables each value that a SKU in stock offers with the other rows' choices, and marks the chosen ones. */
    private void refreshStates() {
        for (Row row : rows) {
            for (Map.Entry<String, TextView> e : row.items.entrySet()) {
                boolean selected = e.getKey().equals(row.selected);
                boolean available = selected || isAvailable(row, e.getKey());
                TextView item = e.getValue();
                item.setEnabled(available);
                item.setSelected(selected);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(dp(4));
                bg.setColor(selected ? Color.parseColor("#FFF0F0") : Color.parseColor("#F5F5F5"));
                bg.setStroke(dp(1), selected ? Color.parseColor("#FF4040") : Color.TRANSPARENT);
                item.setBackground(bg);
                item.setTextColor(selected ? Color.parseColor("#FF4040")
                        : available ? Color.parseColor("#333333") : Color.parseColor("#BBBBBB"));
            }
        }
    }

    private boolean isAvailable(Row row, String value) {
        for (S sku : skuList) {
            if (stockOf(sku) <= 0) {
                continue;
            }
            Map<Integer, String> values = valuesOf(sku);
            if (!value.equals(values.get(row.attrId))) {
                continue;
            }
            boolean fits = true;
            for (Row other : rows) {
                if (other != row && other.selected != null && !other.selected.equals(values.get(other.attrId))) {
                    fits = false;
                    break;
                }
            }
            if (fits) {
                return true;
            }
        }
        return false;
    }

    /** The SKU whose values are the chosen ones, or null while a row has none. */
    public S getSelectedSku() {
        for (Row row : rows) {
            if (row.selected == null) {
                return null;
            }
        }
        for (S sku : skuList) {
            Map<Integer, String> values = valuesOf(sku);
            boolean fits = true;
            for (Row row : rows) {
                if (!row.selected.equals(values.get(row.attrId))) {
                    fits = false;
                    break;
                }
            }
            if (fits) {
                return sku;
            }
        }
        return null;
    }

    /** Chooses the SKU's values in every row. */
    public void setSelectedSku(S sku) {
        Map<Integer, String> values = valuesOf(sku);
        for (Row row : rows) {
            row.selected = values.get(row.attrId);
        }
        refreshStates();
    }

    /** The name of the first attribute still without a value, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (Row row : rows) {
            if (row.selected == null) {
                return row.attrName;
            }
        }
        return "";
    }

    /** The names of all attributes still without a value, separated by spaces ("" when none). */
    public String getAllUnelectedAttributeName() {
        StringBuilder names = new StringBuilder();
        for (Row row : rows) {
            if (row.selected == null) {
                if (names.length() > 0) {
                    names.append(" ");
                }
                names.append(row.attrName);
            }
        }
        return names.toString();
    }

    /** The layout that holds one child per attribute row. */
    public LinearLayout getSkuContainerLayout() {
        return skuContainerLayout;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final class Row {
        final int attrId;
        final String attrName;
        final List<String> values = new ArrayList<>();
        final Map<String, TextView> items = new LinkedHashMap<>();
        String selected;

        Row(int attrId, String attrName) {
            this.attrId = attrId;
            this.attrName = attrName;
        }
    }
}
