package com.lannotor.video;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String LIBRARY_PACKAGE_NAME = "com.lannotor.video";
    public static final String BUILD_TYPE = "debug";
    public static final String VERSION_NAME = "1.0.0";
    public static final int VERSION_CODE = 100;
}
