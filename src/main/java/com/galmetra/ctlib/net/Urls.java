package com.galmetra.ctlib.net;

/**
 * The CT server the SDK's requests go to. A path is joined to host; a full URL stays as it is.
 */
public class Urls {
    /** The server's address; set by the host app. */
    public static String host = "";

    public static String getRequestUrl(String path) {
        if (path == null) return host;
        if (path.startsWith("http://") || path.startsWith("https://")) return path;
        if (host.endsWith("/") && path.startsWith("/")) return host + path.substring(1);
        if (!host.isEmpty() && !host.endsWith("/") && !path.startsWith("/")) return host + "/" + path;
        return host + path;
    }
}
