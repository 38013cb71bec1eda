package com.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.items.Category;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's SQLite database. The start screen opens it once; every other member is static and
 * works on that open database.
 */
public class DatabaseAccessor extends SQLiteOpenHelper {

	private static final String SCHEMA = "wordsearch.sql";
	/**
	 * Both are set only by open; any query before it throws a NullPointerException.
	 */
	private static DatabaseAccessor helper;
	private static SQLiteDatabase db;
	private final Context context;

	private DatabaseAccessor(Context context) {
		// Version 1 with an empty onUpgrade: raising the number without code there keeps the old
		// tables.
		super(context, "wordsearch.db", null, 1);
		this.context = context;
	}

	/** Opens the database, closing one opened before; the first open runs the schema file. */
	public static void open(Context context) {
		if (helper != null)
			helper.close();
		// The application context keeps the helper from holding the activity that opened it.
		helper = new DatabaseAccessor(context.getApplicationContext());
		// The first open of a missing file runs onCreate here.
		db = helper.getWritableDatabase();
	}

	/** Runs the schema and seed statements of the shipped SQL file, one per semicolon. */
	@Override
	public void onCreate(SQLiteDatabase db) {
		try (InputStream in = context.getAssets().open(SCHEMA)) {
			// Splitting on every semicolon means no statement may hold a semicolon inside a string
			// literal.
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";");
			while (scanner.hasNext()) {
				String sql = scanner.next();
				// The text after the last semicolon is often only whitespace and is skipped.
				if (!sql.trim().isEmpty())
					db.execSQL(sql);
			}
		} catch (IOException e) {
			// A missing file fails the first open instead of leaving an empty database.
			throw new IllegalStateException(SCHEMA + " missing", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** The categories of a pack (1 or 2) in order, each with its number of sub-categories. */
	public static List<Category> getCategory(int pack) {
		List<Category> list = new ArrayList<Category>();
		// LEFT JOIN and COUNT(s.name) give a category without sub-categories a count of 0; rowid
		// keeps the file's order.
		Cursor c = db.rawQuery("SELECT c.name, c.color, c.image, COUNT(s.name) FROM category c"
				+ " LEFT JOIN sub_category s ON s.category = c.name WHERE c.pack = ?"
				+ " GROUP BY c.rowid ORDER BY c.rowid", new String[] { Integer.toString(pack) });
		while (c.moveToNext())
			list.add(new Category(c.getString(0), c.getString(1), c.getString(2), c.getInt(3)));
		c.close();
		return list;
	}

	/** The sub-category names of a category, in order. */
	public static List<String> get_subCategory(String category) {
		List<String> list = new ArrayList<String>();
		Cursor c = db.rawQuery("SELECT name FROM sub_category WHERE category = ? ORDER BY rowid",
				new String[] { category });
		while (c.moveToNext())
			list.add(c.getString(0));
		c.close();
		return list;
	}

	/** The sum of the best stars of a category's sub-categories. */
	public static int getTotalRating(Context context, String category) {
		return (int) DatabaseUtils.longForQuery(db,
				"SELECT SUM(stars) FROM sub_category WHERE category = ?", new String[] { category });
	}

	/** The best time of a sub-category in seconds, or -1 when none is recorded. */
	public static int getMinTime(String subCategory) {
		// -1 is the stored value; a name with no row makes longForQuery throw instead.
		return (int) DatabaseUtils.longForQuery(db, "SELECT time FROM sub_category WHERE name = ?",
				new String[] { subCategory });
	}

	/** The words of a sub-category, upper case. */
	public static String[] getWords(String subCategory) {
		// One comma-separated column; split keeps any spaces around the words.
		return DatabaseUtils.stringForQuery(db, "SELECT words FROM sub_category WHERE name = ?",
				new String[] { subCategory }).split(",");
	}

	/** The leaderboard id of a category. */
	public static String getLeaderBoardId(String category) {
		return DatabaseUtils.stringForQuery(db, "SELECT leaderboard FROM category WHERE name = ?",
				new String[] { category });
	}

	/** Records a finished round: the lower time and the higher stars are kept. */
	public static void saveResult(String subCategory, int time, int stars) {
		// -1 counts as no time; e.g. stored 125 and new 130 keeps 125, stored -1 takes 130. Time
		// and stars are kept apart, so they may come from different rounds.
		db.execSQL("UPDATE sub_category SET time = CASE WHEN time = -1 OR time > ? THEN ? ELSE"
				+ " time END, stars = MAX(stars, ?) WHERE name = ?",
				new Object[] { time, time, stars, subCategory });
	}

	/** Clears every best time and star; true when any row was reset. */
	public static boolean resetTime() {
		ContentValues values = new ContentValues();
		values.put("time", -1);
		values.put("stars", 0);
		// No where clause, so every sub_category row is reset.
		return db.update("sub_category", values, null, null) > 0;
	}
}
