/*
 * Contract for an item that can be loaded and then shown from an object of type T. Status holds
 * the three string constants for its load state: unload, loading and loaded.
 */
package com.evvefen.sdk.inter;

public interface IDisplay<T> {
    class Status {
        public static final String UNLOAD = "unload";
        public static final String LOADING = "loading";
        public static final String LOADED = "loaded";
    }

    void show(T adObj);
    void load();
    boolean isLoadable();
    String loadStatus();
    String getAdPlatform();
    String awardType();
    String postId();
    void setCustom(String custom);
}
