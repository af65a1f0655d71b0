// Stands in for BubbleView (com.cpiz.android.bubbleview), which no registry serves (JCenter only):
// what a bubble layout lets a BubblePopupWindow set: the side its arrow is on and where along it.
package com.cpiz.android.bubbleview;

public interface BubbleStyle {

    enum ArrowDirection {
        None,
        Left,
        Up,
        Right,
        Down
    }

    void setArrowDirection(ArrowDirection direction);

    /** Where the arrow's middle lies along its side, in pixels from the left or top edge. */
    void setArrowPosition(float position);
}
