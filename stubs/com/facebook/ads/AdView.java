// Stand-in for Facebook's ad SDK: a blank banner.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /**
     * Requests nothing, unlike the SDK, so the banner stays blank.
     */
    public void loadAd() {
    }
}
