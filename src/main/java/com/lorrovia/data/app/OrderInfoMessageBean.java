/*
 * Holds one title and content pair with two display flags, set through either constructor or the
 * setters.
 */
package com.lorrovia.data.app;

public class OrderInfoMessageBean {

    //标题
    private String title;

    //内容
    private String content;

    //复制是否可见
    private boolean showCopy;

    //绘制分割线
    private boolean showLine;

    public OrderInfoMessageBean(String title, String content) {
        // Delegates to the four-argument constructor with both flags false. new
        // OrderInfoMessageBean("No.", "A1") gives isShowCopy() and isShowLine() both false.
        this(title, content, false, false);
    }

    /**
     * Stores each argument as given. A null title or content is kept, not replaced.
     */
    public OrderInfoMessageBean(String title, String content, boolean showCopy, boolean showLine) {
        this.title = title;
        this.content = content;
        this.showCopy = showCopy;
        this.showLine = showLine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isShowCopy() {
        return showCopy;
    }

    public void setShowCopy(boolean showCopy) {
        this.showCopy = showCopy;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
