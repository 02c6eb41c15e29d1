/*
 * Host stand-in: the host's message bus. Tasks and listeners by cmd; listeners run in priority order
 * (higher first) on the main thread. Socket and HTTP requests go to the in-process live server
 * (liveserver.LiveServer); their replies are decoded into the task's response class and dispatched.
 */
package com.baidu.adp.framework;

import android.os.Handler;
import android.os.Looper;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.listener.a;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.HttpMessage;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.framework.message.SocketMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.adp.framework.task.HttpMessageTask;
import com.baidu.adp.framework.task.MessageTask;
import com.baidu.adp.framework.task.SocketMessageTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import liveserver.LiveServer;

public class MessageManager {
    private static final MessageManager INSTANCE = new MessageManager();
    private final Map<Integer, MessageTask> tasks = new HashMap<>();
    private final Map<Integer, List<MessageListener<?>>> listeners = new HashMap<>();
    private Handler mainHandler;

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public synchronized void registerTask(MessageTask task) {
        if (task != null) {
            tasks.put(task.getCmd(), task);
        }
    }

    public synchronized MessageTask findTask(int cmd) {
        return tasks.get(cmd);
    }

    public synchronized List<Integer> getRegisteredCmds() {
        List<Integer> cmds = new ArrayList<>(tasks.keySet());
        java.util.Collections.sort(cmds);
        return cmds;
    }

    public void registerListener(MessageListener<?> listener) {
        if (listener == null) {
            return;
        }
        registerListener(listener.getCmd(), listener);
        if (listener instanceof a) {
            registerListener(((a) listener).getSocketCmd(), listener);
        }
    }

    public synchronized void registerListener(int cmd, MessageListener<?> listener) {
        if (listener == null) {
            return;
        }
        List<MessageListener<?>> list = listeners.computeIfAbsent(cmd, k -> new ArrayList<>());
        if (list.contains(listener)) {
            return;
        }
        int at = list.size();
        while (at > 0 && list.get(at - 1).getPriority() < listener.getPriority()) {
            at--;
        }
        list.add(at, listener);
    }

    public synchronized void unRegisterListener(MessageListener<?> listener) {
        for (List<MessageListener<?>> list : listeners.values()) {
            list.remove(listener);
        }
    }

    public synchronized void unRegisterListener(BdUniqueId tag) {
        if (tag == null) {
            return;
        }
        for (List<MessageListener<?>> list : listeners.values()) {
            list.removeIf(l -> l.getTag() == tag);
        }
    }

    public void sendMessage(Message<?> message) {
        if (message == null) {
            return;
        }
        MessageTask task = findTask(message.getCmd());
        if (message instanceof CustomMessage) {
            if (task instanceof CustomMessageTask) {
                runCustomTask((CustomMessageTask) task, (CustomMessage<?>) message);
            }
        } else if (message instanceof SocketMessage) {
            if (task instanceof SocketMessageTask) {
                sendSocket((SocketMessageTask) task, message, message.getCmd(), ((SocketMessage) message).toBytes());
            }
        } else if (message instanceof HttpMessage) {
            if (task instanceof HttpMessageTask) {
                sendHttp((HttpMessageTask) task, message, ((HttpMessage) message).getParams());
            }
        } else if (message instanceof NetMessage) {
            NetMessage net = (NetMessage) message;
            MessageTask socketTask = findTask(net.getSocketCmd());
            if (task instanceof HttpMessageTask) {
                sendHttp((HttpMessageTask) task, net, net.getParams());
            } else if (socketTask instanceof SocketMessageTask) {
                sendSocket((SocketMessageTask) socketTask, net, net.getSocketCmd(), net.toBytes());
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void runCustomTask(CustomMessageTask task, CustomMessage<?> message) {
        Runnable run = () -> {
            CustomResponsedMessage reply = ((CustomMessageTask.CustomRunnable) task.getRunnable()).run(message);
            if (reply != null) {
                reply.setOrginalMessage(message);
                dispatchResponsedMessage(reply);
            }
        };
        if (task.getType() == CustomMessageTask.TASK_TYPE.SYNCHRONIZED) {
            run.run();
        } else {
            post(run);
        }
    }

    private void sendSocket(SocketMessageTask task, Message<?> message, int cmd, byte[] request) {
        post(() -> {
            SocketResponsedMessage reply = newReply(task.getResponsedClass());
            if (reply == null) {
                return;
            }
            reply.setOrginalMessage(message);
            try {
                byte[] answer = LiveServer.getInstance().socket(cmd, request);
                reply.decodeInBackGround(cmd, answer);
            } catch (Exception e) {
                reply.setError(-1);
                reply.setErrorString(e.getMessage());
            }
            deliver(reply);
        });
    }

    private void sendHttp(HttpMessageTask task, Message<?> message, Map<String, String> params) {
        post(() -> {
            HttpResponsedMessage reply = newReply(task.getResponsedClass());
            if (reply == null) {
                return;
            }
            reply.setOrginalMessage(message);
            try {
                byte[] answer = LiveServer.getInstance().http(task.getUrl(), params);
                reply.decodeInBackGround(message.getCmd(), answer);
            } catch (Exception e) {
                reply.setError(-1);
                reply.setErrorString(e.getMessage());
            }
            deliver(reply);
        });
    }

    private static <T> T newReply(Class<T> type) {
        try {
            return type == null ? null : type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("reply class " + type + " needs a public no-arg constructor", e);
        }
    }

    /** Dispatches at once on the main thread, or posts to it from another thread. */
    public void dispatchResponsedMessage(ResponsedMessage<?> message) {
        if (message == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(message);
        } else {
            post(() -> deliver(message));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(ResponsedMessage<?> message) {
        List<MessageListener<?>> targets;
        synchronized (this) {
            List<MessageListener<?>> list = listeners.get(message.getCmd());
            targets = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        BdUniqueId sender = message.getOrginalMessage() == null ? null : message.getOrginalMessage().getTag();
        for (MessageListener listener : targets) {
            if (listener.isSelfListener() && (sender == null || sender != listener.getTag())) {
                continue;
            }
            synchronized (this) {
                List<MessageListener<?>> list = listeners.get(message.getCmd());
                if (list == null || !list.contains(listener)) {
                    continue;
                }
            }
            listener.onMessage(message);
        }
    }

    private synchronized void post(Runnable run) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(run);
    }
}
