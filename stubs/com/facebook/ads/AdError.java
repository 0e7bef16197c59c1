// Stand-in for Facebook's ad SDK.
package com.facebook.ads;

/**
 * Empty here; the SDK's AdError carries a code and a message.
 */
public class AdError {
}
