/*
 * Supplies a single fixed drawable id when a asks for the home my-live icon.
 */
package com.baidu.tieba.live;

import com.baidu.tieba.R;
import com.baidu.tieba.tbadkCore.k.a;

public class MyLiveResHelper implements a {
    @Override
    public int getHomeMyLiveIconResId() {
        return R.drawable.icon_home_onlive;
    }
}
