// Stand-in for Alibaba Cloud RPSDK's result callback (com.alibaba.security.realidentity).
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String code);
}
