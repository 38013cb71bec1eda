/*
 * Shows the pause menu for a running puzzle, keeping the category, subcategory, color and image
 * from the intent so they can be passed back out. Resuming by the resume button, the close view or
 * the Back key stores the current time under KEY_TIME_START and finishes, returning to the screen
 * below. Restart relaunches WordSearchActivity with the same extras, lobby returns to
 * SubCategoryActivity, both with CLEAR_TOP, and settings opens on top. A banner ad is shown and
 * destroyed with the activity.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.utils.Constants;
import com.utils.Utils;

public class PausedActivity extends Activity implements View.OnClickListener {
    
	private TextView nameView,closeView;
	private LinearLayout resumeLayout, restartLayout, settingsLayout, lobbyLayout, adLayout;
	/**
	 * Kept from the intent so restart and lobby can rebuild the intents for the screens they open.
	 */
	private String category, subcategory, color, image;
	private Context context;
	private AdView adView;
	private boolean isSound = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_paused);
		
		context = this;
		category = getIntent().getStringExtra(Constants.KEY_CATEGORY);
		subcategory = getIntent().getStringExtra(Constants.KEY_SUBCATEGORY);
		color = getIntent().getStringExtra(Constants.KEY_COLOR);
		image = getIntent().getStringExtra(Constants.KEY_IMAGE);
		
		nameView = (TextView) findViewById(R.id.nameView);
		nameView.setText(subcategory);	
		closeView = (TextView) findViewById(R.id.closeView);
		closeView.setOnClickListener(this);
		
		resumeLayout = (LinearLayout) findViewById(R.id.resumeLayout);
		resumeLayout.setOnClickListener(this);
		
		restartLayout = (LinearLayout) findViewById(R.id.restartLayout);
		restartLayout.setOnClickListener(this);
		
		settingsLayout = (LinearLayout) findViewById(R.id.settingsLayout);
		settingsLayout.setOnClickListener(this);
		
		lobbyLayout = (LinearLayout) findViewById(R.id.lobbyLayout);
		lobbyLayout.setOnClickListener(this);
		
		showAd();
	}
	
	private void showAd()
    {
    	adLayout = (LinearLayout) findViewById(R.id.adLayout);
    	adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
	    adLayout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
    }
	
	@Override
	public void onClick(View v) {
		
		isSound = Utils.getSoundValue(this, Constants.KEY_SOUND);
		Utils.playButtonSound(context,isSound);
		switch (v.getId()) {
		case R.id.closeView:
			// Records the resume moment before returning; close, resume and Back all write this
			// same key.
			Utils.putLong(this, Constants.KEY_TIME_START, System.currentTimeMillis());
			finish();
			break;

		case R.id.lobbyLayout:
			// The lobby intent carries category, color and image but no subcategory.
			Intent intent = new Intent(this, SubCategoryActivity.class);

			intent.putExtra(Constants.KEY_CATEGORY, category);
			intent.putExtra(Constants.KEY_COLOR, color);
			intent.putExtra(Constants.KEY_IMAGE, image);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.resumeLayout:
			Utils.putLong(this, Constants.KEY_TIME_START, System.currentTimeMillis());
			finish();
			break;

		case R.id.restartLayout:
			Intent in = new Intent(this, WordSearchActivity.class);
			in.putExtra(Constants.KEY_CATEGORY, category);
			in.putExtra(Constants.KEY_SUBCATEGORY, subcategory);
			in.putExtra(Constants.KEY_COLOR, color);
			in.putExtra(Constants.KEY_IMAGE, image);
			// CLEAR_TOP removes activities above an existing WordSearchActivity, this pause screen
			// included.
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;

		case R.id.settingsLayout:
			Intent setIntent = new Intent(this, SettingsActivity.class);

			startActivity(setIntent);
			break;

		default:
			break;
		}
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        // Returning true for Back marks the key as consumed, so the default Back handling is
        // skipped in favour of the timed resume; all other keys go to the superclass.
        boolean resultValue = true;

        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
        	Utils.putLong(this, Constants.KEY_TIME_START, System.currentTimeMillis());
			finish();
        }
        else
        {
            resultValue = super.onKeyDown(keyCode, event);
        }

        return resultValue;
    }

	@Override
	protected void onDestroy() {
		// Destroys the banner created in showAd before super.onDestroy.
		adView.destroy();
		super.onDestroy();
	}
}
