/*
 * Builds live SDK log items and routes them by type through one lazily created instance. Each
 * public upload method creates an item, sets an action, adds key/value pairs and hands the item to
 * upLoadLog. upLoadLog stamps the shared userRole and logId on every item. It then passes "dbg"
 * items to a.hl().b under the livesdk key and "pfmonitor" items to the performance log fetched for
 * 1003. upLoadNativeLog parses '#'-separated native strings and picks the item type and default
 * action from the string's prefix.
 */
package com.baidu.tieba.live;

import com.baidu.adp.lib.stats.a;
import com.baidu.adp.lib.stats.d;
import com.baidu.tbadk.performanceLog.w;
import com.baidu.tbadk.performanceLog.y;

public class TbLiveStatisticsManager {
    public static final String ACTION = "action";
    public static final String LIVE_SDK_DBG = "livesdk";
    public static final String LIVE_SDK_DBG_ROLE = "liverole";
    public static final String LIVE_SDK_LOG_ID = "livesdklogid";
    public static final String LIVE_SDK_LOG_INFO = "livesdkloginfo";
    private static TbLiveStatisticsManager instance;
    /**
     * Both values are added to every uploaded item; they stay "0" and "player" until setLogId or
     * setUserRole changes them.
     */
    private String logId = "0";
    private String userRole = "player";

    private TbLiveStatisticsManager() {
    }

    public static TbLiveStatisticsManager getInstance() {
        if (instance == null) {
            synchronized (TbLiveStatisticsManager.class) {
                if (instance == null) {
                    instance = new TbLiveStatisticsManager();
                }
            }
        }
        return instance;
    }

    public void upLoadErrorLog(Object... keyValues) {
        d item = a.hl().ar("dbg");
        item.q("action", "livesdkerror");
        item.e(keyValues);
        upLoadLog(item);
    }

    public void upLoadDebugLog(Object... keyValues) {
        d item = a.hl().ar("dbg");
        item.q("action", "livesdkdebug");
        item.e(keyValues);
        upLoadLog(item);
    }

    public void upLoadDebugStatisticsLog(String action, Object... keyValues) {
        d item = a.hl().ar("dbg");
        item.q("action", action);
        item.e(keyValues);
        upLoadLog(item);
    }

    public void upLoadPerformanceLog(String action, Object... keyValues) {
        d item = a.hl().ar("pfmonitor");
        item.q("action", action);
        item.e(keyValues);
        upLoadLog(item);
    }

    public void upLoadNativeLog(String logInfo) {
        d item;
        // A null string is dropped, and so is one that starts with none of the four case-sensitive
        // prefixes. For the others, the default action is added only when getValue finds no action
        // on the parsed item.
        if (logInfo != null) {
            if (logInfo.startsWith("performance")) {
                item = createItemByLogInfo(logInfo, "pfmonitor");
                if (item.getValue("action") == null) {
                    item.q("action", "rtmpperformance");
                }
            } else if (logInfo.startsWith("debugstatistics")) {
                item = createItemByLogInfo(logInfo, "dbg");
                if (item.getValue("action") == null) {
                    item.q("action", "rtmpdebugstatistics");
                }
            } else if (logInfo.startsWith("DEBUG")) {
                item = createItemByLogInfo(logInfo, "dbg");
                if (item.getValue("action") == null) {
                    item.q("action", "rtmpdebug");
                }
            } else if (logInfo.startsWith("ERROR")) {
                item = createItemByLogInfo(logInfo, "dbg");
                if (item.getValue("action") == null) {
                    item.q("action", "rtmperror");
                }
            } else {
                item = null;
            }
            if (item != null) {
                upLoadLog(item);
            }
        }
    }

    // Native log format: "<kind>#key:value#key:value..."; the leading kind segment is skipped
    private d createItemByLogInfo(String logInfo, String type) {
        d item = a.hl().ar(type);
        String[] parts = logInfo.split("#");
        if (parts == null) {
            return item;
        }
        // A segment must split into exactly two parts. A missing colon, an extra colon or an empty
        // value such as "fps:" (split drops the trailing empty string) makes the segment be
        // skipped. Example: "DEBUG#fps:30#bad" keeps fps=30 and skips bad.
        for (int i = 1; i < parts.length; i++) {
            String[] pair = parts[i].split(":");
            if (pair != null && pair.length == 2 && pair[0] != null && pair[1] != null) {
                // The action key is written with b, while every other key goes through q.
                if ("action".equals(pair[0])) {
                    item.b(pair[0], pair[1]);
                } else {
                    item.q(pair[0], pair[1]);
                }
            }
        }
        return item;
    }

    private void upLoadLog(d item) {
        item.q(LIVE_SDK_DBG_ROLE, this.userRole);
        item.q(LIVE_SDK_LOG_ID, this.logId);
        // Items of any other type are not sent, and pfmonitor items are also dropped when no
        // performance log is returned for 1003.
        if ("dbg".equals(item.mType)) {
            a.hl().b("livesdk", item);
        } else if ("pfmonitor".equals(item.mType)) {
            w perfLog = (w) y.EH().eH(1003);
            if (perfLog != null) {
                perfLog.d(item);
            }
        }
    }

    public String getLogId() {
        return this.logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Only two roles are ever stored: "publisher" when true, "player" otherwise.
     */
    public void setUserRole(boolean isPublisher) {
        this.userRole = isPublisher ? "publisher" : "player";
    }
}
