/*
 * Lists image folders, each with id, name, image count, add time, description, sort order and two
 * image strings. Extending WebLanguage adds the isChinese flag, true unless set otherwise,
 * alongside the folder list.
 */
package com.lorrovia.data.app;

import java.util.List;

public class WebPicMaterial extends WebLanguage {

    /**
     * Null until setCultureFolders is called, and stored and returned as the same list object, so
     * edits through either reference affect this instance.
     */
    private List<CultureFoldersBean> cultureFolders;

    public List<CultureFoldersBean> getCultureFolders() {
        return cultureFolders;
    }

    public void setCultureFolders(List<CultureFoldersBean> cultureFolders) {
        this.cultureFolders = cultureFolders;
    }

    /**
     * Unlike the folder bean in WebPicByFolder, this class is not Serializable and keeps imgNumber
     * as an int, so a missing count reads as 0 rather than null.
     */
    public static class CultureFoldersBean {

        private int cultureFolderId;
        private String folderName;
        private int imgNumber;
        private String addTime;
        private String folderDescribe;
        /**
         * A plain int with no range check; this class never sorts the folder list by it.
         */
        private int folderSort;
        private String folderImg;
        private String folderImgUrl;

        public int getCultureFolderId() {
            return cultureFolderId;
        }

        public void setCultureFolderId(int cultureFolderId) {
            this.cultureFolderId = cultureFolderId;
        }

        public String getFolderName() {
            return folderName;
        }

        public void setFolderName(String folderName) {
            this.folderName = folderName;
        }

        public int getImgNumber() {
            return imgNumber;
        }

        public void setImgNumber(int imgNumber) {
            this.imgNumber = imgNumber;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getFolderDescribe() {
            return folderDescribe;
        }

        public void setFolderDescribe(String folderDescribe) {
            this.folderDescribe = folderDescribe;
        }

        public int getFolderSort() {
            return folderSort;
        }

        public void setFolderSort(int folderSort) {
            this.folderSort = folderSort;
        }

        public String getFolderImg() {
            return folderImg;
        }

        public void setFolderImg(String folderImg) {
            this.folderImg = folderImg;
        }

        public String getFolderImgUrl() {
            return folderImgUrl;
        }

        public void setFolderImgUrl(String folderImgUrl) {
            this.folderImgUrl = folderImgUrl;
        }
    }
}
