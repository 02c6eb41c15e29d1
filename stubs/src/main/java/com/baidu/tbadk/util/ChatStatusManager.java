/* Host stand-in: which chat screens are open, by chat type. */
package com.baidu.tbadk.util;

import java.util.HashMap;
import java.util.Map;

public class ChatStatusManager {
    private static final ChatStatusManager INSTANCE = new ChatStatusManager();
    private final Map<Integer, Boolean> open = new HashMap<>();
    private final Map<Integer, String> current = new HashMap<>();

    public static ChatStatusManager getInst() {
        return INSTANCE;
    }

    public void setIsOpen(int type, boolean isOpen) {
        open.put(type, isOpen);
    }

    public boolean getIsOpen(int type) {
        return Boolean.TRUE.equals(open.get(type));
    }

    public void setCurId(int type, String id) {
        current.put(type, id);
    }

    public String getCurId(int type) {
        return current.get(type);
    }
}
