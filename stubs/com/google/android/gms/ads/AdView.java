// Stand-in for the ad service's banner view: no ad is fetched; it shows a plain "Ad" label.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Ignored here; the real view needs size and unit id first.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad");
	}

	public void destroy() {
		// Nothing is fetched here, so there is nothing to release.
	}
}
