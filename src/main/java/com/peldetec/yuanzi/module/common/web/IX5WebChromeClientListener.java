package com.peldetec.yuanzi.module.common.web;

/**
 * Told by {@link X5WebChromeClient} when the page's title is known.
 */
public interface IX5WebChromeClientListener {
    void receivedTitle(String title);
}
