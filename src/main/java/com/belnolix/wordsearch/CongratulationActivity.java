/*
 * Shows the result screen after a puzzle is finished. It reads the category, subcategory, color,
 * image and elapsed seconds from the intent, and shows a rating and a point total that Utils
 * derives from those seconds, plus the subcategory's stored minimum time as m:ss. A banner ad is
 * always requested; an interstitial is loaded only when the device is online and the caller asked
 * for one. The buttons return to a new puzzle, the category lobby, the main screen or settings,
 * using CLEAR_TOP for the game and lobby screens.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.alrario.GoogleLeaderBoardActivity;
import com.utils.Constants;
import com.utils.Utils;

public class CongratulationActivity extends Activity implements
		View.OnClickListener {
	private Context context;
	private boolean isSound = true;
	private ImageView settingView;
	private TextView closeView, subView, timeView, pointView;
	private LinearLayout againLayout, newLayout, lobbyLayout, adLayout;
	private RatingBar ratingBar;
	private String category, subcategory, color, image;
	private AdView adView;
	private InterstitialAd interstitial;
	/**
	 * time is the subcategory's minimum time from the database, where -1 leaves the time view
	 * unset; timeSec is this run's elapsed seconds from the intent, defaulting to 0.
	 */
	private int time,timeSec;
	private boolean isInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_congratulation);
		// Defaults to false, so an interstitial is loaded only when the caller explicitly sets
		// this extra.
		isInterstitial = getIntent().getBooleanExtra(Constants.KEY_INTERSTITIAL, false);
		Log.i("DREG","Is interestitial ="+isInterstitial);
		// The online check gates only the interstitial; the banner in showAd is requested either
		// way.
		if (Utils.isDeviceOnline(this)) {
			if(isInterstitial){
				loadAd();
			}
			
		}
		showAd();
		context = this;
		category = getIntent().getStringExtra(Constants.KEY_CATEGORY);
		subcategory = getIntent().getStringExtra(Constants.KEY_SUBCATEGORY);
		color = getIntent().getStringExtra(Constants.KEY_COLOR);
		image = getIntent().getStringExtra(Constants.KEY_IMAGE);
		time = DatabaseAccessor.getMinTime(subcategory);
		timeSec = getIntent().getIntExtra(Constants.KEY_TIME, 0);

		isSound = Utils.getSoundValue(this, Constants.KEY_SOUND);
		// Plays the level-complete sound once on creation, if the sound preference allows it.
		Utils.playLevelSound(this, isSound);

		settingView = (ImageView) findViewById(R.id.settingView);
		settingView.setOnClickListener(this);
		closeView = (TextView) findViewById(R.id.closeView);
		closeView.setOnClickListener(this);
		subView = (TextView) findViewById(R.id.subView);
		timeView = (TextView) findViewById(R.id.timeView);
		pointView = (TextView) findViewById(R.id.pointsView);
		againLayout = (LinearLayout) findViewById(R.id.againLayout);
		againLayout.setOnClickListener(this);
		newLayout = (LinearLayout) findViewById(R.id.newLayout);
		newLayout.setOnClickListener(this);
		lobbyLayout = (LinearLayout) findViewById(R.id.lobbyLayout);
		lobbyLayout.setOnClickListener(this);
		
		// The root view is clickable too, so tapping outside the buttons goes to
		// MainScreenActivity.
		findViewById(R.id.main_screen).setOnClickListener(this);

		ratingBar = (RatingBar) findViewById(R.id.ratingBar);
		ratingBar.setRating(Utils.getRating(CongratulationActivity.this,timeSec));
		// Disabled so the displayed rating is read-only and cannot be changed by touch.
		ratingBar.setEnabled(false);

		subView.setText(subcategory);
		pointView.setText(Utils.getPoints(timeSec) + " Points");
		// For example, time 125 gives mins 2 and secs 5, shown as "2:05"; Math.abs keeps negative
		// values other than -1 from showing minus signs.
		if (time != -1) {
			int mins = Math.abs(time / 60);
			int secs = Math.abs(time % 60);
			timeView.setText(Integer.toString(mins) + ":"
					+ String.format("%02d", secs));
		}
	}

	private void displayInterstitial() {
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
    
    /**
     * Creates an interstitial, requests an ad and sets a listener that shows it once onAdLoaded
     * fires and isLoaded confirms it.
     */
    private void loadAd() {
    	// Create the interstitial.
	    interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();
	    
	    // Begin loading your interstitial.
	    interstitial.loadAd(adRequest);
	    
	    if (interstitial.isLoaded()) {
			interstitial.show();
		}
	    

	    // Set the ad listener to begin showing ads.
	    interstitial.setAdListener(new AdListener() {
	        @Override
	        public void onAdLoaded() {
	            displayInterstitial();
	            
	            if (interstitial.isLoaded()) {
	    			interstitial.show();
	    		} else {
	    			Log.i("DREG","Interstitial ad was not ready to be shown.");
	    		}
	            
	        }

	        @Override
	        public void onAdFailedToLoad(int errorCode) {
	            String reason = null;
	            displayInterstitial();
	            
	            reason = String.format("onAdFailedToLoad (%s)",
	                    getErrorReason(errorCode));
	        }
	    });
    }
    
    /**
     * Maps the category to its leaderboard ID and launches GoogleLeaderBoardActivity; the extra
     * keys must match the HIGH_SCORE and LEADERBOARD_ID names that activity reads.
     */
    private void submitScore(String category,int point){
    	String leaderboardId = Utils.getLeaderBoardID(category);
    	
    	Intent gPlus = new Intent(this,
				GoogleLeaderBoardActivity.class);
		gPlus.putExtra("HIGH_SCORE", point);
		gPlus.putExtra("LEADERBOARD_ID", leaderboardId);
		startActivity(gPlus);
    }
    
    
    /**
     * Returns a text for the four AdRequest error codes listed, and an empty string for any other
     * code.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch(errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }
	
	@Override
	public void onClick(View v) {

		isSound = Utils.getSoundValue(this, Constants.KEY_SOUND);
		Utils.playButtonSound(context, isSound);
		switch (v.getId()) {
		case R.id.settingView:
			Intent i = new Intent(this, SettingsActivity.class);
			startActivity(i);
			break;
		case R.id.closeView:
			// Starts the puzzle screen with the same four extras; CLEAR_TOP removes activities
			// above an existing WordSearchActivity in the task.
			Intent inten = new Intent(this, WordSearchActivity.class);
			inten.putExtra(Constants.KEY_CATEGORY, category);
			inten.putExtra(Constants.KEY_SUBCATEGORY, subcategory);
			inten.putExtra(Constants.KEY_COLOR, color);
			inten.putExtra(Constants.KEY_IMAGE, image);
			
			
			inten.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(inten);
			break;

		// The "again" and "new" buttons share one case and behave identically.
		case R.id.againLayout:
		case R.id.newLayout:
			Intent in = new Intent(this, WordSearchActivity.class);
			in.putExtra(Constants.KEY_CATEGORY, category);
			in.putExtra(Constants.KEY_SUBCATEGORY, subcategory);
			in.putExtra(Constants.KEY_COLOR, color);
			in.putExtra(Constants.KEY_IMAGE, image);
			in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(in);
			break;

		case R.id.lobbyLayout:
			Intent intent = new Intent(this, CategoryActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			break;
		case R.id.main_screen:
			Intent mainIntent = new Intent(this, MainScreenActivity.class);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(mainIntent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Destroys the banner created in showAd before the activity itself is torn down.
		adView.destroy();
		super.onDestroy();
	}
}
