/*
 * Turns twelve JPEG assets from a numbered asset folder into drawables once, when the adapter is
 * built, and then serves them as square grid cells. The constructor fills image1 to image12 from
 * "<assetFolder>/1.jpg" to "12.jpg", and getView maps grid positions 0 to 11 onto those same
 * fields. If an IOException occurs, loading stops at that file, and the remaining fields stay
 * null, so their cells get no background.
 */
package com.lanvidor.mehndidesigns;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

@SuppressWarnings("deprecation")
public class ImageAdapter extends BaseAdapter {
	private Context mcontext;
	/**
	 * Holds only the stream for the file currently being decoded, and it is closed before the next
	 * file is opened.
	 */
	private InputStream imageStream;
	private int imageSize;
	private int assetFolder;
	// Images loaded from assets, one per grid cell.
	private Drawable image1, image2, image3, image4, image5, image6, image7,
			image8, image9, image10, image11, image12;

	public ImageAdapter(Context c, int imageSize, int assetFolder){
		mcontext = c;
		this.imageSize = imageSize;
		this.assetFolder = assetFolder;
		// Convert images from assets to drawables
		try {
			// The counter runs from 1 to 12 to match the file names; for example, assetFolder 3
			// with i = 5 opens "3/5.jpg" into image5.
			for (int i = 1; i < 13; i++) {
					imageStream = mcontext.getAssets().open(assetFolder+"/" + i + ".jpg");
					switch (i) {
					case 1:
						image1 = Drawable.createFromStream(imageStream, null);
						break;
					case 2:
						image2 = Drawable.createFromStream(imageStream, null);
						break;
					case 3:
						image3 = Drawable.createFromStream(imageStream, null);
						break;
					case 4:
						image4 = Drawable.createFromStream(imageStream, null);
						break;
					case 5:
						image5 = Drawable.createFromStream(imageStream, null);
						break;
					case 6:
						image6 = Drawable.createFromStream(imageStream, null);
						break;
					case 7:
						image7 = Drawable.createFromStream(imageStream, null);
						break;
					case 8:
						image8 = Drawable.createFromStream(imageStream, null);
						break;
					case 9:
						image9 = Drawable.createFromStream(imageStream, null);
						break;
					case 10:
						image10 = Drawable.createFromStream(imageStream, null);
						break;
					case 11:
						image11 = Drawable.createFromStream(imageStream, null);
						break;
					case 12:
						image12 = Drawable.createFromStream(imageStream, null);
						break;
					}
					imageStream.close();
			}
		} catch (IOException e) {
		}
	}
	
	@Override
	public int getCount() {
		// This count of 12 matches the twelve drawable fields filled by the constructor.
		return 12;
	}

	@Override
	public Object getItem(int position) {
		// No item object or distinct id is exposed, so each cell's content comes only from
		// getView.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageview;
		// A new view gets its imageSize by imageSize pixel square and its crop scaling only here,
		// and a recycled view keeps those settings.
		if (convertView == null) {
			imageview = new ImageView(mcontext);
			imageview.setLayoutParams(new AbsListView.LayoutParams(imageSize,
					imageSize));
			imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
		} else {
			imageview = (ImageView) convertView;
		}
		
		// Positions are zero-based, so position 0 shows image1; a position outside 0 to 11 matches
		// no case, and a recycled view keeps its old background.
		switch (position + 1) {
		case 1:
			imageview.setBackgroundDrawable(image1);
			break;
		case 2:
			imageview.setBackgroundDrawable(image2);
			break;
		case 3:
			imageview.setBackgroundDrawable(image3);
			break;
		case 4:
			imageview.setBackgroundDrawable(image4);
			break;
		case 5:
			imageview.setBackgroundDrawable(image5);
			break;
		case 6:
			imageview.setBackgroundDrawable(image6);
			break;
		case 7:
			imageview.setBackgroundDrawable(image7);
			break;
		case 8:
			imageview.setBackgroundDrawable(image8);
			break;
		case 9:
			imageview.setBackgroundDrawable(image9);
			break;
		case 10:
			imageview.setBackgroundDrawable(image10);
			break;
		case 11:
			imageview.setBackgroundDrawable(image11);
			break;
		case 12:
			imageview.setBackgroundDrawable(image12);
			break;
		}
		
		return imageview;

	}

}
