// Stand-in for the Umeng union ad SDK (com.umeng.union.UMUnionSdk): hands out the ad API.
package com.umeng.union;

import com.umeng.union.api.UMUnionApi;

public class UMUnionSdk {
    private static final UMUnionApi API = new UMUnionApi();

    public static UMUnionApi getApi() {
        return API;
    }
}
