// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a load hands over a
// stand-in ad, and showing it only logs that it is shown. Nothing is fetched.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    private final String adUnitId;

    private InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Answers the callback later on the main thread, as a real load does. */
    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    /**
     * It only logs, while the real ad covers the screen.
     */
    public void show(Activity activity) {
        Log.i("InterstitialAd", "interstitial " + adUnitId + " shown over " + activity.getLocalClassName());
    }
}
