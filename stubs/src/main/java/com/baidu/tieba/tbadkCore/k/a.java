/* Host stand-in: what the host asks a plug-in for its "my live" icon. */
package com.baidu.tieba.tbadkCore.k;

public interface a {
    int getHomeMyLiveIconResId();
}
