/* Host stand-in: listener for HTTP replies. */
package com.baidu.adp.framework.listener;

import com.baidu.adp.framework.message.HttpResponsedMessage;

public abstract class HttpMessageListener extends MessageListener<HttpResponsedMessage> {
    public HttpMessageListener(int cmd) {
        super(cmd);
    }
}
