// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a plain view that marks
// where the banner goes. It fetches and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A TextView here; the real AdView is a ViewGroup that loads banners.
 */
public class AdView extends TextView {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setMinimumWidth((int) (320 * getResources().getDisplayMetrics().density));
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    /** Answers the listener that is set by then, later on the main thread, as a real load does. */
    public void loadAd(AdRequest request) {
        // Always reports onAdLoaded, while a real load can report onAdFailedToLoad instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
