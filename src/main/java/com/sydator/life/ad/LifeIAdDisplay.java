/*
 * Contract for an ad source that identifies itself by platform and ID, loads, reports readiness,
 * and shows itself given a T.
 */
package com.sydator.life.ad;

public interface LifeIAdDisplay<T> {
    /**
     * append在id前面区分
     *
     * @return 平台-广告ID
     */
    String platform();

    /**
     * 唯一ID
     */
    String postId();

    /**
     * 加载
     */
    void load();

    /**
     * 是否已经准备ok
     */
    boolean isLoadable();

    void show(T t);

    /**
     * Load-state string constants.
     */
    class Status {
        public static final String UNLOAD = "unload";
        public static final String LOADING = "loading";
        public static final String LOADED = "loaded";
    }

}
