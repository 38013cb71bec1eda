package com.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belnolix.wordsearch.R;
import com.db.DatabaseAccessor;

/**
 * Helpers shared by the screens: stored preferences, sounds, the online check, and the stars,
 * points and leaderboard of a round.
 */
public class Utils {

	private static SharedPreferences getPreferences(Context context) {
		// Every key lives in this one private file.
		return context.getSharedPreferences("wordsearch", Context.MODE_PRIVATE);
	}

	/** A stored boolean, true when unset (sound is on by default). */
	public static boolean getSoundValue(Context context, String key) {
		return getPreferences(context).getBoolean(key, true);
	}

	public static void putSoundValue(Context context, String key, boolean value) {
		// apply writes in the background; reads in this process see the new value at once.
		getPreferences(context).edit().putBoolean(key, value).apply();
	}

	/** A stored long, 0 when unset. */
	public static long getLong(Context context, String key) {
		return getPreferences(context).getLong(key, 0);
	}

	public static void putLong(Context context, String key, long value) {
		getPreferences(context).edit().putLong(key, value).apply();
	}

	public static void playButtonSound(Context context, boolean isSound) {
		playSound(context, R.raw.tap, isSound);
	}

	public static void playLevelSound(Context context, boolean isSound) {
		playSound(context, R.raw.level_up, isSound);
	}

	/** Plays a raw sound when sound is on; the player is released when it completes. */
	private static void playSound(Context context, int resId, boolean isSound) {
		if (!isSound)
			return;
		MediaPlayer player = MediaPlayer.create(context, resId);
		// create gives null when the sound cannot be prepared; nothing plays then.
		if (player == null)
			return;
		// Each call makes its own player, freed here when it ends.
		player.setOnCompletionListener(MediaPlayer::release);
		player.start();
	}

	/** True when the active network is connected. */
	public static boolean isDeviceOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// There is no active network info when no network is up.
		return info != null && info.isConnected();
	}

	/** Stars of a round, 5 down to 1 as its seconds grow. */
	public static int getRating(Context context, int seconds) {
		// Bounds are inclusive: 120 seconds gives 5 stars, 125 gives 4.
		if (seconds <= 120)
			return 5;
		if (seconds <= 180)
			return 4;
		if (seconds <= 240)
			return 3;
		if (seconds <= 300)
			return 2;
		return 1;
	}

	/** Points of a round: 1000 less 2 a second, never below 0. */
	public static int getPoints(int seconds) {
		// e.g. 130 seconds gives 740 points; from 500 seconds on it is 0.
		return Math.max(0, 1000 - 2 * seconds);
	}

	public static String getLeaderBoardID(String category) {
		return DatabaseAccessor.getLeaderBoardId(category);
	}
}
