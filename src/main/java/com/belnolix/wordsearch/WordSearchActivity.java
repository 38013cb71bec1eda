package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The game: the sub-category's words hidden in a grid of letters. A drag along a straight line
 * from a word's first letter to its last finds it; finding them all ends the round.
 */
public class WordSearchActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	/** The eight directions a word may run in, as steps of row and column. */
	private static final int[][] DIRECTIONS = { { 0, 1 }, { 1, 0 }, { 1, 1 }, { 1, -1 },
			{ 0, -1 }, { -1, 0 }, { -1, -1 }, { -1, 1 } };

	private String category, subcategory, color, image;
	private Character[] letters;
	private boolean[] foundCells, foundWords;
	private int foundCount;
	/**
	 * Cells dragged over, in order from the start cell.
	 */
	private final List<Integer> selection = new ArrayList<Integer>();
	/**
	 * INVALID_POSITION while no drag is in progress; moves are then ignored.
	 */
	private int startCell = AdapterView.INVALID_POSITION;
	/** Milliseconds played before the last pause. */
	private long elapsed;
	private GridView gridView;
	private TextView timerView;
	private ArrayAdapter<Character> cellAdapter;
	private ArrayAdapter<String> wordAdapter;
	/**
	 * Reposts itself every second until onPause removes it; the time is worked out from the clock
	 * each tick, so a late tick does not drift.
	 */
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			int time = getSeconds();
			timerView.setText(String.format("%d:%02d", time / 60, time % 60));
			timerView.postDelayed(this, 1000);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_wordsearch);
		category = getIntent().getStringExtra(Constants.KEY_CATEGORY);
		subcategory = getIntent().getStringExtra(Constants.KEY_SUBCATEGORY);
		color = getIntent().getStringExtra(Constants.KEY_COLOR);
		image = getIntent().getStringExtra(Constants.KEY_IMAGE);

		// wordList and dimension are static, so this round's values replace those of any earlier
		// round.
		Constants.wordList = DatabaseAccessor.getWords(subcategory);
		// The grid side is at least 10 and grows to the longest word, e.g. a 12-letter word gives
		// a 12 by 12 grid.
		int size = 10;
		for (String word : Constants.wordList)
			size = Math.max(size, word.length());
		// Must be set before buildGrid, which reads it.
		Constants.dimension = size;
		Constants.selectedColor = Color.parseColor("#" + color);
		buildGrid(new Random());
		// Sized from letters, so buildGrid has to run first.
		foundCells = new boolean[letters.length];
		foundWords = new boolean[Constants.wordList.length];

		((TextView) findViewById(R.id.nameView)).setText(subcategory);
		timerView = (TextView) findViewById(R.id.timerView);
		findViewById(R.id.pauseButton).setOnClickListener(this);
		gridView = (GridView) findViewById(R.id.grd_wordsearch);
		// With size columns, position p sits at row p / size and column p % size, as select and
		// placeWord assume.
		gridView.setNumColumns(size);
		gridView.setOnTouchListener(this);
		cellAdapter = new ArrayAdapter<Character>(this, R.layout.game_char_row, letters) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				// A cell is coloured while it is selected and for good once it belongs to a found
				// word.
				view.setBackgroundColor(foundCells[position] || selection.contains(position)
						? Constants.selectedColor : Color.TRANSPARENT);
				return view;
			}
		};
		gridView.setAdapter(cellAdapter);
		wordAdapter = new ArrayAdapter<String>(this, R.layout.found_word_row,
				Constants.wordList) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView view = (TextView) super.getView(position, convertView, parent);
				// The strike flag is cleared first because a recycled view may still carry it from
				// another row.
				int flags = view.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
				view.setPaintFlags(foundWords[position] ? flags | Paint.STRIKE_THRU_TEXT_FLAG
						: flags);
				return view;
			}
		};
		((GridView) findViewById(R.id.grd_word_list)).setAdapter(wordAdapter);
		// The clock's start is kept in preferences, where the pause screen also writes it when
		// play resumes.
		Utils.putLong(this, Constants.KEY_TIME_START, System.currentTimeMillis());
	}

	/**
	 * Places every word in a straight line where it clashes with no letter already placed, then
	 * fills the other cells with random letters.
	 */
	private void buildGrid(Random random) {
		// One candidate per cell and direction, e.g. a 10 by 10 grid gives 800 placements.
		int size = Constants.dimension, candidates = size * size * DIRECTIONS.length;
		letters = new Character[size * size];
		for (String word : Constants.wordList) {
			// Starting at a random candidate and wrapping round tries each one once.
			int first = random.nextInt(candidates);
			for (int i = 0; i < candidates; i++) {
				int candidate = (first + i) % candidates, cell = candidate / DIRECTIONS.length;
				int[] direction = DIRECTIONS[candidate % DIRECTIONS.length];
				// A trial pass first, so a word that fails halfway leaves no partial letters
				// behind.
				if (placeWord(word, cell, direction, false)) {
					placeWord(word, cell, direction, true);
					break;
				}
			}
		}
		for (int i = 0; i < letters.length; i++)
			if (letters[i] == null)
				letters[i] = (char) ('A' + random.nextInt(26));
	}

	/** Whether the word fits from the cell in the direction; when write is set, puts it there. */
	private boolean placeWord(String word, int cell, int[] direction, boolean write) {
		int size = Constants.dimension, row = cell / size, column = cell % size;
		// Each letter moves the row and column by one step of the direction.
		for (int i = 0; i < word.length(); i++, row += direction[0], column += direction[1]) {
			if (row < 0 || column < 0 || row >= size || column >= size)
				return false;
			Character letter = letters[row * size + column];
			// letter is unboxed against the char, so values are compared; a cell holding the same
			// letter can be shared by crossing words.
			if (letter != null && letter != word.charAt(i))
				return false;
			if (write)
				letters[row * size + column] = word.charAt(i);
		}
		return true;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// INVALID_POSITION when the touch lies outside every cell.
		int cell = gridView.pointToPosition((int) event.getX(), (int) event.getY());
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			startCell = cell;
			select(cell);
			break;
		case MotionEvent.ACTION_MOVE:
			select(cell);
			break;
		case MotionEvent.ACTION_UP:
			checkSelection();
			break;
		default:
			break;
		}
		// Consuming every event, including the down, keeps the move and up events of the drag
		// coming to this listener.
		return true;
	}

	/** Selects the cells from the start cell to the given one when they lie in a straight line. */
	private void select(int endCell) {
		// A move without a start cell, or off the grid, leaves the last selection as it was.
		if (startCell == AdapterView.INVALID_POSITION || endCell == AdapterView.INVALID_POSITION)
			return;
		int size = Constants.dimension;
		int rows = endCell / size - startCell / size, columns = endCell % size - startCell % size;
		// Only rows, columns and exact diagonals count, e.g. from cell 0 to 23 in a 10-wide grid
		// is 2 rows by 3 columns and is ignored.
		if (rows != 0 && columns != 0 && Math.abs(rows) != Math.abs(columns))
			return;
		selection.clear();
		for (int i = 0; i <= Math.max(Math.abs(rows), Math.abs(columns)); i++)
			selection.add(startCell + i * (Integer.signum(rows) * size + Integer.signum(columns)));
		cellAdapter.notifyDataSetChanged();
	}

	/** Finds the listed word that the selection spells either way, or clears the selection. */
	private void checkSelection() {
		StringBuilder letterLine = new StringBuilder();
		for (int cell : selection)
			letterLine.append(letters[cell]);
		// reverse changes the builder in place, so forwards must be read first.
		String forwards = letterLine.toString(), backwards = letterLine.reverse().toString();
		for (int i = 0; i < foundWords.length; i++) {
			String word = Constants.wordList[i];
			// Found words are skipped, so the same line cannot count twice; only the first match
			// counts.
			if (!foundWords[i] && (word.equals(forwards) || word.equals(backwards))) {
				foundWords[i] = true;
				for (int cell : selection)
					foundCells[cell] = true;
				Utils.playButtonSound(this, Utils.getSoundValue(this, Constants.KEY_SOUND));
				wordAdapter.notifyDataSetChanged();
				// Reaches the total only once, so the round is finished once.
				if (++foundCount == foundWords.length)
					finishRound();
				break;
			}
		}
		// Cleared whether or not a word matched, so the next drag has to begin with a new down.
		selection.clear();
		startCell = AdapterView.INVALID_POSITION;
		cellAdapter.notifyDataSetChanged();
	}

	/** Records the round and shows the congratulation screen above the game. */
	private void finishRound() {
		int time = getSeconds();
		DatabaseAccessor.saveResult(subcategory, time, Utils.getRating(this, time));
		Intent intent = gameIntent(CongratulationActivity.class);
		intent.putExtra(Constants.KEY_TIME, time);
		intent.putExtra(Constants.KEY_INTERSTITIAL, true);
		startActivity(intent);
	}

	/** Seconds counted before the last pause plus those since play last started. */
	private int getSeconds() {
		// e.g. 60000 ms before the pause and 30500 ms since the restart give 90 seconds; division
		// truncates.
		return (int) ((elapsed + System.currentTimeMillis()
				- Utils.getLong(this, Constants.KEY_TIME_START)) / 1000);
	}

	/** An intent for a screen of this round, with its category, sub-category, colour and image. */
	private Intent gameIntent(Class<?> screen) {
		Intent intent = new Intent(this, screen);
		intent.putExtra(Constants.KEY_CATEGORY, category);
		intent.putExtra(Constants.KEY_SUBCATEGORY, subcategory);
		intent.putExtra(Constants.KEY_COLOR, color);
		intent.putExtra(Constants.KEY_IMAGE, image);
		return intent;
	}

	/** The pause button: stops the clock and opens the pause screen. */
	@Override
	public void onClick(View v) {
		Utils.playButtonSound(this, Utils.getSoundValue(this, Constants.KEY_SOUND));
		// Banks the time since play last started; the clock stays stopped until the pause screen
		// stores a new start.
		elapsed += System.currentTimeMillis() - Utils.getLong(this, Constants.KEY_TIME_START);
		startActivity(gameIntent(PausedActivity.class));
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A finished round does not restart the clock.
		if (foundCount < foundWords.length)
			tick.run();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the self-reposting tick while the screen is hidden.
		timerView.removeCallbacks(tick);
	}
}
