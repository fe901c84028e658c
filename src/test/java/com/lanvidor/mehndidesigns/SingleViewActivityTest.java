/*
 * Starts SingleViewActivity directly with an "id" (category) and a "folder" (picture) extra. It
 * checks the picture tabs and the asset URL the WebView loads, the offline screen and its retry
 * button, and that up and back lead to the main screen. Connectivity is faked through
 * Robolectric's ConnectivityManager shadow.
 */
package com.lanvidor.mehndidesigns;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SingleViewActivityTest {
	/**
	 * setup() resumes the activity, so tabs and the WebView already exist when checks begin.
	 */
	static Activity open(int id, int folder) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleViewActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("folder", folder);
		return Robolectric.buildActivity(SingleViewActivity.class, intent).setup().get();
	}

	// Checks that the WebView shows <id>/<picture>.jpg and that the assets hold it.
	static void assertShows(Activity activity, int id, int picture) throws Exception {
		WebView webView = activity.findViewById(R.id.webView1);
		assertEquals("file:///android_asset/" + id + "/" + picture + ".jpg",
				shadowOf(webView).getLastLoadedUrl());
		// Opening the asset proves the file exists; a missing one throws and fails the test, and
		// the stream is closed at once.
		activity.getAssets().open(id + "/" + picture + ".jpg").close();
	}

	static void assertOpens(Class<?> activity, Intent intent) {
		assertEquals(activity.getName(), intent.getComponent().getClassName());
	}

	@Test
	public void eachCategoryShowsItsTitledTabsAndPictures() throws Exception {
		// In category order, so index id - 1 gives category id's titles.
		int[] arrays = {R.array.apple_pie, R.array.chocolate_pie, R.array.nations_pie,
				R.array.fruit_pie, R.array.ice_cream_pie, R.array.nonveg_pie, R.array.nut_pie};
		for (int id = 1; id <= 7; id++) {
			// Folder 3 must preselect tab index 2 and load picture 3.
			Activity activity = open(id, 3);
			ActionBar actionbar = activity.getActionBar();
			String[] titles = activity.getResources().getStringArray(arrays[id - 1]);
			assertEquals(12, titles.length);
			assertEquals(12, actionbar.getTabCount());
			for (int t = 0; t < 12; t++)
				assertEquals(titles[t], actionbar.getTabAt(t).getText());
			assertEquals(2, actionbar.getSelectedNavigationIndex());
			assertShows(activity, id, 3);
			// Tab index 11 must load picture 12.
			actionbar.selectTab(actionbar.getTabAt(11));
			assertShows(activity, id, 12);
		}
	}

	@Test
	public void offlineRetryRestartsOnlyOnceOnline() {
		ConnectivityManager connMgr = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Kept so the test can restore a connected network later.
		NetworkInfo online = connMgr.getActiveNetworkInfo();
		// No active network counts as offline: no WebView is created, yet up navigation is still
		// shown.
		shadowOf(connMgr).setActiveNetworkInfo(null);
		Activity activity = open(5, 7);
		assertNull(activity.findViewById(R.id.webView1));
		assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

		// A network that is there but not connected is still offline.
		shadowOf(connMgr).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
				NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				NetworkInfo.State.DISCONNECTED));
		activity.findViewById(R.id.retry).performClick();
		// While disconnected, retry starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadowOf(connMgr).setActiveNetworkInfo(online);
		activity.findViewById(R.id.retry).performClick();
		// Once online, retry starts SingleViewActivity again with the same extras, 5 and 7.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertOpens(SingleViewActivity.class, intent);
		assertEquals(5, intent.getIntExtra("id", 0));
		assertEquals(7, intent.getIntExtra("folder", 0));
	}

	@Test
	public void upAndBackReturnToTheMainScreen() {
		Activity activity = open(1, 1);
		// The up button and the back key each queue one started intent.
		shadowOf(activity).clickMenuItem(android.R.id.home);
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// getNextStartedActivity takes the queued intents one at a time, so both are checked here.
		for (int i = 0; i < 2; i++) {
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertOpens(MainActivity.class, intent);
			// Only the CLEAR_TOP bit is compared, so other flags may be set as well.
			assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}
	}
}
