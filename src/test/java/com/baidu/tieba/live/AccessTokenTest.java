/*
 * Robolectric test of the access token request. Each test resets the local live server, loads the
 * plugin, sends token requests through the message bus with Replies and checks the single reply. A
 * known bduss must get a token with 7200 seconds left, and an unknown one a positive error code
 * and no token.
 */
package com.baidu.tieba.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.tieba.pluginLive.PluginHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import liveserver.LiveServer;

@RunWith(RobolectricTestRunner.class)
public class AccessTokenTest {
    @Before
    public void setUp() {
        LiveServer.reset();
        PluginHost.loadPlugin();
    }

    /**
     * Builds one request per bduss. Replies.send fails the test unless exactly one reply arrives.
     */
    private static ResponseGetAccessTokenMessage token(String bduss) {
        RequestGetAccessTokenMessage request = new RequestGetAccessTokenMessage();
        request.setBduss(bduss);
        return Replies.send(request, ResponseGetAccessTokenMessage.class);
    }

    @Test
    public void aKnownBdussGetsATokenAndAnUnknownOneAnError() {
        ResponseGetAccessTokenMessage known = token("bduss-alice");
        assertFalse(known.hasError());
        assertNotNull(known.getAccessToken());
        assertEquals(7200, known.getLeftExpiredTimeInSeconds());

        ResponseGetAccessTokenMessage unknown = token("bduss-nobody");
        assertTrue(unknown.getError() > 0);
        assertNull(unknown.getAccessToken());
    }
}
