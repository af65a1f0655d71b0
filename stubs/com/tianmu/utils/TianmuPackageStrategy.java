// Stand-in for the Tianmu ad SDK, com.tianmu: the package name the SDK reports. It is the context's own package name, read from
// its ApplicationInfo so that an Application overriding getPackageName with it does not recurse.
package com.tianmu.utils;

import android.content.Context;

public class TianmuPackageStrategy {
    public static String getTianmuPackageName(Context context) {
        return context.getApplicationInfo().packageName;
    }
}
