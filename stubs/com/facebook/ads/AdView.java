// Stand-in for the Facebook Audience Network SDK (not served by any registry; an ad service): an empty
// banner view, no network.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
	public AdView(Context context, String placementId, AdSize adSize) {
		super(context);
	}

	/**
	 * The listener is ignored, so no callback ever fires, unlike the SDK.
	 */
	public void setAdListener(AdListener adListener) {
	}

	public void loadAd() {
	}
}
