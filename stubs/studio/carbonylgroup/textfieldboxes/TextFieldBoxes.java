// Stands in for TextFieldBoxes (studio.carbonylgroup.textfieldboxes), which no registry serves
// (JitPack only): a box round a text field, with a line under it and an error message below that
// (setError) which goes away when the text changes.
package studio.carbonylgroup.textfieldboxes;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextFieldBoxes extends LinearLayout {

    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int ERROR_COLOR = 0xFFE53935;

    private View bottomLine;
    private TextView errorLabel;

    public TextFieldBoxes(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet goes only to LinearLayout, so the library's own XML attributes such as
     * labelText and helperText have no effect in this stub, unlike the library, which reads them
     * to draw a floating label and helper text.
     */
    public TextFieldBoxes(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureParts();
        EditText field = field();
        if (field != null) {
            field.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    clearError();
                }
            });
        }
    }

    private void ensureParts() {
        if (bottomLine != null) {
            return;
        }
        float dp = getResources().getDisplayMetrics().density;
        bottomLine = new View(getContext());
        bottomLine.setBackgroundColor(LINE_COLOR);
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, Math.round(dp))));
        errorLabel = new TextView(getContext());
        errorLabel.setTextColor(ERROR_COLOR);
        errorLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        errorLabel.setVisibility(GONE);
        addView(errorLabel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private EditText field() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** The line under the field. */
    public View getBottomLine() {
        ensureParts();
        return bottomLine;
    }

    /** Shows the error under the field, and gives the field the focus if asked. */
    public void setError(String error, boolean giveFocus) {
        ensureParts();
        errorLabel.setText(error);
        errorLabel.setVisibility(error == null ? GONE : VISIBLE);
        bottomLine.setBackgroundColor(error == null ? LINE_COLOR : ERROR_COLOR);
        EditText field = field();
        if (giveFocus && field != null) {
            field.requestFocus();
        }
    }

    private void clearError() {
        if (errorLabel != null && errorLabel.getVisibility() == VISIBLE) {
            errorLabel.setVisibility(GONE);
            bottomLine.setBackgroundColor(LINE_COLOR);
        }
    }
}
