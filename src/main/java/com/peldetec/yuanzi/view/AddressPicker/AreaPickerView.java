package com.peldetec.yuanzi.view.AddressPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The province / city / district / street picker of the address screens, a dialog at the bottom.
 * A tab per level chosen so far (tap one to choose that level again) over the list of the current
 * level; choosing an entry goes one level down, and choosing at the last level there is (street,
 * or a place without a lower level) hands the chosen indices, one per level, to the callback and
 * closes.
 */
public class AreaPickerView extends Dialog {

    public interface AreaPickerViewCallback {
        void callback(int... selectedAddressIndex);
    }

    private final List<AddressList> addressList;
    private AreaPickerViewCallback callback;
    /** The chosen index at each level so far. */
    private final List<Integer> path = new ArrayList<>();
    private LinearLayout tabs;
    private ArrayAdapter<String> adapter;

    public AreaPickerView(Context context, int themeResId, List<AddressList> addressList) {
        super(context, themeResId);
        this.addressList = addressList;
        build(context);
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback callback) {
        this.callback = callback;
    }

    /** Starts from an earlier choice (the indices the callback gave), or from the provinces when null. */
    public void setSelect(int... selectedAddressIndex) {
        path.clear();
        if (selectedAddressIndex != null) {
            for (int i : selectedAddressIndex) {
                path.add(i);
            }
            // Shows the list of the deepest level chosen, that choice open to change.
            if (!path.isEmpty()) {
                path.remove(path.size() - 1);
            }
        }
        refresh();
    }

    private void build(Context context) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(context);
        title.setText("选择地区");
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.parseColor("#333333"));
        int pad = dp(12);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setPadding(pad, 0, pad, pad / 2);
        root.addView(tabs);
        ListView listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> choose(position));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(320)));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        refresh();
    }

    private void choose(int position) {
        path.add(position);
        if (namesAt(path.size()).isEmpty()) {
            int[] chosen = new int[path.size()];
            for (int i = 0; i < chosen.length; i++) {
                chosen[i] = path.get(i);
            }
            // The next opening starts from this choice.
            path.remove(path.size() - 1);
            refresh();
            dismiss();
            if (callback != null) {
                callback.callback(chosen);
            }
            return;
        }
        refresh();
    }

    /** The names offered at the given depth, following the chosen path (empty below the streets). */
    private List<String> namesAt(int depth) {
        List<String> names = new ArrayList<>();
        if (addressList == null) {
            return names;
        }
        if (depth == 0) {
            for (AddressList p : addressList) {
                names.add(p.getLabel());
            }
            return names;
        }
        AddressList province = addressList.get(path.get(0));
        if (depth == 1) {
            if (province.getChildren() != null) {
                for (AddressList.CityBean c : province.getChildren()) {
                    names.add(c.getLabel());
                }
            }
            return names;
        }
        AddressList.CityBean city = province.getChildren().get(path.get(1));
        if (depth == 2) {
            if (city.getChildren() != null) {
                for (AddressList.CityBean.AreaBean a : city.getChildren()) {
                    names.add(a.getLabel());
                }
            }
            return names;
        }
        AddressList.CityBean.AreaBean area = city.getChildren().get(path.get(2));
        if (depth == 3 && area.getChildren() != null) {
            for (AddressList.CityBean.AreaBean.StreetBean s : area.getChildren()) {
                names.add(s.getLabel());
            }
        }
        return names;
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.clear();
        adapter.addAll(namesAt(path.size()));
        adapter.notifyDataSetChanged();
        tabs.removeAllViews();
        for (int depth = 0; depth <= path.size(); depth++) {
            TextView tab = new TextView(getContext());
            tab.setText(depth < path.size() ? namesAt(depth).get(path.get(depth)) : "请选择");
            tab.setTextColor(depth < path.size() ? Color.parseColor("#333333") : Color.parseColor("#FF4040"));
            tab.setPadding(0, 0, dp(16), 0);
            final int level = depth;
            tab.setOnClickListener(v -> {
                while (path.size() > level) {
                    path.remove(path.size() - 1);
                }
                refresh();
            });
            tabs.addView(tab);
        }
    }

    private int dp(int dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
