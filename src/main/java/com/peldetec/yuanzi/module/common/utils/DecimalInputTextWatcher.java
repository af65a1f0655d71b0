package com.peldetec.yuanzi.module.common.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps an amount field well formed as the user types: with Type.integer no decimal point is
 * kept; with Type.decimal at most decimalDigits digits stay after the point, a leading point
 * becomes "0." and leading zeros before other digits are dropped.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public enum Type {
        integer, decimal
    }

    private final Type type;
    private final int decimalDigits;

    public DecimalInputTextWatcher(Type type, int decimalDigits) {
        this.type = type;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (text.isEmpty()) return;
        if (type == Type.integer) {
            int point = text.indexOf('.');
            if (point >= 0) {
                editable.delete(point, text.length());
                return;
            }
        } else {
            if (text.startsWith(".")) {
                editable.insert(0, "0");
                return;
            }
            int point = text.indexOf('.');
            if (point >= 0) {
                int second = text.indexOf('.', point + 1);
                if (second >= 0) {
                    editable.delete(second, second + 1);
                    return;
                }
                if (text.length() - point - 1 > decimalDigits) {
                    editable.delete(point + decimalDigits + 1, text.length());
                    return;
                }
            }
        }
        if (text.length() > 1 && text.charAt(0) == '0' && text.charAt(1) != '.') {
            editable.delete(0, 1);
        }
    }
}
