/*
 * Holds the coin-task notice: whether it opens by itself, its text and button link, a date range
 * kept as text, and sessions typed as InvistBean.ActionBean, so a change to that class changes how
 * sessions are read here too.
 */
package com.lorrovia.data.game;

import java.util.List;

/**
 * The notice of the coin-task page and its fund-raising sessions.
 */
public class NoticeBean {

    /** 1 opens the notice by itself */
    private int autoShow;
    private String content;
    private String buttonUrl;
    /** yyyy-MM-dd */
    private String beginDate;
    /** yyyy-MM-dd */
    private String endDate;
    private List<InvistBean.ActionBean> sessions;

    public int getAutoShow() {
        return autoShow;
    }

    public void setAutoShow(int autoShow) {
        this.autoShow = autoShow;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    /**
     * yyyy-MM-dd is fixed width with the year first, so compareTo on beginDate and endDate orders
     * them as dates without parsing; either is null when absent.
     */
    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<InvistBean.ActionBean> getSessions() {
        return sessions;
    }

    public void setSessions(List<InvistBean.ActionBean> sessions) {
        this.sessions = sessions;
    }

}
