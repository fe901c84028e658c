package com.lanvidor.mehndidesigns;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

@SuppressWarnings("deprecation")
public class SingleViewActivity extends Activity {
	public boolean act = false;
	int folder;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent i = getIntent();

		// "id" picks both the tab title array and the asset folder. "folder" only picks which tab
		// starts selected.
		final int category = i.getExtras().getInt("id");
		folder = i.getExtras().getInt("folder");

		ActionBar actionbar = getActionBar();
		if (isConnected()) {
			setContentView(R.layout.single_view);
			
			// Load ad into Banner View
			AdView adView = this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

			
			final WebView wv = findViewById(R.id.webView1);

			// Select the String Array for action bar based on the view selected
			// from grid view.
			String[] name = null;

			// Only values 1 to 7 map to a title array.
			switch (category) {
			case 1:
				name = getResources().getStringArray(R.array.apple_pie);
				break;
			case 2:
				name = getResources().getStringArray(R.array.chocolate_pie);
				break;
			case 3:
				name = getResources().getStringArray(R.array.nations_pie);
				break;
			case 4:
				name = getResources().getStringArray(R.array.fruit_pie);
				break;
			case 5:
				name = getResources().getStringArray(R.array.ice_cream_pie);
				break;
			case 6:
				name = getResources().getStringArray(R.array.nonveg_pie);
				break;
			case 7:
				name = getResources().getStringArray(R.array.nut_pie);
				break;
			}

			// Define the action bar and the actionbar tabs.
			actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

			// Define a tablistener and set the image based on the tab selected
			ActionBar.TabListener tablistener = new ActionBar.TabListener() {
				@Override
				public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}

				// Called when this tab is selected, loads the image for the
				// selected tab into the WebView.
				@Override
				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
					// Tab indexes start at 0 but the asset files start at 1, so tab 0 loads
					// "<category>/1.jpg".
					int picture = tab.getPosition() + 1;

					// Setting the webview to make pictures more zoom-able and
					// with better view
					wv.getSettings().setBuiltInZoomControls(true);
					wv.getSettings().setLoadWithOverviewMode(true);
					wv.getSettings().setUseWideViewPort(true);
					wv.setInitialScale(110);
					wv.loadUrl("file:///android_asset/" + category + "/" + picture
							+ ".jpg");
				}

				@Override
				public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}
			};

			// add new tabs into the action bar
			for (int j = 0; j < 12; j++) {
				actionbar.addTab(actionbar.newTab().setText(name[j])
						.setTabListener(tablistener));
			}

			// Selecting a tab calls onTabSelected, which loads that tab's image. "folder" counts
			// from 1, so folder 3 selects tab index 2.
			actionbar.setSelectedNavigationItem(folder - 1);
		}
		else{
			//Set splash.xml to be the view to display if error connecting to the network.
			setContentView(R.layout.splash);
			Button retry = findViewById(R.id.retry);
			retry.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Check if connected to the network, if yes restart this activity.
					if(isConnected()){
						// Passes both extras on again so the new instance rebuilds the same screen
						// once the network is back.
						Intent intent = new Intent(SingleViewActivity.this, SingleViewActivity.class);
						intent.putExtra("id", category);
						intent.putExtra("folder", folder);
						startActivity(intent);
					}
				
				}
			});
		
		}
		// Runs in both branches, so the offline screen also shows the Up control.
		actionbar.setDisplayHomeAsUpEnabled(true);
	}
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case android.R.id.home:
			Intent intent = new Intent(SingleViewActivity.this, MainActivity.class);
			// With CLEAR_TOP an existing MainActivity is brought back and the activities above it
			// are finished, instead of a new copy being stacked.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
		default:
            return super.onOptionsItemSelected(item);
		}
	}

	public boolean isConnected() {

		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

		// getActiveNetworkInfo returns null when there is no active network, which counts as
		// offline.
		if (networkInfo != null && networkInfo.isConnected())
			return true;
		else
			return false;
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Back is handled the same way as Up, returning to MainActivity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Intent intent = new Intent(SingleViewActivity.this, MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
