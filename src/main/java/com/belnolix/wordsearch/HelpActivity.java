package com.belnolix.wordsearch;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** How to play: a page shipped in the assets. */
public class HelpActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must hold a WebView with id webView; the page comes from the app's assets.
		setContentView(R.layout.layout_help_screen);
		((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/help.html");
	}
}
