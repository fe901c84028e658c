// Stand-in for the Google Mobile Ads request, which is not built here: built empty, sent nowhere.
package com.google.android.gms.ads;

public class AdRequest {
	public static class Builder {
		/**
		 * Unlike the real builder, this one offers no settings, so every request is blank.
		 */
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
