// Stand-in for the Google Mobile Ads SDK's AdRequest: the ad service is not rebuilt here. It carries
// nothing; it only lets the screens build a request and hand it to loadAd.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    /**
     * The SDK's Builder takes targeting such as keywords before build; this one has no setters.
     */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
