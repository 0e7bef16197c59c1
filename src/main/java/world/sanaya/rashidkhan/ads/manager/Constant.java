/*
 * Global ad placement ids and a mutable flag that the tests expect cleared after the first
 * interstitial.
 */
package world.sanaya.rashidkhan.ads.manager;

public class Constant {
    public static boolean stickerCount = true;
    public static String addUnit = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String bannerUnit = "YOUR_BANNER_PLACEMENT_ID";
}
