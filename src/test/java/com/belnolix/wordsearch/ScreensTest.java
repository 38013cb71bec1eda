/*
 * Drives each screen through its buttons and list rows, then checks the intent it launched and
 * that intent's extras, along with stored preferences, toasts and dialogs. Helpers start a screen
 * with string extras, click a view and return whatever it launched, and read a view's text. ROUND
 * holds the extras a game screen expects for the World category's Capitals puzzle. goOffline is
 * public so the leaderboard tests can use it too.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.items.Category;
import com.utils.Constants;
import com.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Utils reads and writes the preference file named "wordsearch" through this context, so the
	 * assertions see what the screens stored.
	 */
	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void openDatabase() {
		// Every screen queries DatabaseAccessor's static database, so it is opened before each
		// test.
		DatabaseAccessor.open(context);
	}

	public static void goOffline(Context context) {
		// A null active network makes Utils.isDeviceOnline return false.
		shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/**
	 * Extras must come as key, value pairs in turn; ROUND gives four pairs.
	 */
	private static <T extends Activity> T start(Class<T> screen, String... extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra(extras[i], extras[i + 1]);
		// setup runs create, start and resume, so work done in onCreate and onResume, such as
		// filling lists, is finished before the test looks.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// Returns the next intent started, or null when the click started nothing; the offline
		// checks assert that null.
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void assertOpens(Class<?> screen, Intent intent) {
		// Compares class names, since the intent carries the target only as a component.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Literal keys that match the Constants keys the screens read; the colour is hex without the
	 * hash and the image is a drawable's name.
	 */
	private static final String[] ROUND = { "key_category", "World", "key_sub_category",
			"Capitals", "key_color", "1E88E5", "key_image", "icon_pack_world" };

	@Test
	public void playReachesTheCategoryList() {
		Intent next = click(start(MainScreenActivity.class), R.id.playButton);
		assertOpens(CategoryActivity.class, next);
		CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, next)
				.setup().get();
		ListView list = categories.findViewById(R.id.listView);
		// Pack 1 shows three categories.
		assertEquals(3, list.getAdapter().getCount());
		TextView stars = list.getAdapter().getView(0, null, list).findViewById(R.id.starView);
		// Row 0 is World, and no stars have been earned for it yet.
		assertEquals("0/15", stars.getText().toString());
	}

	@Test
	public void thePackTabsSwitchTheList() {
		CategoryActivity categories = start(CategoryActivity.class);
		ListView list = categories.findViewById(R.id.listView);
		// tab2 switches the list to pack 2 and shows the second tab image in place of the first.
		categories.findViewById(R.id.tab2).performClick();
		assertEquals("Movies", ((Category) list.getAdapter().getItem(0)).getCategory());
		assertEquals(2, list.getAdapter().getCount());
		assertTrue(categories.findViewById(R.id.imageView2).isShown());
		assertFalse(categories.findViewById(R.id.imageView1).isShown());
		categories.findViewById(R.id.tab1).performClick();
		assertEquals("World", ((Category) list.getAdapter().getItem(0)).getCategory());
	}

	@Test
	public void aCategoryRowOpensItsSubCategories() {
		CategoryActivity categories = start(CategoryActivity.class);
		ListView list = categories.findViewById(R.id.listView);
		// Row 1 of pack 1 is Flora; its colour and image are sent along as extras.
		list.performItemClick(null, 1, 0);
		Intent next = shadowOf(categories).getNextStartedActivity();
		assertOpens(SubCategoryActivity.class, next);
		assertEquals("Flora", next.getStringExtra("key_category"));
		assertEquals("43A047", next.getStringExtra("key_color"));
		assertEquals("icon_pack_flora", next.getStringExtra("key_image"));
	}

	@Test
	public void quickPlayStartsTheFirstPuzzleOfTheShownPack() {
		CategoryActivity categories = start(CategoryActivity.class);
		categories.findViewById(R.id.tab2).performClick();
		// Quick play uses the pack on show, so after tab2 it opens Movies' first puzzle, Genres.
		Intent next = click(categories, R.id.quickView);
		assertOpens(WordSearchActivity.class, next);
		assertEquals("Movies", next.getStringExtra("key_category"));
		assertEquals("Genres", next.getStringExtra("key_sub_category"));
	}

	@Test
	public void aSubCategoryRowShowsItsBestTimeAndStartsTheGame() {
		// Gives row 1, Rivers, a best time of 125 seconds; row 0 has none and shows blank, while
		// 125 shows as 2:05.
		DatabaseAccessor.saveResult("Rivers", 125, 4);
		SubCategoryActivity puzzles = start(SubCategoryActivity.class, ROUND);
		ListView list = puzzles.findViewById(R.id.listView);
		assertEquals("", ((TextView) list.getAdapter().getView(0, null, list)
				.findViewById(R.id.timeView)).getText().toString());
		assertEquals("2:05", ((TextView) list.getAdapter().getView(1, null, list)
				.findViewById(R.id.timeView)).getText().toString());
		// The click forwards the clicked name together with ROUND's category, colour and image.
		list.performItemClick(null, 1, 0);
		Intent next = shadowOf(puzzles).getNextStartedActivity();
		assertOpens(WordSearchActivity.class, next);
		assertEquals("Rivers", next.getStringExtra("key_sub_category"));
		assertEquals("World", next.getStringExtra("key_category"));
		assertEquals("1E88E5", next.getStringExtra("key_color"));
		assertEquals("icon_pack_world", next.getStringExtra("key_image"));
	}

	@Test
	public void theSoundToggleIsStoredAndFlipsTheRadio() {
		SettingsActivity settings = start(SettingsActivity.class);
		ImageView radio = settings.findViewById(R.id.soundRadio);
		// Sound starts on, because an unset preference reads true.
		assertEquals(R.drawable.button_radio_selected,
				shadowOf(radio.getDrawable()).getCreatedFromResId());
		// Each click flips the stored flag and the radio's drawable.
		settings.findViewById(R.id.soundLayout).performClick();
		assertFalse(Utils.getSoundValue(context, Constants.KEY_SOUND));
		assertEquals(R.drawable.button_radio_base,
				shadowOf(radio.getDrawable()).getCreatedFromResId());
		settings.findViewById(R.id.soundLayout).performClick();
		assertTrue(Utils.getSoundValue(context, Constants.KEY_SOUND));
	}

	@Test
	public void emailNeedsTheNetwork() {
		SettingsActivity settings = start(SettingsActivity.class);
		// Online, the email row opens a chooser; offline it launches nothing and shows a toast.
		assertEquals(Intent.ACTION_CHOOSER, click(settings, R.id.emailLayout).getAction());
		goOffline(context);
		assertNull(click(settings, R.id.emailLayout));
		assertEquals("Please Go online for email support", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void howToPlayAndMoreAppsOpenTheirScreens() {
		SettingsActivity settings = start(SettingsActivity.class);
		Intent help = click(settings, R.id.howLayout);
		assertOpens(HelpActivity.class, help);
		HelpActivity page = Robolectric.buildActivity(HelpActivity.class, help).setup().get();
		assertEquals("file:///android_asset/help.html",
				shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
		Intent more = click(settings, R.id.moreLayout);
		assertOpens(MoreActivity.class, more);
		// Only create runs, since MoreActivity starts the view intent and finishes inside
		// onCreate.
		MoreActivity store = Robolectric.buildActivity(MoreActivity.class, more).create().get();
		Intent view = shadowOf(store).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Constants.DEVELOPER_URL, view.getDataString());
		assertTrue(store.isFinishing());
	}

	@Test
	public void resetClearsTheBestTimes() {
		DatabaseAccessor.saveResult("Capitals", 60, 5);
		// Reset runs straight after a result is saved, so a -1 time for Capitals proves the row
		// was cleared.
		click(start(SettingsActivity.class), R.id.resetLayout);
		assertEquals(-1, DatabaseAccessor.getMinTime("Capitals"));
		assertEquals("Score Reset successfully", ShadowToast.getTextOfLatestToast());
		// Reset also stores a positive value under KEY_RESET.
		assertTrue(Utils.getLong(context, Constants.KEY_RESET) > 0);
	}

	@Test
	public void resumeCloseAndBackRestartTheClockAndLeaveThePauseScreen() {
		// Action 0 clicks resume, 1 clicks the close view and 2 sends the back key; each must
		// store a new start time and finish the screen.
		for (int action = 0; action < 3; action++) {
			// The start time is zeroed first, so the check for a value above 0 passes only if the
			// pause screen wrote it again.
			Utils.putLong(context, Constants.KEY_TIME_START, 0);
			PausedActivity paused = start(PausedActivity.class, ROUND);
			if (action == 0)
				paused.findViewById(R.id.resumeLayout).performClick();
			else if (action == 1)
				paused.findViewById(R.id.closeView).performClick();
			else
				paused.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, KeyEvent.KEYCODE_BACK));
			assertTrue(Utils.getLong(context, Constants.KEY_TIME_START) > 0);
			assertTrue(paused.isFinishing());
		}
	}

	@Test
	public void restartAndLobbyLeaveThePauseScreen() {
		PausedActivity paused = start(PausedActivity.class, ROUND);
		assertEquals("Capitals", text(paused, R.id.nameView));
		Intent restart = click(paused, R.id.restartLayout);
		assertOpens(WordSearchActivity.class, restart);
		assertEquals("Capitals", restart.getStringExtra("key_sub_category"));
		// The same screen is clicked again; each getNextStartedActivity call takes one intent, so
		// each click's intent is read in turn.
		Intent lobby = click(paused, R.id.lobbyLayout);
		assertOpens(SubCategoryActivity.class, lobby);
		assertEquals("World", lobby.getStringExtra("key_category"));
		assertOpens(SettingsActivity.class, click(paused, R.id.settingsLayout));
	}

	@Test
	public void theCongratulationScreenShowsTheRoundAndItsButtonsOpenTheirScreens() {
		// The stored best is 125 seconds while this round's time extra is 130: the screen shows
		// the stored best 2:05, 740 points matches 1000 less 2 × 130, and 4 stars is the rating
		// for 130 seconds.
		DatabaseAccessor.saveResult("Capitals", 125, 4);
		Intent intent = new Intent(context, CongratulationActivity.class).putExtra("key_time", 130);
		for (int i = 0; i < ROUND.length; i += 2)
			intent.putExtra(ROUND[i], ROUND[i + 1]);
		CongratulationActivity done = Robolectric.buildActivity(CongratulationActivity.class,
				intent).setup().get();
		assertEquals(4, ((RatingBar) done.findViewById(R.id.ratingBar)).getRating(), 0);
		assertEquals("740 Points", text(done, R.id.pointsView));
		assertEquals("2:05", text(done, R.id.timeView));
		// againLayout replays the same puzzle; newLayout and closeView also open a game.
		assertEquals("Capitals", click(done, R.id.againLayout).getStringExtra("key_sub_category"));
		assertOpens(WordSearchActivity.class, click(done, R.id.newLayout));
		assertOpens(WordSearchActivity.class, click(done, R.id.closeView));
		assertOpens(CategoryActivity.class, click(done, R.id.lobbyLayout));
		assertOpens(MainScreenActivity.class, click(done, R.id.main_screen));
		assertOpens(SettingsActivity.class, click(done, R.id.settingView));
	}

	@Test
	public void theInterstitialShowsOnlyWhenAskedForAndOnline() {
		// Asked for and online, not asked for, then asked for but offline.
		boolean[] asked = { true, false, true };
		// Resetting the dialog shadow on every pass means only a dialog shown in that pass counts.
		for (int i = 0; i < asked.length; i++) {
			ShadowAlertDialog.reset();
			// The last pass goes offline, and the network is not restored afterwards.
			if (i == 2)
				goOffline(context);
			Robolectric.buildActivity(CongratulationActivity.class, new Intent(context,
					CongratulationActivity.class).putExtra("key_sub_category", "Capitals")
					.putExtra("key_interestitial", asked[i])).setup();
			// Idling the main looper runs the tasks posted during setup, so a dialog shown from a
			// posted task exists before the check.
			shadowOf(Looper.getMainLooper()).idle();
			// Only the first pass, asked for and online, shows a dialog.
			assertEquals(i == 0, ShadowAlertDialog.getLatestAlertDialog() != null);
		}
	}
}
