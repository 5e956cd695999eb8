/*
 * Robolectric tests of the interstitial, native, banner and splash wrappers on an activity whose
 * meta-data carries a code id. Each test records listener calls and checks both their order and
 * what is left in the activity's content frame. The view ads are found as children of
 * android.R.id.content, so the wrappers are expected to add their views straight into that frame,
 * and the banner one level deeper.
 */
package com.norvano;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.norvano.fgysdk.GameCofig;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Interstitial, native, banner and splash ads, each on a game's activity. */
@RunWith(RobolectricTestRunner.class)
public class XYAdsTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh recorder,
     * activity and content frame.
     */
    private final Recorder recorder = new Recorder();
    private final Activity activity = Recorder.gameActivity(GameCofig.THIRD_SECRET, "code-1");
    /**
     * The frame the wrappers are expected to fill, and the one whose child count the tests check.
     */
    private final ViewGroup screen = activity.findViewById(android.R.id.content);

    @Test
    public void interstitialLoadsShowsAndFailsToRenderOnceDestroyed() {
        XYInterstitialAd ad = new XYInterstitialAd(activity);
        ad.loadAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdLoadListener.class));
        ad.showAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        ad.destroyAd(activity);
        // The second show comes after destroy, so it should record only onRenderFail, with no show
        // or close.
        ad.showAd(activity, recorder.listener(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        assertEquals(asList("onAdRequestSuccess", "onAdLoadSuccess", "onAdShow", "onVideoStart", "onVideoEnd",
                "onAdClosed", "onRenderFail"), recorder.calls);
    }

    @Test
    public void nativeLoadsShowsOnScreenAndIsTakenOffByDestroy() {
        XYNativeAd ad = new XYNativeAd(activity);
        ad.loadad(activity, recorder.listener(XYNativeAd.XYNativeAdLoadListener.class));
        ad.showAdView(activity, recorder.listener(XYNativeAd.XYNativeAdInteractionListener.class));
        // The first child of the frame is taken to be the ad view, and a click on it should be
        // recorded as onAdClick.
        screen.getChildAt(0).performClick();
        ad.destroyAd(activity);
        // Destroy is expected to take the view off the frame and report onAdClosed as the last
        // call.
        assertEquals(0, screen.getChildCount());
        assertEquals(asList("onAdLoadSuccess", "onAdShow", "onAdClick", "onAdClosed"), recorder.calls);
    }

    @Test
    public void bannerLoadsShowsOnScreenAndIsTakenOffByDestroy() {
        XYBannerAd ad = new XYBannerAd(activity);
        ad.loadAd(activity, recorder.listener(XYBannerAd.XYBannerLoadListener.class));
        // The banner is expected to sit inside one container added to the frame, so the click
        // below goes one level down.
        ad.showAd(activity, recorder.listener(XYBannerAd.XYBannerInteractionListener.class));
        ((ViewGroup) screen.getChildAt(0)).getChildAt(0).performClick();
        ad.destroyAd(activity);
        assertEquals(0, screen.getChildCount());
        // onRenderSuccess comes before onAdShow, because the show is reported only once the
        // rendered view is on screen.
        assertEquals(asList("onBannerAdLoadSuccess", "onRenderSuccess", "onAdShow", "onAdClick", "onAdDismiss"),
                recorder.calls);
    }

    @Test
    public void splashShowsOverTheActivityUntilItsCountdownRunsOut() {
        new XYSplashAd(activity).loadAndShow(activity, recorder.listener(XYSplashAd.XYSplashAdListener.class));
        screen.getChildAt(0).performClick();
        // Idling the main looper for five seconds runs every delayed task due in that time, which
        // covers the three-second countdown, so the splash closes itself and its view is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, screen.getChildCount());
        assertEquals(asList("onAdLoaded", "onAdShow", "onAdClick", "onAdDismissed"), recorder.calls);
    }

    @Test
    public void splashIsTakenOffByDestroy() {
        XYSplashAd ad = new XYSplashAd(activity);
        ad.loadAndShow(activity, recorder.listener(XYSplashAd.XYSplashAdListener.class));
        // Destroy right after the show, with no click, should still take the view off and report
        // onAdDismissed.
        ad.destroyAd(activity);
        assertEquals(0, screen.getChildCount());
        assertEquals(asList("onAdLoaded", "onAdShow", "onAdDismissed"), recorder.calls);
    }

    @Test
    public void loadsFailWithoutACodeIdAndShowsThenPutNothingOnScreen() {
        // A single activity without a code id serves all four ad types, each loaded and then
        // shown.
        Activity noCodeId = Recorder.gameActivity();
        XYInterstitialAd interstitial = new XYInterstitialAd(noCodeId);
        interstitial.loadAd(noCodeId, recorder.listener(XYInterstitialAd.XYInterstitialAdLoadListener.class));
        interstitial.showAd(noCodeId, recorder.listener(XYInterstitialAd.XYInterstitialAdInteractionListener.class));
        XYNativeAd nativeAd = new XYNativeAd(noCodeId);
        nativeAd.loadad(noCodeId, recorder.listener(XYNativeAd.XYNativeAdLoadListener.class));
        nativeAd.showAdView(noCodeId, recorder.listener(XYNativeAd.XYNativeAdInteractionListener.class));
        XYBannerAd banner = new XYBannerAd(noCodeId);
        banner.loadAd(noCodeId, recorder.listener(XYBannerAd.XYBannerLoadListener.class));
        banner.showAd(noCodeId, recorder.listener(XYBannerAd.XYBannerInteractionListener.class));
        // The splash loads and shows in one call, so it records only its own load failure.
        new XYSplashAd(noCodeId).loadAndShow(noCodeId, recorder.listener(XYSplashAd.XYSplashAdListener.class));
        assertEquals(0, ((ViewGroup) noCodeId.findViewById(android.R.id.content)).getChildCount());
        // Exactly four entries, one failure per load: the shows after failed loads record nothing
        // and add no view.
        assertEquals(asList("onAdLoadFailed", "onAdLoadFailed", "onAdLoadFailed", "onAdLoadFailed"), recorder.calls);
    }
}
