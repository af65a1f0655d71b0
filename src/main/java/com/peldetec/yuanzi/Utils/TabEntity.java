package com.peldetec.yuanzi.Utils;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of the FlycoTabLayout tab bars: the title, no icons.
 */
public class TabEntity implements CustomTabEntity {

    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
