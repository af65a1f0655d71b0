/*
 * Wraps one ThemeConfigInfoBean holding a color string, two time strings and an int id.
 */
package com.lannotor.video.bean;

public class LiveThemeConfigBean {

    public ThemeConfigInfoBean themeConfigInfo;

    public static class ThemeConfigInfoBean {
        public String color;
        public String ctime;
        public int id;
        public String mtime;

    }
}
