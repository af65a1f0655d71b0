/*
 * Holds the answer of a user-back check: the text flag isBack and a CommonJumpBean skipVo, each
 * read and written through plain accessors.
 */
package com.lorrovia.data.app;

import com.lorrovia.data.common.CommonJumpBean;

public class UserBackCheckResultBean {
    private String isBack;
    private CommonJumpBean skipVo;

    public String isBack() {
        return isBack;
    }

    public void setBack(String isBack) {
        this.isBack = isBack;
    }

    public CommonJumpBean getSkipVo() {
        return skipVo;
    }

    public void setSkipVo(CommonJumpBean skipVo) {
        this.skipVo = skipVo;
    }
}
