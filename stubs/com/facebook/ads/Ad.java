// Stand-in for Facebook's ad SDK (not rebuilt).
package com.facebook.ads;

public interface Ad {
}
