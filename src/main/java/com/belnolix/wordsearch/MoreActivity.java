package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.utils.Constants;

/** More apps: opens the developer's store page and finishes. */
public class MoreActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DEVELOPER_URL)));
		// Finishes at once, so Back from the store returns to the screen that opened this one.
		finish();
	}
}
