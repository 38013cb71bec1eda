// Stand-in for the games service's client: connect signs a local player in at once, and each
// leaderboard keeps its best score on this device. Its intents name the games app's screens,
// the board's carrying its id and best score (0 when none).
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public class GamesClient {

	public static final String ACTION_SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD";
	public static final String ACTION_SHOW_ALL_LEADERBOARDS = "com.google.android.gms.games.SHOW_ALL_LEADERBOARDS";
	public static final String EXTRA_LEADERBOARD_ID = "leaderboard_id";
	public static final String EXTRA_BEST_SCORE = "best_score";
	/**
	 * Static, so shared by every client.
	 */
	private static final Map<String, Long> bestScores = new HashMap<String, Long>();
	private Player player;

	public GamesClient(Context context) {
	}

	public void connect() {
		player = new Player("Player");
	}

	public boolean isConnected() {
		return player != null;
	}

	public void disconnect() {
		player = null;
	}

	public void signOut() {
		player = null;
	}

	public Player getCurrentPlayer() {
		return player;
	}

	public void submitScore(String leaderboardId, long score) {
		// Keeps the higher score, unlike real boards that may rank lower scores as best.
		bestScores.merge(leaderboardId, score, Math::max);
	}

	public Intent getLeaderboardIntent(String leaderboardId) {
		return new Intent(ACTION_SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId)
				.putExtra(EXTRA_BEST_SCORE, bestScores.getOrDefault(leaderboardId, 0L));
	}

	public Intent getAllLeaderboardsIntent() {
		return new Intent(ACTION_SHOW_ALL_LEADERBOARDS);
	}
}
