/*
 * Decides whether an Intent launches a quick app by running string checks on it and returning true
 * at the first hit. It checks the data URI's scheme, then its host, query and path, then the
 * explicit package, the component's package, the extras' keys and finally the action. Scheme,
 * host, path, package and action tests are case-sensitive, while extras keys and decoded query
 * text are lowercased first. Any exception during the checks yields false.
 */
package com.peldetec.yuanzi.module.common.helper;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.net.URLDecoder;

/**
 * 快应用检测工具类
 * <p>
 * 通过 Intent 的 scheme、host、path、包名、extras 和 action 判断是否指向快应用。
 */
public class QuickAppDetector {

    // 快应用协议前缀
    private static final String QUICK_APP_SCHEME = "hap";

    // OPPO快应用协议前缀
    private static final String QUICK_APP_OPPO_SCHEME = "oppublic";

    // VIVO快应用协议前缀
    private static final String QUICK_APP_VIVO_SCHEME = "vpublic";

    // 快应用相关的关键字
    private static final String KEY_QUICK_APP = "quick_app";
    private static final String KEY_HAPJS = "hapjs";
    private static final String QUICK_APP_PACKAGE_PREFIX = "com.nearme";

    /**
     * 检测 Intent 是否指向快应用
     * @param intent 待检测的 Intent
     * @return true 表示是快应用相关的 Intent，false 表示不是
     */
    public static boolean isQuickAppIntent(Intent intent) {
        if (intent == null) {
            return false;
        }

        try {
            Uri data = intent.getData();
            if (data != null) {
                // Scheme is tested before host and path, so a matching scheme returns without
                // parsing the rest of the URI.
                if (isQuickAppScheme(data.getScheme())) {
                    return true;
                }
                if (isQuickAppHostAndPath(data)) {
                    return true;
                }
            }

            if (isQuickAppPackage(intent.getPackage())) {
                return true;
            }

            ComponentName component = intent.getComponent();
            if (component != null && isQuickAppPackage(component.getPackageName())) {
                return true;
            }

            // Any failure while reading extras falls to the surrounding catch and the method
            // returns false.
            Bundle extras = intent.getExtras();
            if (extras != null && containsQuickAppKeys(extras)) {
                return true;
            }

            if (isQuickAppAction(intent.getAction())) {
                return true;
            }

        } catch (Exception e) {
            // Ignore
        }

        return false;
    }

    /**
     * 判断是否是快应用协议的 Scheme
     */
    private static boolean isQuickAppScheme(String scheme) {
        // Three schemes must match exactly; the rest match by prefix or by containing "quickapp",
        // so "myquickapp" also counts.
        if (TextUtils.isEmpty(scheme)) {
            return false;
        }

        // 检查快应用协议前缀
        return scheme.equals(QUICK_APP_SCHEME) ||
                scheme.equals(QUICK_APP_OPPO_SCHEME) ||
                scheme.equals(QUICK_APP_VIVO_SCHEME) ||
                scheme.startsWith("hapapp") ||
                scheme.startsWith("hnquickapp") ||
                scheme.startsWith("hwfastapp") ||
                scheme.contains("quickapp");
    }

    /**
     * 增强的快应用Host和Path检测
     */
    private static boolean isQuickAppHostAndPath(Uri uri) {
        if (uri == null) return false;

        try {
            String host = uri.getHost();
            String path = uri.getPath();
            String scheme = uri.getScheme();

            // Host is matched by substring or suffix, not by exact domain.
            if (host != null && !TextUtils.isEmpty(host)) {
                if (host.contains("hapjs") ||
                        host.contains("quickapp") ||
                        host.contains("hap") ||
                        host.endsWith(".quickapp.cn")) {
                    return true;
                }
            }

            // 启发式检测：hiapp/higame 协议且 query 中含有快应用协议
            String query = uri.getQuery();
            if (scheme != null && !TextUtils.isEmpty(scheme) &&
                    (scheme.startsWith("hiapp") || scheme.startsWith("higame")) &&
                    query != null && !TextUtils.isEmpty(query) &&
                    query.contains("params")) {
                String decodedQuery = decodeUrl(query);
                if (decodedQuery != null && containsQuickAppScheme(decodedQuery)) {
                    return true;
                }
            }

            // A non-empty path returns its own result here, so this is the last check for URIs
            // that have a path.
            if (path != null && !TextUtils.isEmpty(path)) {
                return path.contains("/hap/") || path.contains("/quickapp/");
            }

        } catch (Exception e) {
            // Ignore
        }

        return false;
    }

    /**
     * 安全的URL解码，过长、解码失败或仍含转义时返回原值
     */
    private static String decodeUrl(String url) {
        // Null or blank input is returned as given.
        if (url == null || url.trim().isEmpty()) {
            return url;
        }
        // Inputs over 2048 characters skip decoding and are returned raw.
        if (url.length() > 2048) {
            return url;
        }
        try {
            String decoded = URLDecoder.decode(url, "UTF-8");
            // If decoding changed the text but a % remains, the raw input is returned; "a%2525b"
            // decodes to "a%25b", so "a%2525b" comes back unchanged.
            if (decoded.contains("%") && !decoded.equals(url)) {
                return url;
            }
            return decoded;
        } catch (Exception e) {
            // A malformed escape such as a trailing "%" makes decode throw, which falls back to
            // the raw input.
            return url;
        }
    }

    /**
     * 检测文本中是否包含快应用协议
     */
    private static boolean containsQuickAppScheme(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Text longer than 1024 characters is treated as no match.
        if (text.length() > 1024) {
            return false;
        }

        try {
            String lowerText = text.toLowerCase();

            // The double negation is true when the lowercased text contains at least one of the
            // five scheme markers.
            return !(!lowerText.contains("hap://") &&
                    !lowerText.contains("hnquickapp://") &&
                    !lowerText.contains("hwfastapp://") &&
                    !lowerText.contains("quickapp://") &&
                    !lowerText.contains("hapjs://"));

        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isQuickAppPackage(String packageName) {
        if (packageName == null) {
            return false;
        }

        // Prefix check plus substring checks on the package name; a null name has already returned
        // false.
        return packageName.startsWith(QUICK_APP_PACKAGE_PREFIX) ||
                packageName.contains("quickapp") ||
                packageName.contains("hap") ||
                packageName.contains("instant") ||
                packageName.contains("nearme");
    }

    private static boolean containsQuickAppKeys(Bundle bundle) {
        if (bundle == null) {
            return false;
        }

        try {
            java.util.Set<String> keys = bundle.keySet();
            for (String key : keys) {
                // Keys are lowercased before matching, so "Quick_App_Id" counts as a hit.
                if (key != null &&
                        (key.toLowerCase().contains(KEY_QUICK_APP) ||
                                key.toLowerCase().contains(KEY_HAPJS))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // Ignore
        }

        return false;
    }

    private static boolean isQuickAppAction(String action) {
        // A null or whitespace-only action returns false before the substring tests.
        if (action == null || action.trim().isEmpty()) {
            return false;
        }

        try {
            return action.contains("quickapp") ||
                    action.contains("hap") ||
                    action.contains("instant");
        } catch (Exception e) {
            return false;
        }
    }
}
