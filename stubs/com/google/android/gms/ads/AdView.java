// Stand-in for the Google Mobile Ads SDK's banner AdView: the ad service is not rebuilt here. It is
// an empty view that the layouts can hold; loadAd asks no server, so no banner ever shows.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Ad size and unit attributes from XML are ignored, unlike the SDK's AdView.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
