/*
 * Wraps a single DetailBean that carries the record's fields, all of them Strings. The outer
 * getDetail returns null until set, so a reader must check it before reaching any field. Because
 * money and the other figures are Strings, they are shown as given and need parsing before any
 * arithmetic.
 */
package com.lorrovia.data.app;

/**
 * The detail of one transaction-flow record, fetched when its row is expanded.
 */
public class TransactionFlowDetail {

    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        private String account;
        /**
         * These names use snake_case while the other beans use camelCase; each getter and setter
         * follows its field's own spelling, such as getOrder_id, so renaming a field without its
         * accessors breaks that pairing.
         */
        private String order_id;
        private String orderitem_id;
        private String reason;
        private String game_name;
        private String money;
        private String redDateNum;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrderitem_id() {
            return orderitem_id;
        }

        public void setOrderitem_id(String orderitem_id) {
            this.orderitem_id = orderitem_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getRedDateNum() {
            return redDateNum;
        }

        public void setRedDateNum(String redDateNum) {
            this.redDateNum = redDateNum;
        }

    }
}
