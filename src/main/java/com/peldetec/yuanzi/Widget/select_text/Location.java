package com.peldetec.yuanzi.Widget.select_text;

/**
 * Where the prompt (the copy/reply bar of a chat message) stands against the long-pressed view.
 */
public enum Location {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT
}
