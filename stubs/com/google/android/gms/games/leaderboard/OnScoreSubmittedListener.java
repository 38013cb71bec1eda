// Stand-in for the games service's score listener.
package com.google.android.gms.games.leaderboard;

public interface OnScoreSubmittedListener {

	void onScoreSubmitted(int statusCode, SubmitScoreResult result);
}
