// Stand-in for the NoHttp library (not served by any registry): the reply's status and headers.
package com.yolanda.nohttp;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class Headers {
    private final int responseCode;
    private final Map<String, List<String>> values = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public Headers(int responseCode, Map<String, List<String>> fields) {
        this.responseCode = responseCode;
        if (fields != null)
            for (Map.Entry<String, List<String>> e : fields.entrySet())
                if (e.getKey() != null) values.put(e.getKey(), e.getValue());
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getContentType() {
        List<String> v = values.get("Content-Type");
        return v == null || v.isEmpty() ? "" : v.get(0);
    }
}
