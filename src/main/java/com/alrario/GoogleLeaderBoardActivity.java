/*
 * Reads an optional score and leaderboard ID from the starting intent, then starts a Google Play
 * Games sign-in through BaseGameHelper, or hands straight to the helper when a user is already
 * signed in. Once the activity's onSignInSucceeded runs, it submits the score if one was supplied,
 * opens the leaderboard screen for that ID and finishes itself. Lifecycle events and activity
 * results are forwarded to the helper, which owns the games client used by every submit and show
 * call.
 */
package com.alrario;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.leaderboard.OnScoreSubmittedListener;
import com.google.android.gms.games.leaderboard.SubmitScoreResult;
import com.belnolix.wordsearch.R;

public class GoogleLeaderBoardActivity extends FragmentActivity {
	private final static boolean ENABLE_DEBUG = true;
	private final static String TAG = "DREG";
	/**
	 * Created in onCreate; onStart, onStop, onActivityResult and all games-client calls go through
	 * it, so it must be set before any of them run.
	 */
	private BaseGameHelper baseHelper;

	private int score = 0;
	private String leaderboardID = "";
	/**
	 * True only when the HIGH_SCORE extra is present; it decides whether onSignInSucceeded submits
	 * before showing the leaderboard.
	 */
	boolean isSubmitScore = false;
	final int RC_RESOLVE = 5000;
	/**
	 * Request code used when starting both leaderboard screens; onActivityResult forwards every
	 * result to the helper whatever the code.
	 */
	final int RC_UNUSED = 5001;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		baseHelper = new BaseGameHelper(this);

		// enable debug logs (if applicable)
		baseHelper.initHelper();
		baseHelper.enableDebugLog(ENABLE_DEBUG, TAG);

		Intent intent = getIntent();
		if (intent.hasExtra("HIGH_SCORE")) {
			// The default of 0 is never used, because the hasExtra check runs first; without the
			// extra, score keeps its initial 0 and nothing is submitted.
			score = intent.getIntExtra("HIGH_SCORE", 0);

			isSubmitScore = true;

		} else {
			Log.i(TAG, "HIGH_SCORE is missing");
		}

		if (intent.hasExtra("LEADERBOARD_ID")) {
			leaderboardID = intent.getStringExtra("LEADERBOARD_ID");

		} else {

			Log.d(TAG, "LEADERBOARD_ID is missing");
		}

		// Check user is signed in.
		if (baseHelper.isSignedIn()) {
			// Already signed in, so the helper's success handling runs directly; otherwise the
			// interactive sign-in flow starts below.
			baseHelper.onSignInSucceeded();
		} else {

			baseHelper.beginUserInitiatedSignIn();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		baseHelper.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		baseHelper.onStop();

	}

	@Override
	protected void onActivityResult(int request, int response, Intent data) {
		// The helper sees the result before the superclass, so it can handle the outcome of its
		// own sign-in resolution.
		baseHelper.onActivityResult(request, response, data);
		super.onActivityResult(request, response, data);
	}

	public void onSignInFailed() {

	}

	/**
	 * Called after sign-in succeeds: submits the score if one was given,
	 * shows the leaderboard and closes this activity.
	 */

	public void onSignInSucceeded() {
		Player p = baseHelper.getGamesClient().getCurrentPlayer();
		if (p == null) {
			Log.d(TAG, "mGamesClient.getCurrentPlayer() is NULL!");
		} else {
			p.getDisplayName();
		}

		// Submit Score and Launch Leaderboard
		try {

			// Both branches show the same leaderboard; the only difference is the score submission
			// that comes first.
			if (isSubmitScore) {
				submitScore();
				onShowLeaderboardsRequested();
			} else {

				onShowLeaderboardsRequested();
			}
		} finally {
			// Inside finally, so the activity closes even when submitting or showing throws; the
			// exception still propagates after finish.
			finish();
		}
	}

	OnScoreSubmittedListener scoreSubmittedListener = new OnScoreSubmittedListener() {
		@Override
		public void onScoreSubmitted(int statusCode, SubmitScoreResult result) {
		}
	};

	public void onSignInButtonClicked() {
		baseHelper.beginUserInitiatedSignIn();
	}

	public void onSignOutButtonClicked() {
		baseHelper.signOut();
	}

	public void onShowLeaderboardsAll() {
		// When not signed in, shows an alert built from a string resource and returns without
		// starting the leaderboard intent.
		if (!baseHelper.isSignedIn()) {
			baseHelper
					.showAlert(getString(R.string.leaderboards_not_available));
			return;
		}
		startActivityForResult(baseHelper.getGamesClient()
				.getAllLeaderboardsIntent(), RC_UNUSED);
	}

	public void onShowLeaderboardsRequested() {
		if (!baseHelper.isSignedIn()) {
			baseHelper.showAlert(leaderboardID + " "
					+ getString(R.string.leaderboards_not_available));
			return;
		}
		startActivityForResult(baseHelper.getGamesClient().getLeaderboardIntent(
				leaderboardID), RC_UNUSED);
	}

	/**
	 * Submits the score to the leaderboard.
	 */
	public void submitScore() {
		// Sends the score and leaderboard ID that onCreate read from the intent.
		baseHelper.getGamesClient().submitScore(leaderboardID, score);

	}

}
