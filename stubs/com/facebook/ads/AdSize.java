// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50
}
