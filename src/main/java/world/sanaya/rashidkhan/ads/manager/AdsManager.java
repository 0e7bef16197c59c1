/*
 * Puts a 50-high banner view into the given layout and starts loading it with the banner placement
 * from Constant. Callers share one eagerly created instance through getAdsManager.
 */
package world.sanaya.rashidkhan.ads.manager;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AdsManager {
    private static AdsManager adsManager = new AdsManager();

    public static AdsManager getAdsManager() {
        return adsManager;
    }

    public void loadAdMobBannerAds(Context context, LinearLayout bannerLayout) {
        AdView adView = new AdView(context, Constant.bannerUnit, AdSize.BANNER_HEIGHT_50);
        bannerLayout.addView(adView);
        adView.loadAd();
    }
}
