/*
 * Holds app-wide constants (string keys, ad unit ids, a store search link and a splash delay) plus
 * three mutable static fields shared by whatever code reads or writes them.
 */
package com.utils;

/**
 * Constants used in the app.
 * */
public class Constants {

	/**
	 * The eleven key constants all hold distinct string values.
	 */
	public final static String KEY_TIME_START = "key_time_start";
	public final static String KEY_FOUND = "key_found";
	public final static String KEY_TIME = "key_time";
	public final static String KEY_COLOR = "key_color";
	public final static String KEY_IMAGE = "key_image";
	public final static String KEY_SOUND = "key_sound";
	public final static String KEY_CATEGORY = "key_category";
	public final static String KEY_SUBCATEGORY = "key_sub_category";
	public final static String KEY_GAME_COMPLETED = "key_game_completed";
	public final static String KEY_INTERSTITIAL = "key_interestitial";
	public final static String KEY_RESET = "key_reset";
	public static final String DEVELOPER_URL = "market://search?q=pub:SamplePublisher";
	public static final String BANNER_UNIT_ID ="ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	public static final String INTERSTITIAL_UNIT_ID ="ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	/** Duration of wait. **/
	public static final long SPLASH_TIME = 2000;
 	/**
 	 * Static and non-final, so a single array is shared across the app and stays null until
 	 * assigned.
 	 */
 	public static String[] wordList;
	/**
	 * Like selectedColor, this defaults to zero until some code sets it.
	 */
	public static int dimension;
	public static int selectedColor;
}
