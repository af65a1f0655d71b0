/*
 * Gathers what one invitation poster needs: the inviter's name and code, two link strings, a list
 * of numbers giving the order of the posters, a list of poster texts, an award amount as text, and
 * the people already brought in, each with a name and head image. The getters return each list as
 * held, not as a copy.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * What the invitation poster shows: the user's code and links, the poster order and texts, and who joined.
 */
public class InviteData {

    private String userName;
    private String inviteCode;
    private String newUrl;
    private String registerUrl;
    /**
     * Integers in the order the posters are to appear. Null until set, and an empty list supplies
     * no order at all.
     */
    private List<Integer> posterSort;
    private List<String> wenAn;
    /**
     * The award amount is kept as text, so it displays as sent but must be parsed before any
     * arithmetic.
     */
    private String atoshiAwardAmount;
    /**
     * Each entry pairs a name with a head image string, and the list is null until set.
     */
    private List<HeadAndNameListBean> headAndNameList;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getNewUrl() {
        return newUrl;
    }

    public void setNewUrl(String newUrl) {
        this.newUrl = newUrl;
    }

    public String getRegisterUrl() {
        return registerUrl;
    }

    public void setRegisterUrl(String registerUrl) {
        this.registerUrl = registerUrl;
    }

    public List<Integer> getPosterSort() {
        return posterSort;
    }

    public void setPosterSort(List<Integer> posterSort) {
        this.posterSort = posterSort;
    }

    public List<String> getWenAn() {
        return wenAn;
    }

    public void setWenAn(List<String> wenAn) {
        this.wenAn = wenAn;
    }

    public String getAtoshiAwardAmount() {
        return atoshiAwardAmount;
    }

    public void setAtoshiAwardAmount(String atoshiAwardAmount) {
        this.atoshiAwardAmount = atoshiAwardAmount;
    }

    public List<HeadAndNameListBean> getHeadAndNameList() {
        return headAndNameList;
    }

    public void setHeadAndNameList(List<HeadAndNameListBean> headAndNameList) {
        this.headAndNameList = headAndNameList;
    }

    public static class HeadAndNameListBean {

        private String name;
        private String head;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getHead() {
            return head;
        }

        public void setHead(String head) {
            this.head = head;
        }

    }
}
