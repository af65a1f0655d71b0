/*
 * Holds one page of wishes along with a wish count: wishCount sits beside PageInfoBean, which
 * gives the page count and the ListBean entries of this page. Each ListBean carries a wish's text,
 * signature, type and status, and where it was recorded: hash, height, blockChainNumber, wishPath
 * and a time stamp, plus a public contract field. The classes only store values; none of them
 * computes or checks anything.
 */
package com.lorrovia.data.app;

import java.util.List;

/**
 * One page of wishes on the chain and how many there are.
 */
public class PublicVow {

    /**
     * Kept apart from pageInfo, so it need not match the size of the list on this page; 0 until
     * set.
     */
    private int wishCount;
    private PageInfoBean pageInfo;

    public int getWishCount() {
        return wishCount;
    }

    public void setWishCount(int wishCount) {
        this.wishCount = wishCount;
    }

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    public static class PageInfoBean {

        private int pages;
        private List<ListBean> list;

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String wishContent;
            private String wishSign;
            private int wishType;
            private int status;
            private String hash;
            /**
             * Kept as text, not a number, so comparing two heights as strings puts "10" before
             * "9"; parse them first to order them.
             */
            private String height;
            private String blockChainNumber;
            private String wishPath;
            /**
             * A long, so values past the int range (above 2147483647) fit; 0 until set.
             */
            private long addTimeStamp;

            public String getWishContent() {
                return wishContent;
            }

            public void setWishContent(String wishContent) {
                this.wishContent = wishContent;
            }

            public String getWishSign() {
                return wishSign;
            }

            public void setWishSign(String wishSign) {
                this.wishSign = wishSign;
            }

            public int getWishType() {
                return wishType;
            }

            public void setWishType(int wishType) {
                this.wishType = wishType;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getHash() {
                return hash;
            }

            public void setHash(String hash) {
                this.hash = hash;
            }

            public String getHeight() {
                return height;
            }

            public void setHeight(String height) {
                this.height = height;
            }

            public String getBlockChainNumber() {
                return blockChainNumber;
            }

            public void setBlockChainNumber(String blockChainNumber) {
                this.blockChainNumber = blockChainNumber;
            }

            public String getWishPath() {
                return wishPath;
            }

            public void setWishPath(String wishPath) {
                this.wishPath = wishPath;
            }

            public long getAddTimeStamp() {
                return addTimeStamp;
            }

            public void setAddTimeStamp(long addTimeStamp) {
                this.addTimeStamp = addTimeStamp;
            }

            /**
             * Public field with no accessor, read and written directly; it is declared after the
             * accessors but belongs to each ListBean like the private fields.
             */
            public String contract;
        }
    }
}
