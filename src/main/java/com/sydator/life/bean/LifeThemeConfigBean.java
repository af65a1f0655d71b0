/*
 * Wraps one theme config with an integer ID, a color string and timestamps.
 */
package com.sydator.life.bean;

public class LifeThemeConfigBean {

    public ThemeConfigInfoBean themeConfigInfo;

    public static class ThemeConfigInfoBean {
        public int id;
        public String color;
        public String ctime;
        public String mtime;
    }
}
