/*
 * The first screen opens the shared static database that every later screen queries. Play then
 * sounds a tap, with sound on when the preference is unset, and opens the category list.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.db.DatabaseAccessor;
import com.utils.Constants;
import com.utils.Utils;

/** The start: opens the database; Play goes to the category list. */
public class MainScreenActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_main_screen);
		// Opening again closes the helper opened before, so a recreated start screen swaps in a
		// fresh one.
		DatabaseAccessor.open(this);
		findViewById(R.id.playButton).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Utils.playButtonSound(this, Utils.getSoundValue(this, Constants.KEY_SOUND));
		startActivity(new Intent(this, CategoryActivity.class));
	}
}
