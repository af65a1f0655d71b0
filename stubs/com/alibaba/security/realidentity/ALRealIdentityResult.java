// Stand-in for Alibaba Cloud RPSDK's audit results (com.alibaba.security.realidentity).
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_PASS,
    AUDIT_FAIL,
    AUDIT_NOT
}
