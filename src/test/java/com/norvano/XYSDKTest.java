/*
 * Robolectric tests of the SDK start-up. An init whose meta-data holds an app key must call
 * success exactly once, and an init with no meta-data must call fail once and nothing else.
 */
package com.norvano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.norvano.fgysdk.GameCofig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XYSDKTest {

    private final Recorder recorder = new Recorder();

    @Test
    public void initStartsTheSdkWithTheAppKey() {
        XYSDK.init(Recorder.gameActivity(GameCofig.APP_KEY, "app-1"), recorder.listener(XYSDK.XYInitCallback.class));
        assertEquals(asList("success"), recorder.calls);
    }

    @Test
    public void initFailsWithoutAnAppKey() {
        XYSDK.init(Recorder.gameActivity(), recorder.listener(XYSDK.XYInitCallback.class));
        assertEquals(asList("fail"), recorder.calls);
    }
}
