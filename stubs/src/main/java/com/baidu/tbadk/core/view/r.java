/* Host stand-in: the pull-to-refresh callback of a list. */
package com.baidu.tbadk.core.view;

public class r {
    public interface a {
        void onListPullRefresh(boolean fromUser);
    }
}
