// Stands in for okhttp 3.x's okhttp3.internal.http.HttpDate, which okhttp 4 (served, and needed by the
// Kotlin code) replaced with the functions of dates.kt: parse() hands on to DatesKt.toHttpDateOrNull.
package okhttp3.internal.http;

import java.util.Date;

public final class HttpDate {

    private HttpDate() {
    }

    /** The date of an HTTP date header, or null when it does not parse. */
    public static Date parse(String value) {
        return DatesKt.toHttpDateOrNull(value);
    }
}
