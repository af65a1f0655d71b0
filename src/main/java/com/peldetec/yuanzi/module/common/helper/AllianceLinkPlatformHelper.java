/*
 * Sorts free text that may hold a link into one of four platform constants. recognize trims the
 * text and pulls out the first http or https URL with URL_PATTERN. It lowercases that URL and
 * tests it against the four domain lists in a fixed order, returning the first platform with a
 * hit, or UNKNOWN. isTargetPlatform reduces that result to a yes or no. All state is static and
 * read-only, so calls need no particular order.
 */
package com.peldetec.yuanzi.module.common.helper;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 联盟链接平台识别工具类<br>
 * 从包含URL的文本中识别平台（京东、拼多多、淘宝、抖音）
 */
public class AllianceLinkPlatformHelper {

    /**
     * Each constant carries a display label; UNKNOWN is returned whenever the text is empty, holds
     * no URL, or its URL matches no list.
     */
    public enum Platform {
        JD("京东"),
        PDD("拼多多"),
        TB("淘宝"),
        DY("抖音"),
        UNKNOWN("未知");

        private final String displayName;

        Platform(String displayName) {
            this.displayName = displayName;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    /**
     * 平台识别结果
     */
    public static class RecognizeResult {
        private Platform platform;
        private String url;
        private String originalText;

        /**
         * url is null when no link was found; originalText is the trimmed input, except in the
         * empty-input case, which keeps the input as given, possibly null.
         */
        public RecognizeResult(Platform platform, String url, String originalText) {
            this.platform = platform;
            this.url = url;
            this.originalText = originalText;
        }

        public Platform getPlatform() {
            return platform;
        }

        public String getUrl() {
            return url;
        }

        public String getOriginalText() {
            return originalText;
        }
    }

    // 京东域名特征
    private static final String[] JD_DOMAINS = {
            "item.jd.com",
            "m.jd.com",
            "jd.com",
            "jingfen.jd.com",
            "3.cn",
            "wqs.jd.com",
            "coupon.jd.com",
            "pro.jd.com",
            "pro.m.jd.com"
    };

    // 拼多多域名特征
    private static final String[] PDD_DOMAINS = {
            "yangkeduo.com",
            "pinduoduo.com",
            "yaoqian.pinduoduo.com"
    };

    // 淘宝域名特征
    private static final String[] TB_DOMAINS = {
            "taobao.com",
            "tmall.com",
            "tb.cn",
            "m.tb.cn"
    };

    // 抖音域名特征
    private static final String[] DY_DOMAINS = {
            "douyin.com",
            "iesdouyin.com",
            "haohuo.jinritemai.com"
    };

    // URL匹配正则表达式
    private static final Pattern URL_PATTERN = Pattern.compile(
            "https?://[^\\s\"'<>]+"
    );

    /**
     * 识别文本中的平台和URL
     *
     * @param text 包含URL的文本
     * @return 识别结果
     */
    public static RecognizeResult recognize(String text) {
        // Null or empty text returns here, so the trim calls below never see null.
        if (TextUtils.isEmpty(text)) {
            return new RecognizeResult(Platform.UNKNOWN, null, text);
        }

        // 提取URL
        String url = extractUrl(text.trim());
        if (url == null) {
            return new RecognizeResult(Platform.UNKNOWN, null, text.trim());
        }

        // 识别平台
        String lowerUrl = url.toLowerCase();

        // 京东
        if (containsDomain(lowerUrl, JD_DOMAINS)) {
            return new RecognizeResult(Platform.JD, url, text.trim());
        }

        // 拼多多
        if (containsDomain(lowerUrl, PDD_DOMAINS)) {
            return new RecognizeResult(Platform.PDD, url, text.trim());
        }

        // 淘宝
        if (containsDomain(lowerUrl, TB_DOMAINS)) {
            return new RecognizeResult(Platform.TB, url, text.trim());
        }

        // 抖音
        if (containsDomain(lowerUrl, DY_DOMAINS)) {
            return new RecognizeResult(Platform.DY, url, text.trim());
        }

        // A URL was found but matched no list; it is still returned with UNKNOWN so callers can
        // use the link.
        return new RecognizeResult(Platform.UNKNOWN, url, text.trim());
    }

    /**
     * 从文本中提取HTTP/HTTPS URL
     */
    private static String extractUrl(String text) {
        Matcher matcher = URL_PATTERN.matcher(text);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * 检查URL是否包含特定域名
     */
    private static boolean containsDomain(String url, String[] domains) {
        for (String domain : domains) {
            // Plain substring test anywhere in the URL, path and query included, not a host
            // comparison; the caller passes a lowercased URL, so matching ignores case.
            if (url.contains(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为目标联盟平台（京东、拼多多、淘宝、抖音）
     */
    public static boolean isTargetPlatform(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Empty text was rejected above, so recognize runs only on non-empty input; true for any
        // of JD, PDD, TB or DY.
        RecognizeResult result = recognize(text);
        return result.getPlatform() == Platform.JD ||
               result.getPlatform() == Platform.PDD ||
               result.getPlatform() == Platform.TB ||
               result.getPlatform() == Platform.DY;
    }
}
