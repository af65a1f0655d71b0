package com.lorrovia.inter;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorrovia.inter";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 3007;
  public static final String VERSION_NAME = "3.0.7";
  public static final boolean openAd = true;
  public static final boolean openShareWx = false;
  public static final String productionCode = "3.0.7";
  public static final String testCode = "9.9.0.0";
}
