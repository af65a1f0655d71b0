package com.lorrovia.data.common;

public class TaskIcon {
    public String icon;
    public int id;
    public int isShow;  //是否显示高亮标记	1：显示 2：不显示
    public int rank; // 1：居左 2：超过3个 滚动 3：不足3个 居右 4：为空则居左
    public String title;
    public int type; // 1：内部弹出控件 2：外轮控件
    public String url;

    @Override
    public String toString() {
        // Leaves out icon, isShow and rank, so two items can print the same and still differ.
        return "TaskIcon{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                '}';
    }
}
