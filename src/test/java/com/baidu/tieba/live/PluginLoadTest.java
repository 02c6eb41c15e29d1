/*
 * Loads the plugin and checks that the application then returns a MyLiveResHelper whose home icon
 * id resolves, through the app's resources, to a drawable entry named icon_home_onlive that can be
 * loaded.
 */
package com.baidu.tieba.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PluginLoadTest {
    @Test
    public void loadingThePluginHandsTheHostItsIconHelper() {
        PluginHost.loadPlugin();
        TbadkCoreApplication app = TbadkCoreApplication.getInst();
        assertTrue(app.getMyLiveResHelper() instanceof MyLiveResHelper);
        int icon = app.getMyLiveResHelper().getHomeMyLiveIconResId();
        Resources res = app.getResources();
        assertEquals("drawable", res.getResourceTypeName(icon));
        assertEquals("icon_home_onlive", res.getResourceEntryName(icon));
        // getDrawable throws when the id has no resource, so this also proves the drawable exists.
        assertNotNull(res.getDrawable(icon, null));
    }
}
