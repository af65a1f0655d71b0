package com.lorrovia.data.app;

/**
 * One ready-made invitation text the user can pick.
 */
public class InviteContentBean {

    private String content;
    /** the picked one */
    private boolean check;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

}
