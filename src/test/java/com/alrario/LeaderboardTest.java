/*
 * Robolectric tests of the leaderboard flow. GoogleLeaderBoardActivity, started with a board id
 * and an optional score, launches the games service's show-leaderboard intent and finishes. Once
 * signed out, board requests show alert dialogs until the player signs in again. The category
 * list's trophy needs the network, and each row of the leaderboard list carries its category's id.
 * Before every test the database is opened, so the seeded categories can be read.
 */
package com.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belnolix.wordsearch.CategoryActivity;
import com.belnolix.wordsearch.LeaderBoardActivity;
import com.belnolix.wordsearch.R;
import com.belnolix.wordsearch.ScreensTest;
import com.db.DatabaseAccessor;
import com.google.android.gms.games.GamesClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {

	@Before
	public void openDatabase() {
		// DatabaseAccessor keeps one static database, and Utils.getLeaderBoardID and the list
		// screens query it.
		DatabaseAccessor.open(RuntimeEnvironment.getApplication());
	}

	/**
	 * setup runs create, start and resume, so whatever the activity launches while starting is
	 * already recorded on its shadow.
	 */
	private static GoogleLeaderBoardActivity board(Intent intent) {
		// setClass points the caller's intent at the activity and keeps the extras already put in
		// it.
		intent.setClass(RuntimeEnvironment.getApplication(), GoogleLeaderBoardActivity.class);
		return Robolectric.buildActivity(GoogleLeaderBoardActivity.class, intent).setup().get();
	}

	@Test
	public void aScoreIsSubmittedThenItsBoardShown() {
		GoogleLeaderBoardActivity activity = board(new Intent().putExtra("HIGH_SCORE", 740)
				.putExtra("LEADERBOARD_ID", "board_hungry"));
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD, shown.getAction());
		assertEquals("board_hungry", shown.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// The submitted score comes back as the show intent's best-score extra.
		assertEquals(740, shown.getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withoutAScoreTheBoardIsOnlyShown() {
		GoogleLeaderBoardActivity activity = board(new Intent().putExtra("LEADERBOARD_ID",
				"board_flora"));
		Intent shown = shadowOf(activity).getNextStartedActivity();
		assertEquals("board_flora", shown.getStringExtra(GamesClient.EXTRA_LEADERBOARD_ID));
		// Without HIGH_SCORE the best-score extra reads 0, not the default -1, so it is present
		// with the value 0.
		assertEquals(0, shown.getLongExtra(GamesClient.EXTRA_BEST_SCORE, -1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void signedOutTheBoardsShowAnAlertInstead() {
		GoogleLeaderBoardActivity activity = board(new Intent().putExtra("LEADERBOARD_ID",
				"board_stars"));
		// Drops the intent launched during setup, so the later null check sees only launches made
		// after signing out.
		shadowOf(activity).clearNextStartedActivities();
		activity.onSignOutButtonClicked();
		activity.onShowLeaderboardsRequested();
		// The alert for one board puts the requested id in front of the message; the alert for all
		// boards has no id.
		assertEquals("board_stars " + activity.getString(R.string.leaderboards_not_available),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// After the reset, getLatestAlertDialog returns only a dialog shown after this point.
		ShadowAlertDialog.reset();
		activity.onShowLeaderboardsAll();
		assertEquals(activity.getString(R.string.leaderboards_not_available),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Signing in again lets the board launch go through.
		activity.onSignInButtonClicked();
		assertEquals(GamesClient.ACTION_SHOW_LEADERBOARD,
				shadowOf(activity).getNextStartedActivity().getAction());
	}

	@Test
	public void theTrophyOpensTheLeaderboardsOnlyWhenOnline() {
		CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class).setup()
				.get();
		categories.findViewById(R.id.trophyView).performClick();
		assertEquals(LeaderBoardActivity.class.getName(),
				shadowOf(categories).getNextStartedActivity().getComponent().getClassName());
		// With no active network the trophy starts nothing and shows a toast instead.
		ScreensTest.goOffline(categories);
		categories.findViewById(R.id.trophyView).performClick();
		assertNull(shadowOf(categories).getNextStartedActivity());
		assertEquals("You need to go online to show leaderboard",
				ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aLeaderboardRowShowsThatCategorysBoard() {
		LeaderBoardActivity boards = Robolectric.buildActivity(LeaderBoardActivity.class).setup()
				.get();
		ListView list = boards.findViewById(R.id.listView);
		// Five rows: ScreensTest counts three categories in pack 1 and two in pack 2, so row 3 is
		// pack 2's first, Movies.
		assertEquals(5, list.getAdapter().getCount());
		list.performItemClick(null, 3, 0);
		Intent next = shadowOf(boards).getNextStartedActivity();
		assertEquals(GoogleLeaderBoardActivity.class.getName(),
				next.getComponent().getClassName());
		assertEquals("board_movies", next.getStringExtra("LEADERBOARD_ID"));
		// A row only shows a board; no score is submitted.
		assertFalse(next.hasExtra("HIGH_SCORE"));
	}
}
