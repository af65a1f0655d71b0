/*
 * Carries one language flag, true by default, that subclasses inherit and may set.
 */
package com.lorrovia.data.app;

public class WebLanguage {
    protected boolean isChinese = true;

    public boolean isChinese() {
        return isChinese;
    }

    public void setChinese(boolean chinese) {
        isChinese = chinese;
    }
}
