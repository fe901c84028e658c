/*
 * Gives tests one way to start the app's launcher activity under Robolectric, so every test opens
 * the app as a user would.
 */
package com.lanvidor.mehndidesigns;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

// Starts the app as a launcher does and prints the screen's view tree: mvn test -Dtest=Launch
@RunWith(RobolectricTestRunner.class)
public class Launch {
	// Builds the activity that the package's launch intent names; the tests start the app here too.
	static Activity launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		// The intent comes from the manifest's launcher entry; if there is none it is null, and
		// the next line throws.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() takes the activity through create, start and resume, so its views and tabs exist
		// on return.
		return Robolectric.buildActivity(activity, intent).setup().get();
	}

	@Test
	public void start() throws Exception {
		// Asserts nothing; it fails only if launching throws.
		shadowOf(launch().getWindow().getDecorView()).dump();
	}
}
