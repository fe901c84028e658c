// Stand-in for the Google Mobile Ads banner, which is not built here: a plain view that the
// layout inflates; loadAd takes the request and reaches no network, so no ad is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/**
	 * Only the two-argument constructor used by layout inflation exists here; the real AdView also
	 * has one taking just a Context.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
	}
}
