/*
 * Starts the app through Launch, selects each tab in turn and checks every grid cell against its
 * asset picture by the top-left pixel. It also checks that a tap sends the right category and
 * picture numbers.
 */
package com.lanvidor.mehndidesigns;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Adapter;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Reads the top-left pixel of the cell's background bitmap; this expects the adapter to set a
	 * BitmapDrawable background.
	 */
	static int colour(View cell) {
		return ((BitmapDrawable) cell.getBackground()).getBitmap().getPixel(0, 0);
	}

	/**
	 * Decodes asset <category>/<picture>.jpg, both numbered from 1, and returns its top-left pixel
	 * for comparison with a cell.
	 */
	static int colour(Activity activity, int category, int picture) throws Exception {
		return BitmapFactory.decodeStream(activity.getAssets().open(category + "/" + picture + ".jpg"))
				.getPixel(0, 0);
	}

	@Test
	public void eachTabShowsTheTwelvePicturesOfItsCategory() throws Exception {
		Activity activity = Launch.launch();
		ActionBar actionbar = activity.getActionBar();
		GridView grid = activity.findViewById(R.id.gridView);
		String[] titles = activity.getResources().getStringArray(R.array.categories);
		int cellSize = activity.getResources().getDisplayMetrics().widthPixels / 3;
		// There must be exactly seven category titles, one tab each.
		assertEquals(7, actionbar.getTabCount());
		for (int k = 0; k < 7; k++) {
			actionbar.selectTab(actionbar.getTabAt(k));
			assertEquals(titles[k], actionbar.getTabAt(k).getText());
			Adapter adapter = grid.getAdapter();
			assertEquals(12, adapter.getCount());
			for (int p = 0; p < 12; p++) {
				// A null convertView makes the adapter build a new cell.
				View cell = adapter.getView(p, null, grid);
				assertEquals(cellSize, cell.getLayoutParams().width);
				assertEquals(cellSize, cell.getLayoutParams().height);
				assertEquals(colour(activity, k + 1, p + 1), colour(cell));
				// A recycled cell gets the picture of its new position.
				assertSame(cell, adapter.getView(11 - p, cell, grid));
				assertEquals(colour(activity, k + 1, 12 - p), colour(cell));
			}
		}
	}

	@Test
	public void tappingACellOpensThatPictureOfTheShownCategory() throws Exception {
		Activity activity = Launch.launch();
		// Tab index 2 is category 3, so the expected id is 3.
		activity.getActionBar().selectTab(activity.getActionBar().getTabAt(2));
		GridView grid = activity.findViewById(R.id.gridView);
		// Clicking position 4 must give folder 5.
		grid.performItemClick(grid.getChildAt(4), 4, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SingleViewActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(3, intent.getIntExtra("id", 0));
		assertEquals(5, intent.getIntExtra("folder", 0));
	}
}
