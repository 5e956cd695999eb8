package com.norvano;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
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
        ad.showAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        assertEquals(asList("onAdLoadSuccess", "onVideoStart", "onVideoComplete", "onReward", "onAdDismissed"),
                recorder.calls);
    }

    @Test
    public void loadFailsWithoutACodeId() {
        Activity activity = Recorder.gameActivity();
        new XYAdRewardVideo(activity).loadAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoLoadListener.class));
        assertEquals(asList("onAdLoadFailed"), recorder.calls);
    }

    @Test
    public void showBeforeAnyLoadRaisesNothing() {
        Activity activity = Recorder.gameActivity(GameCofig.THIRD_SECRET, "code-1");
        new XYAdRewardVideo(activity).showAd(activity, recorder.listener(XYAdRewardVideo.XYRewardVideoInteractionListener.class));
        assertEquals(emptyList(), recorder.calls);
    }
}
