/*
 * Reads the category, its colour and its image from the starting intent and keeps them in fields,
 * so each click can forward them unchanged to the game. The header is set once in onCreate. The
 * puzzle list is rebuilt from the database each time the screen resumes.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.db.DatabaseAccessor;
import com.utils.Constants;
import com.utils.Utils;

/** The puzzles of one category, each with its best time; a click starts the game. */
public class SubCategoryActivity extends Activity implements AdapterView.OnItemClickListener {

	/**
	 * The colour is hex without the hash and the image is a drawable's name, as Category stores
	 * them.
	 */
	private String category, color, image;
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_sub_category);
		category = getIntent().getStringExtra(Constants.KEY_CATEGORY);
		color = getIntent().getStringExtra(Constants.KEY_COLOR);
		image = getIntent().getStringExtra(Constants.KEY_IMAGE);

		((TextView) findViewById(R.id.nameView)).setText(category);
		ImageView imageView = (ImageView) findViewById(R.id.imageView);
		// The stored colour has no leading hash, so one is added: "1E88E5" becomes "#1E88E5".
		imageView.setBackgroundColor(Color.parseColor("#" + color));
		// The drawable is found by its name at run time; getIdentifier returns 0 when no drawable
		// has that name.
		imageView.setImageResource(getResources().getIdentifier(image, "drawable",
				getPackageName()));
		listView = (ListView) findViewById(R.id.listView);
		// The listener is set only once; onResume replaces just the adapter.
		listView.setOnItemClickListener(this);
	}

	/** Reloads the list so best times recorded by a finished round show on return. */
	@Override
	protected void onResume() {
		super.onResume();
		// Rows use the subcategory_container layout, and the base adapter puts each name into its
		// nameView.
		listView.setAdapter(new ArrayAdapter<String>(this, R.layout.subcategory_container,
				R.id.nameView, DatabaseAccessor.get_subCategory(category)) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				// The best time is queried once for each row drawn; -1 means no time is recorded
				// and shows blank, otherwise the seconds become m:ss, so 125 shows as 2:05.
				int time = DatabaseAccessor.getMinTime(getItem(position));
				((TextView) view.findViewById(R.id.timeView)).setText(time == -1 ? ""
						: String.format("%d:%02d", time / 60, time % 60));
				return view;
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Utils.playButtonSound(this, Utils.getSoundValue(this, Constants.KEY_SOUND));
		Intent intent = new Intent(this, WordSearchActivity.class);
		intent.putExtra(Constants.KEY_CATEGORY, category);
		// The clicked item is the sub-category name string.
		intent.putExtra(Constants.KEY_SUBCATEGORY, (String) parent.getItemAtPosition(position));
		intent.putExtra(Constants.KEY_COLOR, color);
		intent.putExtra(Constants.KEY_IMAGE, image);
		startActivity(intent);
	}
}
