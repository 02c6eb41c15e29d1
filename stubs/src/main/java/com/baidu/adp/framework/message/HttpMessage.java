/* Host stand-in: a request sent over HTTP to the URL of its cmd's TbHttpMessageTask, with form parameters. */
package com.baidu.adp.framework.message;

import com.baidu.adp.BdUniqueId;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpMessage extends Message<Object> {
    private final Map<String, String> params = new LinkedHashMap<>();

    public HttpMessage(int cmd) {
        super(cmd);
    }

    public HttpMessage(int cmd, BdUniqueId tag) {
        super(cmd, tag);
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void addParam(String key, int value) {
        params.put(key, String.valueOf(value));
    }

    public void addParam(String key, long value) {
        params.put(key, String.valueOf(value));
    }

    public Map<String, String> getParams() {
        return params;
    }
}
