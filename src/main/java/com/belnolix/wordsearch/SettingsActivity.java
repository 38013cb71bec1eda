/*
 * Settings screen that toggles button sounds, opens feedback email, help and more-apps screens,
 * resets stored scores and shows a banner ad. onCreate reads the sound preference to pick the
 * radio image, attaches one click listener per row, then calls showAd. Each listener re-reads the
 * preference through Utils before playing its click sound, so the isSound field only mirrors the
 * stored value. onDestroy releases the ad view that showAd created.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.utils.Constants;
import com.utils.Utils;

public class SettingsActivity extends Activity {

	private AdView adView;
	private LinearLayout adLayout;
	private ImageView soundView;
	/**
	 * Cached copy of the stored sound preference; every handler refreshes it from Utils before
	 * use, so a stale value here is not relied on.
	 */
	private boolean isSound = true;
	private String emailAddress = "feedback@mail.example";
	private static Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_settings);
		context = this;
		soundView = (ImageView) findViewById(R.id.soundRadio);
		// Selected image means sound on and base image means off; the toggle handler below keeps
		// the same mapping.
		isSound = Utils.getSoundValue(this, Constants.KEY_SOUND);
		if (isSound)
			soundView.setImageResource(R.drawable.button_radio_selected);
		else
			soundView.setImageResource(R.drawable.button_radio_base);
		findViewById(R.id.closeView).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Plays the click sound only when sound is on, then finishes and returns
						// to whichever screen started this one.
						isSound = Utils.getSoundValue(
								SettingsActivity.this, Constants.KEY_SOUND);
						if (isSound)
							Utils.playButtonSound(
									SettingsActivity.this, isSound);
						finish();
					}
				});
		findViewById(R.id.soundLayout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The click sound is played with the value read before the toggle. The
						// stored value is then flipped and the image switched to match: for
						// example, stored true becomes false and shows button_radio_base.
						isSound = Utils.getSoundValue(
								SettingsActivity.this, Constants.KEY_SOUND);
						Utils.playButtonSound(SettingsActivity.this,
								isSound);
						if (isSound) {
							Utils.putSoundValue(
									SettingsActivity.this,
									Constants.KEY_SOUND, false);
							soundView
									.setImageResource(R.drawable.button_radio_base);
						} else {
							Utils.putSoundValue(
									SettingsActivity.this,
									Constants.KEY_SOUND, true);
							soundView
									.setImageResource(R.drawable.button_radio_selected);
						}
					}
				});
		findViewById(R.id.emailLayout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						isSound = Utils.getSoundValue(
								SettingsActivity.this, Constants.KEY_SOUND);
						Utils.playButtonSound(SettingsActivity.this,
								isSound);
						// Email is only offered when Utils reports a connection; otherwise a short
						// toast is shown and nothing else happens.
						if (Utils.isDeviceOnline(SettingsActivity.this))
							sendEmail();
						else
							Toast.makeText(SettingsActivity.this,
									"Please Go online for email support", Toast.LENGTH_SHORT)
									.show();
					}
				});
		findViewById(R.id.howLayout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						isSound = Utils.getSoundValue(
								SettingsActivity.this, Constants.KEY_SOUND);
						Utils.playButtonSound(SettingsActivity.this,
								isSound);
						startActivity(new Intent(SettingsActivity.this,
								HelpActivity.class));
					}
				});
		findViewById(R.id.moreLayout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						isSound = Utils.getSoundValue(
								SettingsActivity.this, Constants.KEY_SOUND);
						Utils.playButtonSound(SettingsActivity.this,
								isSound);
						startActivity(new Intent(SettingsActivity.this,
								MoreActivity.class));
					}
				});
		findViewById(R.id.resetLayout).setOnClickListener(
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						isSound = Utils.getSoundValue(
								SettingsActivity.this, Constants.KEY_SOUND);
						Utils.playButtonSound(SettingsActivity.this,
								isSound);
						// The resetTime result gates the follow-up. Only on true is the current
						// time saved under KEY_RESET and a confirmation toast shown; on false the
						// click ends silently after its sound.
						boolean isReset = DatabaseAccessor
								.resetTime();
						if (isReset) {
							Utils.putLong(SettingsActivity.this,
									Constants.KEY_RESET, System.currentTimeMillis());
							Toast.makeText(SettingsActivity.this,
									"Score Reset successfully", Toast.LENGTH_SHORT)
									.show();
						}
					}
				});
		showAd();
	}

	/**
	 * Builds the banner in code: a SMART_BANNER AdView is added to adLayout, then loaded with a
	 * default request.
	 */
	private void showAd() {
		adLayout = (LinearLayout) findViewById(R.id.adLayout);
		adView = new AdView(SettingsActivity.this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(Constants.BANNER_UNIT_ID);
		adLayout.addView(adView);
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

	}

	/**
	 * Opens a chooser of apps that handle ACTION_SEND with the email cursor type, prefilled with
	 * one recipient (EXTRA_EMAIL takes a String array) and a fixed subject.
	 */
	public void sendEmail() {
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_EMAIL,
				new String[] { emailAddress });
		sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Word Search Game Feedback");
		sendIntent.setType("vnd.android.cursor.dir/email");

		startActivity(Intent.createChooser(sendIntent, "Email:"));
	}

	@Override
	protected void onDestroy() {
		// adView is only assigned in showAd, which onCreate calls last, so this relies on onCreate
		// having run to its end.
		adView.destroy();
		super.onDestroy();
	}
}
