// Stand-in for the Facebook Audience Network SDK (not served by any registry; an ad service): no network.
// loadAd() fills at once with nothing to show, and show() uses the fill up.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
	private boolean loaded;

	public InterstitialAd(Context context, String placementId) {
	}

	/**
	 * The listener is dropped, so onAdLoaded never fires, unlike the SDK.
	 */
	public void setAdListener(InterstitialAdListener adListener) {
	}

	public void loadAd() {
		loaded = true;
	}

	public boolean isAdLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
