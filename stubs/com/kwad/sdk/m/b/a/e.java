// Stand-in for the Kuaishou SDK (obfuscated name com.kwad.sdk.m.b.a.e): the environment-detection
// info a report carries.
package com.kwad.sdk.m.b.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public e put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
