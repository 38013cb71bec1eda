/*
 * Checks the database accessor and the Utils helpers against the app's bundled data under
 * Robolectric, opening the database before each test. The tests cover the category lists of each
 * pack, how saved results merge into a best time and a star total per category, reset, the
 * time-to-stars and time-to-points scales, and the button sound with its on/off setting.
 */
package com.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.MediaPlayer;

import com.belnolix.wordsearch.R;
import com.items.Category;
import com.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void openDatabase() {
		DatabaseAccessor.open(context);
	}

	@Test
	public void eachPackListsItsCategoriesInOrderWithTheirPuzzleCounts() {
		// Each entry is a category name and its puzzle count, in the order the pack returns them.
		assertCategories(DatabaseAccessor.getCategory(1), "World 3", "Flora 2", "Hungry 3");
		assertCategories(DatabaseAccessor.getCategory(2), "Movies 2", "Stars 2");
		assertEquals("Rivers", DatabaseAccessor.get_subCategory("World").get(1));
		assertEquals("icon_pack_world", DatabaseAccessor.getCategory(1).get(0).getImage());
	}

	/**
	 * Joins name and count so a whole pack compares in one array assertion.
	 */
	private static void assertCategories(List<Category> categories, String... expected) {
		String[] actual = new String[categories.size()];
		for (int i = 0; i < actual.length; i++)
			actual[i] = categories.get(i).getCategory() + " " + categories.get(i).getNumOfPuzzle();
		assertArrayEquals(expected, actual);
	}

	@Test
	public void aRecordedRoundKeepsTheLowerTimeAndTheHigherStars() {
		// -1 means no time has been recorded for that puzzle.
		assertEquals(-1, DatabaseAccessor.getMinTime("Rivers"));
		DatabaseAccessor.saveResult("Rivers", 200, 3);
		// A slower round with fewer stars must not replace the first result.
		DatabaseAccessor.saveResult("Rivers", 250, 2);
		assertEquals(200, DatabaseAccessor.getMinTime("Rivers"));
		assertEquals(3, DatabaseAccessor.getTotalRating(context, "World"));
		DatabaseAccessor.saveResult("Rivers", 100, 5);
		DatabaseAccessor.saveResult("Capitals", 300, 2);
		assertEquals(100, DatabaseAccessor.getMinTime("Rivers"));
		// The category total sums each puzzle's best stars: 5 for Rivers and 2 for Capitals give
		// 7.
		assertEquals(7, DatabaseAccessor.getTotalRating(context, "World"));
		assertEquals(0, DatabaseAccessor.getTotalRating(context, "Flora"));
	}

	@Test
	public void resetClearsEveryBestTimeAndStar() {
		DatabaseAccessor.saveResult("Planets", 90, 5);
		assertTrue(DatabaseAccessor.resetTime());
		assertEquals(-1, DatabaseAccessor.getMinTime("Planets"));
		assertEquals(0, DatabaseAccessor.getTotalRating(context, "Stars"));
	}

	@Test
	public void starsAndPointsFallAsTheTimeGrows() {
		// Each boundary is paired with the next second, so the edges of the 60-second bands are
		// pinned: 120 gives 5 stars, 121 gives 4.
		int[] seconds = { 0, 120, 121, 180, 181, 240, 241, 300, 301, 3600 };
		int[] stars = { 5, 5, 4, 4, 3, 3, 2, 2, 1, 1 };
		for (int i = 0; i < seconds.length; i++)
			assertEquals("stars at " + seconds[i], stars[i], Utils.getRating(context, seconds[i]));
		assertEquals(1000, Utils.getPoints(0));
		assertEquals(758, Utils.getPoints(121));
		// Points stop at zero rather than going negative for long rounds.
		assertEquals(0, Utils.getPoints(500));
		assertEquals(0, Utils.getPoints(900));
	}

	@Test
	public void theButtonSoundPlaysOnlyWhenSoundIsOn() {
		// Registers the tap sound resource with the media shadow so the player can be prepared and
		// started.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ context.getPackageName() + "/" + R.raw.tap), new ShadowMediaPlayer.MediaInfo(100, 0));
		MediaPlayer[] created = new MediaPlayer[1];
		// Records any player created, to tell whether a sound was attempted at all.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
		Utils.playButtonSound(context, false);
		assertNull(created[0]);
		Utils.playButtonSound(context, true);
		assertTrue(created[0].isPlaying());
		// The sound setting reads as on until it is set off.
		assertTrue(Utils.getSoundValue(context, "key_sound"));
		Utils.putSoundValue(context, "key_sound", false);
		assertFalse(Utils.getSoundValue(context, "key_sound"));
	}
}
