package com.sydator.wangzhuan.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(true?"true":"false");
  public static final String LIBRARY_PACKAGE_NAME = "com.sydator.wangzhuan.common";
  public static final String BUILD_TYPE = "debug";
  public static final boolean online = true;
  public static final int fixVersionCode = 1;
  public static final boolean runModule = false;
}
