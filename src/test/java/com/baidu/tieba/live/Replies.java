/*
 * Test helper that turns the asynchronous message bus into a plain call. collect registers a
 * listener for the request's command, sends the request, runs the Robolectric main looper, then
 * unregisters and returns whatever arrived. send requires exactly one reply and returns it, typed
 * either by the caller's inferred type or by a given Class.
 */
package com.baidu.tieba.live;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.ResponsedMessage;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Test helper: sends a request through the message bus and returns the reply its cmd got. */
public final class Replies {
    private Replies() {
    }

    private static List<ResponsedMessage<?>> collect(Message<?> request) {
        List<ResponsedMessage<?>> replies = new ArrayList<>();
        MessageListener<ResponsedMessage<?>> listener = new MessageListener<ResponsedMessage<?>>(request.getCmd()) {
            @Override
            public void onMessage(ResponsedMessage<?> message) {
                replies.add(message);
            }
        };
        MessageManager.getInstance().registerListener(listener);
        MessageManager.getInstance().sendMessage(request);
        // Replies queued on the main looper are delivered only during this idle, so it has to come
        // before the listener is removed.
        ShadowLooper.idleMainLooper();
        MessageManager.getInstance().unRegisterListener(listener);
        return replies;
    }

    /** The one reply, which must come once. */
    @SuppressWarnings("unchecked")
    public static <T extends ResponsedMessage<?>> T send(Message<?> request) {
        List<ResponsedMessage<?>> replies = collect(request);
        if (replies.size() != 1) {
            throw new AssertionError("expected one reply to " + request.getCmd() + ", got " + replies.size());
        }
        return (T) replies.get(0);
    }

    public static <T> T send(Message<?> request, Class<T> type) {
        // Class.cast throws a ClassCastException right here when the reply has another type, not
        // later at the call site.
        return type.cast(send(request));
    }
}
