// Stands in for Android-PickerView (com.bigkoo.pickerview), which no registry serves (JCenter
// only): a picker of one option, or of two linked ones (the second wheel shows the list that
// belongs to the first wheel's item).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options, "options1", "options2", "options3");
        for (int i = 1; i < wheels.size(); i++) {
            wheels.get(i).setVisibility(android.view.View.GONE);
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        WheelView first = wheel(0);
        WheelView second = wheel(1);
        if (first == null) {
            return;
        }
        first.setVisibility(android.view.View.VISIBLE);
        first.setAdapter(new ArrayWheelAdapter<>(options1Items));
        first.setCurrentItem(options.option1);
        if (second != null && options2Items != null) {
            second.setVisibility(android.view.View.VISIBLE);
            fillSecond(options.option2);
            first.setOnItemSelectedListener(index -> {
                fillSecond(options.restoreItem ? 0 : second.getCurrentItem());
                changed();
            });
            second.setOnItemSelectedListener(index -> changed());
        } else {
            first.setOnItemSelectedListener(index -> changed());
        }
        // Android-PickerView can fill a third linked wheel, but this stub takes no list for it and
        // keeps it hidden.
        WheelView third = wheel(2);
        if (third != null) {
            third.setVisibility(android.view.View.GONE);
        }
    }

    /** Preselects this item of the first wheel (shown when the picker opens). */
    public void setSelectOptions(int option1) {
        options.option1 = option1;
        WheelView first = wheel(0);
        if (first != null) {
            first.setCurrentItem(option1);
        }
    }

    private void fillSecond(int index) {
        WheelView first = wheel(0);
        WheelView second = wheel(1);
        int at = first.getCurrentItem();
        List<T> items = at >= 0 && at < options2Items.size() ? options2Items.get(at) : null;
        second.setAdapter(new ArrayWheelAdapter<>(items));
        second.setCurrentItem(index);
    }

    private int current(int wheel) {
        WheelView view = wheel(wheel);
        return view == null || view.getVisibility() != android.view.View.VISIBLE ? 0 : view.getCurrentItem();
    }

    private void changed() {
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The third index is always 0 here, as the third wheel stays hidden, and the view is
            // null, where Android-PickerView passes the clicked view.
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), null);
        }
    }
}
