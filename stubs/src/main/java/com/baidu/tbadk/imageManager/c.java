/* Host stand-in: the host's in-memory image cache. */
package com.baidu.tbadk.imageManager;

import java.util.HashMap;
import java.util.Map;

public class c {
    private static final c INSTANCE = new c();
    private final Map<String, com.baidu.adp.widget.a.a> images = new HashMap<>();

    public static c CM() {
        return INSTANCE;
    }

    public com.baidu.adp.widget.a.a fJ(String key) {
        return images.get(key);
    }

    public void c(String key, com.baidu.adp.widget.a.a image) {
        images.put(key, image);
    }
}
