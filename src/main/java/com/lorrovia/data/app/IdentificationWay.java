/*
 * Lists the real-name check options; each carries a mode number, its explanation text, an open
 * state and a checked mark used for selection.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * The ways the real-name check can be done.
 */
public class IdentificationWay {

    /**
     * Null until set. The getter returns this same list, so toggling checked on an item changes
     * the object held here.
     */
    private List<ListCertificationBean> listCertification;

    public List<ListCertificationBean> getListCertification() {
        return listCertification;
    }

    public void setListCertification(List<ListCertificationBean> listCertification) {
        this.listCertification = listCertification;
    }

    public static class ListCertificationBean {

        /** 1 ID card, 2 passport ... */
        private int mode;
        private String explains;
        /** 1 when the way is open */
        private int statue;
        /** the way picked by the user */
        private boolean checked;

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getExplains() {
            return explains;
        }

        public void setExplains(String explains) {
            this.explains = explains;
        }

        public int getStatue() {
            return statue;
        }

        public void setStatue(int statue) {
            this.statue = statue;
        }

        public boolean isChecked() {
            return checked;
        }

        /**
         * Sets only this item and leaves the marks on other items as they are, so keeping a single
         * choice requires the caller to clear the rest.
         */
        public void setChecked(boolean checked) {
            this.checked = checked;
        }

    }
}
