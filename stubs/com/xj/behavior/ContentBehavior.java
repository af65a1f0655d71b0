// Stands in for the content behavior of com.xj.behavior, which no registry serves (JitPack
// only): a CoordinatorLayout behavior that lays its view out below the header it depends on
// (setDependsLayoutId) and moves it with the header, never above the final y.
package com.xj.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ContentBehavior extends CoordinatorLayout.Behavior<View> {

    private int dependsLayoutId;
    private int finalY;

    public ContentBehavior() {
    }

    public ContentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDependsLayoutId(int id) {
        dependsLayoutId = id;
    }

    public void setFinalY(int finalY) {
        this.finalY = finalY;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependsLayoutId != 0 && dependency.getId() == dependsLayoutId;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        View header = dependsLayoutId == 0 ? null : parent.findViewById(dependsLayoutId);
        if (header == null) {
            return false;
        }
        parent.onLayoutChild(child, layoutDirection);
        child.offsetTopAndBottom(header.getBottom() - child.getTop());
        place(child, header);
        return true;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        place(child, dependency);
        return true;
    }

    private void place(View child, View header) {
        float top = header.getBottom() + header.getTranslationY();
        child.setTranslationY(Math.max(finalY, top) - child.getTop());
    }
}
