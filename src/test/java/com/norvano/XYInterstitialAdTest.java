package com.norvano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.norvano.fgysdk.GameCofig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XYInterstitialAdTest {

    private final Recorder recorder = new Recorder();

    @Test
    public void loadsShowsAndFailsToRenderOnceDestroyed() {
        Activity activity = Recorder.gameActivity(GameCofig.THIRD_SECRET, "code-1");
        XYInterstitialAd ad = new XYInterstitialAd(activity);
        ad.loadAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdLoadListener.class));
        ad.showAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        ad.destroyAd(activity);
        ad.showAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        assertEquals(asList("onAdRequestSuccess", "onAdLoadSuccess", "onAdShow", "onVideoStart", "onVideoEnd",
                "onAdClosed", "onRenderFail"), recorder.calls);
    }

    @Test
    public void loadFailsWithoutACodeIdAndShowThenRaisesNothing() {
        Activity activity = Recorder.gameActivity();
        XYInterstitialAd ad = new XYInterstitialAd(activity);
        ad.loadAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdLoadListener.class));
        ad.showAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        assertEquals(asList("onAdLoadFailed"), recorder.calls);
    }
}
