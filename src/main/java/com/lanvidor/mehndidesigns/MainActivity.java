/*
 * Shows one category's pictures in a grid under a row of action-bar tabs, one tab per entry of the
 * categories array, and opens a tapped picture in SingleViewActivity. The tab listener and the
 * click listener share the category field. Selecting a tab sets that field and installs a fresh
 * ImageAdapter, and a later tap reads it for the "id" extra.
 */
package com.lanvidor.mehndidesigns;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity {
	// The category shown, which is also its asset folder, 1 to 7.
	int category = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		final GridView grid = findViewById(R.id.gridView);
		// Square cells, a third of the screen's width each.
		final int cellSize = getResources().getDisplayMetrics().widthPixels / 3;

		// Open the tapped picture; SingleViewActivity counts its "folder" from 1.
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent(MainActivity.this, SingleViewActivity.class);
				intent.putExtra("id", category);
				// Position 4, the fifth cell, gives folder 5.
				intent.putExtra("folder", position + 1);
				startActivity(intent);
			}
		});

		ActionBar actionbar = getActionBar();
		actionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);

		// Tab k shows the pictures of category k + 1.
		ActionBar.TabListener tablistener = new ActionBar.TabListener() {
			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				// Tab position 2 gives category 3, which is the number sent as "id".
				category = tab.getPosition() + 1;
				// A new adapter is built on each selection; cellSize was captured in onCreate and
				// is not recomputed here.
				grid.setAdapter(new ImageAdapter(MainActivity.this, cellSize, category));
			}

			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}

			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			}
		};

		// The first tab added is selected, so the first category shows at start.
		for (String title : getResources().getStringArray(R.array.categories)) {
			actionbar.addTab(actionbar.newTab().setText(title)
					.setTabListener(tablistener));
		}
	}
}
