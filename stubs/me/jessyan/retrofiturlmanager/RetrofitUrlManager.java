// Stands in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves
// (JCenter only): domain names mapped to base URLs; an OkHttp interceptor sends each request that
// carries a "Domain-Name: NAME" header to the base URL put for NAME (scheme, host, port, and the
// base URL's path in front of the request's), and drops that header.
package me.jessyan.retrofiturlmanager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {

    public static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new ConcurrentHashMap<>();
    private final Interceptor interceptor = chain -> chain.proceed(processRequest(chain.request()));

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /** Puts the base URL of a domain name, replacing the one put before. */
    public void putDomain(String domainName, String domainUrl) {
        HttpUrl url = HttpUrl.parse(domainUrl);
        if (url == null) {
            throw new IllegalArgumentException("not a URL: " + domainUrl);
        }
        domains.put(domainName, url);
    }

    /** Adds the interceptor that switches the domains to the builder. */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl base = domains.get(name);
        if (base == null) {
            return builder.build();
        }
        HttpUrl url = request.url();
        HttpUrl.Builder target = url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port());
        int basePath = 0;
        for (String segment : base.pathSegments()) {
            if (!segment.isEmpty()) {
                basePath++;
            }
        }
        if (basePath > 0) {
            target.encodedPath("/");
            for (String segment : base.encodedPathSegments()) {
                if (!segment.isEmpty()) {
                    target.addEncodedPathSegment(segment);
                }
            }
            for (String segment : url.encodedPathSegments()) {
                target.addEncodedPathSegment(segment);
            }
        }
        return builder.url(target.build()).build();
    }
}
