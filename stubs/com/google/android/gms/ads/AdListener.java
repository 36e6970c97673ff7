// Stand-in for the ad SDK's listener: the screens override onAdClosed to go on after an interstitial.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
