// Stands in for TagFlowLayout (com.zhy.view.flowlayout), which no registry serves (JCenter only),
// in the form the app uses: each tag of the adapter sits in a FrameLayout in the flow; a tap tells
// the OnTagClickListener (or, in clean-all mode, the OnCleanAllModeListener), a long press the
// OnLongClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongClickListener {
        void onLongClick(View view, int position);
    }

    public interface OnCleanAllModeListener {
        void onClickAndLongClick(View view, int position);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    private OnLongClickListener onLongClickListener;
    private OnCleanAllModeListener onCleanAllModeListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChanged(this::buildTags);
        buildTags();
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        onLongClickListener = listener;
    }

    public void setOnCleanAllModeListener(OnCleanAllModeListener listener) {
        onCleanAllModeListener = listener;
    }

    /** Enters or leaves the mode in which every tag shows its delete mark. */
    public void setCleanAllMode(boolean cleanAllMode) {
        isCleanAllMode = cleanAllMode;
        buildTags();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void buildTags() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        TagAdapter raw = adapter;
        for (int i = 0; i < raw.getCount(); i++) {
            final int position = i;
            FrameLayout tag = new FrameLayout(getContext());
            View view = raw.getView(this, i, raw.getItem(i));
            tag.setLayoutParams(new MarginLayoutParams(view.getLayoutParams() != null
                    ? new MarginLayoutParams(view.getLayoutParams()) : generateDefaultLayoutParams()));
            if (view.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) view.getLayoutParams();
                ((MarginLayoutParams) tag.getLayoutParams()).setMargins(margins.leftMargin, margins.topMargin,
                        margins.rightMargin, margins.bottomMargin);
            }
            tag.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            tag.setOnClickListener(v -> {
                if (isCleanAllMode && onCleanAllModeListener != null) {
                    onCleanAllModeListener.onClickAndLongClick(v, position);
                } else if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            tag.setOnLongClickListener(v -> {
                if (onLongClickListener == null) {
                    return false;
                }
                onLongClickListener.onLongClick(v, position);
                return true;
            });
            addView(tag);
        }
    }
}
