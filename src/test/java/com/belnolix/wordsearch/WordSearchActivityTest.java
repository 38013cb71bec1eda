/*
 * Drives one word-search round for the Planets puzzle of the Stars category through Robolectric,
 * from setup to the congratulation screen. Each test opens the database and starts the activity
 * fresh, then reads letters from the grid adapter, finds where each word lies and plays it by
 * dispatching touch events at cell centres. Results are checked through the word list's
 * strike-through, cell backgrounds, the started intent, the timer text and the stored best time
 * and stars.
 */
package com.belnolix.wordsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.utils.Constants;
import com.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WordSearchActivityTest {

	/**
	 * Kept so the pause test can move the activity through pause and resume by hand.
	 */
	private ActivityController<WordSearchActivity> controller;
	private WordSearchActivity game;
	private GridView grid;

	@Before
	public void startRound() {
		DatabaseAccessor.open(RuntimeEnvironment.getApplication());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordSearchActivity.class)
				.putExtra("key_category", "Stars").putExtra("key_sub_category", "Planets")
				.putExtra("key_color", "3949AB").putExtra("key_image", "icon_pack_stars");
		controller = Robolectric.buildActivity(WordSearchActivity.class, intent).setup();
		game = controller.get();
		grid = game.findViewById(R.id.grd_wordsearch);
	}

	/**
	 * Adapter items are boxed characters, one per cell, in row-major order.
	 */
	private char letter(int cell) {
		return (Character) grid.getAdapter().getItem(cell);
	}

	/** The first and last cells of the straight line that spells the word forwards. */
	private int[] locate(String word) {
		// Tries every cell as a start in all eight directions; the dr and dc both zero case is
		// skipped by the loop condition.
		int size = Constants.dimension;
		for (int cell = 0; cell < size * size; cell++)
			for (int dr = -1; dr <= 1; dr++)
				for (int dc = -1; dc <= 1; dc++) {
					int row = cell / size, column = cell % size, i = 0;
					for (; i < word.length() && (dr != 0 || dc != 0); i++, row += dr, column += dc)
						if (row < 0 || column < 0 || row >= size || column >= size
								|| letter(row * size + column) != word.charAt(i))
							break;
					// After a full match row and column sit one step past the last letter, so one
					// step is taken back: a four-letter word starting at cell 12 going right ends
					// with column 6, giving 1*10+6-1 = 15.
					if (i == word.length())
						return new int[] { cell, (row - dr) * size + column - dc };
				}
		throw new AssertionError(word + " is not in the grid");
	}

	private void drag(int fromCell, int toCell) {
		// Runs pending main-looper work first so the grid has laid out its cell views before
		// getChildAt reads their positions.
		shadowOf(Looper.getMainLooper()).idle();
		View from = grid.getChildAt(fromCell), to = grid.getChildAt(toCell);
		touch(MotionEvent.ACTION_DOWN, from);
		touch(MotionEvent.ACTION_MOVE, to);
		touch(MotionEvent.ACTION_UP, to);
	}

	private void touch(int action, View cell) {
		long now = SystemClock.uptimeMillis();
		// Coordinates are the cell's centre in the grid's own frame, since the event goes straight
		// to the grid.
		grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
	}

	private boolean struckThrough(int word) {
		GridView list = game.findViewById(R.id.grd_word_list);
		TextView row = (TextView) list.getAdapter().getView(word, null, list);
		// A found word is shown by the strike-through paint flag on its row in the word list.
		return (row.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
	}

	@Test
	public void everyWordLiesInAStraightLineAmongLettersAToZ() {
		assertEquals(10, Constants.dimension);
		assertEquals(100, grid.getAdapter().getCount());
		for (int cell = 0; cell < 100; cell++)
			assertTrue(letter(cell) >= 'A' && letter(cell) <= 'Z');
		for (String word : Constants.wordList)
			locate(word);
	}

	private int cellColor(int cell) {
		return ((ColorDrawable) grid.getAdapter().getView(cell, null, grid).getBackground())
				.getColor();
	}

	@Test
	public void aDragAlongAPlacedWordFindsItEitherWayAndOtherDragsFindNothing() {
		int[] mars = locate("MARS");
		// The start-to-end distance of a four-letter word is three steps, so a third of it is one
		// step: this drag covers only the first two letters.
		drag(mars[0], mars[0] + (mars[1] - mars[0]) / 3);
		assertFalse(struckThrough(3));
		// A partial drag must leave no highlight behind on the cells it touched.
		assertEquals(Color.TRANSPARENT, cellColor(mars[0]));
		int[] earth = locate("EARTH");
		// Dragged from last letter to first, to show a reversed selection still counts.
		drag(earth[1], earth[0]);
		assertTrue(struckThrough(2));
		assertEquals(Constants.selectedColor, cellColor(earth[0]));
		assertEquals(Constants.selectedColor, cellColor(earth[1]));
	}

	@Test
	public void findingTheLastWordRecordsTheRoundAndOpensTheCongratulationScreen() {
		// Backdating the stored start by 95 seconds makes the round's time known without waiting.
		Utils.putLong(game, "key_time_start", System.currentTimeMillis() - 95_000);
		for (String word : Constants.wordList) {
			int[] line = locate(word);
			drag(line[0], line[1]);
		}
		Intent next = shadowOf(game).getNextStartedActivity();
		assertEquals(CongratulationActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("Planets", next.getStringExtra("key_sub_category"));
		assertEquals("Stars", next.getStringExtra("key_category"));
		assertEquals("3949AB", next.getStringExtra("key_color"));
		assertEquals("icon_pack_stars", next.getStringExtra("key_image"));
		int time = next.getIntExtra("key_time", 0);
		// A small range allows for the clock moving while the round is played.
		assertTrue(time + " seconds", time >= 95 && time <= 97);
		assertTrue(next.getBooleanExtra("key_interestitial", false));
		assertEquals(time, DatabaseAccessor.getMinTime("Planets"));
		// 95 seconds is within the five-star band, and this is the category's only recorded puzzle
		// here.
		assertEquals(5, DatabaseAccessor.getTotalRating(game, "Stars"));
	}

	@Test
	public void timeOnThePauseScreenIsNotCounted() {
		// Thirty seconds of play before pausing.
		Utils.putLong(game, "key_time_start", System.currentTimeMillis() - 30_000);
		game.findViewById(R.id.pauseButton).performClick();
		Intent pause = shadowOf(game).getNextStartedActivity();
		assertEquals(PausedActivity.class.getName(), pause.getComponent().getClassName());
		controller.pause();
		// A minute on the pause screen, then Resume.
		Utils.putLong(game, "key_time_start", System.currentTimeMillis() - 60_000);
		Robolectric.buildActivity(PausedActivity.class, pause).setup().get()
				.findViewById(R.id.resumeLayout).performClick();
		controller.resume();
		String shown = ((TextView) game.findViewById(R.id.timerView)).getText().toString();
		// Allows up to two seconds of drift past the 30 already played.
		assertTrue(shown, shown.matches("0:3[0-2]"));
	}
}
