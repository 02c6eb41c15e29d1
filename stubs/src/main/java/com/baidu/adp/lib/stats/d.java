/* Host stand-in: one statistics item, a type and its key/value pairs. */
package com.baidu.adp.lib.stats;

import java.util.LinkedHashMap;
import java.util.Map;

public class d {
    public String mType;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public d(String type) {
        this.mType = type;
    }

    public void q(String key, Object value) {
        values.put(key, value);
    }

    public void b(String key, String value) {
        values.put(key, value);
    }

    /** Pairs given as key, value, key, value ... */
    public void e(Object... pairs) {
        for (int i = 0; pairs != null && i + 1 < pairs.length; i += 2) {
            values.put(String.valueOf(pairs[i]), pairs[i + 1]);
        }
    }

    public Object getValue(String key) {
        return values.get(key);
    }

    @Override
    public String toString() {
        return mType + values;
    }
}
