package com.lorrovia.data.app;

/**
 * Where the partner (Le) pages are and its app to download.
 */
public class LeHostBean {

    public String interfaceUrl;
    public String downLoadAppUrl;
    public String apk;  // the package name of the partner app
    public String jumpPath;
}
