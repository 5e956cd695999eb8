/*
 * Robolectric tests of the reward video wrapper. One game has a code id and goes through load,
 * show, destroy and a second show with a single recorder. A game without a code id checks that the
 * load fails and a later show reports nothing. The assertions fix the exact order of the listener
 * calls.
 */
package com.norvano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norvano.fgysdk.GameCofig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XYAdRewardVideoTest {

    private final Recorder recorder = new Recorder();

    @Test
    public void loadsShowsWithOneRewardAndDestroys() {
        Activity activity = Recorder.gameActivity(GameCofig.THIRD_SECRET, "code-1");
        XYAdRewardVideo ad = new XYAdRewardVideo(activity);
        ad.loadAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoLoadListener.class));
        ad.showAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        ad.destroyAd(activity);
        // The show after destroy is expected to add only onAdFailed, after the first show's full
        // run ending in onAdDismissed.
        ad.showAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        assertEquals(asList("onAdLoadSuccess", "onVideoStart", "onVideoComplete", "onReward", "onAdDismissed",
                "onAdFailed"),
                recorder.calls);
    }

    @Test
    public void loadFailsWithoutACodeIdAndShowThenRaisesNothing() {
        Activity activity = Recorder.gameActivity();
        XYAdRewardVideo ad = new XYAdRewardVideo(activity);
        ad.loadAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoLoadListener.class));
        ad.showAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        // Only the load failure is recorded, so a show after a failed load calls no method of the
        // interaction listener.
        assertEquals(asList("onAdLoadFailed"), recorder.calls);
    }
}
