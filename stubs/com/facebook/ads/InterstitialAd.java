// Stand-in for Facebook's ad SDK: no network; every request is filled.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Reports a fill at once, inside this call; the SDK loads over the network and may call
        // onError.
        listener.onAdLoaded(this);
    }

    /**
     * Shows nothing, unlike the SDK's full-screen ad.
     */
    public void show() {
    }

    public void destroy() {
    }
}
