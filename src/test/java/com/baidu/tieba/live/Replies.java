package com.baidu.tieba.live;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.e;
import com.baidu.adp.framework.message.SocketMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;

import org.robolectric.shadows.ShadowLooper;

/** Test helper: sends a socket request through the message bus and returns its reply. */
public final class Replies {
    private Replies() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends SocketResponsedMessage> T send(SocketMessage request) {
        SocketResponsedMessage[] reply = new SocketResponsedMessage[1];
        e listener = new e(request.getCmd()) {
            @Override
            public void onMessage(SocketResponsedMessage message) {
                reply[0] = message;
            }
        };
        MessageManager.getInstance().registerListener(listener);
        MessageManager.getInstance().sendMessage(request);
        ShadowLooper.idleMainLooper();
        MessageManager.getInstance().unRegisterListener(listener);
        return (T) reply[0];
    }
}
