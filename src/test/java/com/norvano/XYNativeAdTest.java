package com.norvano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.norvano.fgysdk.GameCofig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XYNativeAdTest {

    private final Recorder recorder = new Recorder();

    @Test
    public void loadsShowsOnScreenAndIsTakenOffByDestroy() {
        Activity activity = Recorder.gameActivity(GameCofig.THIRD_SECRET, "code-1");
        ViewGroup screen = activity.findViewById(android.R.id.content);
        XYNativeAd ad = new XYNativeAd(activity);
        ad.loadad(activity, recorder.listener(XYNativeAd.XYNativeAdLoadListener.class));
        ad.showAdView(activity, recorder.listener(XYNativeAd.XYNativeAdInteractionListener.class));
        assertEquals(1, screen.getChildCount());
        screen.getChildAt(0).performClick();
        ad.destroyAd(activity);
        assertEquals(0, screen.getChildCount());
        assertEquals(asList("onAdLoadSuccess", "onAdShow", "onAdClick", "onAdClosed"), recorder.calls);
    }

    @Test
    public void loadFailsWithoutACodeIdAndShowThenRaisesNothing() {
        Activity activity = Recorder.gameActivity();
        XYNativeAd ad = new XYNativeAd(activity);
        ad.loadad(activity, recorder.listener(XYNativeAd.XYNativeAdLoadListener.class));
        ad.showAdView(activity, recorder.listener(XYNativeAd.XYNativeAdInteractionListener.class));
        assertEquals(asList("onAdLoadFailed"), recorder.calls);
    }
}
