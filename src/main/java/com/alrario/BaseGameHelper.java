package com.alrario;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;

import com.belnolix.wordsearch.R;
import com.google.android.gms.games.GamesClient;

/**
 * Signs the player in to the games service for GoogleLeaderBoardActivity and keeps the
 * connection with the activity's visible life.
 */
public class BaseGameHelper {

	/**
	 * onActivityResult ignores any result whose request code is not this one.
	 */
	private static final int RC_RESOLVE = 5000;
	private final GoogleLeaderBoardActivity activity;
	private GamesClient gamesClient;
	private boolean debugLog;
	private String debugTag = "BaseGameHelper";

	public BaseGameHelper(GoogleLeaderBoardActivity activity) {
		this.activity = activity;
	}

	/**
	 * gamesClient stays null until this runs, so every other member that uses it needs this call
	 * first.
	 */
	public void initHelper() {
		gamesClient = new GamesClient(activity);
	}

	public void enableDebugLog(boolean enabled, String tag) {
		debugLog = enabled;
		debugTag = tag;
	}

	private void debugLog(String message) {
		if (debugLog)
			Log.d(debugTag, message);
	}

	public GamesClient getGamesClient() {
		return gamesClient;
	}

	public boolean isSignedIn() {
		return gamesClient.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		debugLog("beginUserInitiatedSignIn");
		connect();
	}

	/** Connects, then reports sign-in succeeded or failed to the activity. */
	private void connect() {
		gamesClient.connect();
		// Connection is read straight after connect returns; if it is still false then, sign-in is
		// reported as failed.
		if (gamesClient.isConnected()) {
			onSignInSucceeded();
		} else {
			debugLog("sign-in failed");
			signInFailed();
		}
	}

	/**
	 * Every failure shows the alert first and then tells the activity.
	 */
	private void signInFailed() {
		showAlert(activity.getString(R.string.gamehelper_sign_in_failed));
		activity.onSignInFailed();
	}

	public void onSignInSucceeded() {
		debugLog("signed in");
		activity.onSignInSucceeded();
	}

	/** Connects when the activity becomes visible, unless already signed in. */
	public void onStart() {
		// Skipped when already connected, so the activity gets no second success callback.
		if (!isSignedIn())
			connect();
	}

	public void onStop() {
		debugLog("disconnecting");
		// Runs on every stop; onStart connects again when the screen returns.
		gamesClient.disconnect();
	}

	/** Completes a sign-in resolution: connects again when it succeeded. */
	public void onActivityResult(int request, int response, Intent data) {
		if (request != RC_RESOLVE)
			return;
		if (response == Activity.RESULT_OK) {
			connect();
		} else {
			debugLog("sign-in resolution cancelled: " + response);
			signInFailed();
		}
	}

	public void signOut() {
		debugLog("signing out");
		gamesClient.signOut();
	}

	public void showAlert(String message) {
		new AlertDialog.Builder(activity).setMessage(message)
				.setNeutralButton(android.R.string.ok, null).create().show();
	}
}
