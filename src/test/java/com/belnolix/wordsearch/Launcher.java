/*
 * The screen is fully set up before it is read, so its views hold their texts and the decor view
 * can be drawn. printTexts walks the view tree depth-first and prints the text of every visible
 * TextView, including subclasses such as buttons. The decor view is drawn into an ARGB bitmap of
 * its own size and written out as a PNG at full quality.
 */
package com.belnolix.wordsearch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Plays the host's part: starts MainScreenActivity inside Robolectric, prints the texts its
 * screen shows and saves a picture of it to target/main_screen.png.
 * Run with: mvn -B test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		MainScreenActivity activity = Robolectric.buildActivity(MainScreenActivity.class).setup()
				.get();
		View screen = activity.getWindow().getDecorView();
		printTexts(screen);
		// createBitmap rejects a width or height of 0, so the decor view needs a size by this
		// point.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
				Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and the target folder must already exist
		// for the stream to open.
		try (FileOutputStream out = new FileOutputStream("target/main_screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture: target/main_screen.png");
	}

	private static void printTexts(View view) {
		// A view that is invisible or gone is skipped together with all of its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				printTexts(((ViewGroup) view).getChildAt(i));
	}
}
