/*
 * Contract for an ad slot identified by a platform and post id that can be checked for
 * loadability, loaded, shown with data, and told of a VIP award.
 */
package com.peldetec.yuanzi.module.ad.helper2.listener;

public interface IAdDisplay<T> {

    String platform();

    String postId();

    boolean isLoadable();

    void load();

    void show(T data);

    void vipGetAwardSuccess(String awardId);

    /**
     * String constants for the unloaded, loaded and loading states of a slot.
     */
    class Status {
        /**
         * 未加载
         */
        public static final String UNLOAD = "unload";
        /**
         * 已经加载成功
         */
        public static final String LOADED = "loaded";
        /**
         * 正在加载
         */
        public static final String LOADING = "loading";
    }
}
