/*
 * Models one image folder and its list of image entries, each entry holding ids, sort order,
 * description, add time and several image strings. The outer class and both nested beans implement
 * Serializable, so an instance can be written with Java serialization as long as the runtime list
 * and the Object-typed imgNumber hold serializable values. All members are plain getters and
 * setters with no checks.
 */
package com.lorrovia.data.app;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing
 * fields changes it and stops older serialized copies from reading back.
 */
public class WebPicByFolder implements Serializable {

    private CultureFolderBean cultureFolder;
    /**
     * Typed as List, which is not itself Serializable; serializing works only if the list stored
     * here is a serializable implementation such as ArrayList.
     */
    private List<CulturesBean> cultures;

    public CultureFolderBean getCultureFolder() {
        return cultureFolder;
    }

    public void setCultureFolder(CultureFolderBean cultureFolder) {
        this.cultureFolder = cultureFolder;
    }

    public List<CulturesBean> getCultures() {
        return cultures;
    }

    public void setCultures(List<CulturesBean> cultures) {
        this.cultures = cultures;
    }

    /**
     * Has the same fields as CultureFoldersBean in WebPicMaterial, except that imgNumber is Object
     * here and int there, and only this one is Serializable.
     */
    public static class CultureFolderBean implements Serializable{

        private int cultureFolderId;
        private String folderName;
        /**
         * Typed Object, so it reads as null when unset and must be type-checked before use as a
         * number.
         */
        private Object imgNumber;
        private String addTime;
        private String folderDescribe;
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

        public Object getImgNumber() {
            return imgNumber;
        }

        public void setImgNumber(Object imgNumber) {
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

    public static class CulturesBean implements Serializable{

        /**
         * Public as well as having a getter and setter, so it can be changed without going through
         * setPrimaryCultureImg.
         */
        public String primaryCultureImg;
        private int cultureId;
        /**
         * cultureImg, readCultureImg and primaryCultureImg are three independent strings; none is
         * derived from another.
         */
        private String cultureImg;
        private String readCultureImg;
        private int cultureSort;
        /**
         * Carries the folder id on each entry; nothing here checks that it equals cultureFolder's
         * cultureFolderId.
         */
        private int cultureFolderId;
        private String imgDescribe;
        private String addTime;

        public String getPrimaryCultureImg() {
            return primaryCultureImg;
        }

        public void setPrimaryCultureImg(String primaryCultureImg) {
            this.primaryCultureImg = primaryCultureImg;
        }

        public int getCultureId() {
            return cultureId;
        }

        public void setCultureId(int cultureId) {
            this.cultureId = cultureId;
        }

        public String getCultureImg() {
            return cultureImg;
        }

        public void setCultureImg(String cultureImg) {
            this.cultureImg = cultureImg;
        }

        public String getReadCultureImg() {
            return readCultureImg;
        }

        public void setReadCultureImg(String readCultureImg) {
            this.readCultureImg = readCultureImg;
        }

        public int getCultureSort() {
            return cultureSort;
        }

        public void setCultureSort(int cultureSort) {
            this.cultureSort = cultureSort;
        }

        public int getCultureFolderId() {
            return cultureFolderId;
        }

        public void setCultureFolderId(int cultureFolderId) {
            this.cultureFolderId = cultureFolderId;
        }

        public String getImgDescribe() {
            return imgDescribe;
        }

        public void setImgDescribe(String imgDescribe) {
            this.imgDescribe = imgDescribe;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }
    }
}
