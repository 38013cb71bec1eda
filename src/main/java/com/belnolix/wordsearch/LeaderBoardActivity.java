/*
 * Collects the category names of pack 1 and then pack 2 into one flat list from the static
 * database that MainScreenActivity opens, so that database must be open before this screen is
 * created. A click turns the clicked name into its leaderboard id and starts
 * GoogleLeaderBoardActivity with it.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alrario.GoogleLeaderBoardActivity;
import com.db.DatabaseAccessor;
import com.items.Category;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/** The categories of both packs; a click shows that category's leaderboard. */
public class LeaderBoardActivity extends Activity implements AdapterView.OnItemClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_leaderboard);
		List<String> names = new ArrayList<String>();
		// Pack 1's categories come first, then pack 2's, each in database row order, so a list
		// position counts through all of pack 1 before it reaches pack 2.
		for (int pack = 1; pack <= 2; pack++)
			for (Category category : DatabaseAccessor.getCategory(pack))
				names.add(category.getCategory());
		ListView listView = (ListView) findViewById(R.id.listView);
		listView.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, names));
		listView.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, GoogleLeaderBoardActivity.class);
		// Each row's item is the category name itself, which is looked up in the category table's
		// leaderboard column; no HIGH_SCORE extra is sent, so the board is only shown.
		intent.putExtra("LEADERBOARD_ID",
				Utils.getLeaderBoardID((String) parent.getItemAtPosition(position)));
		startActivity(intent);
	}
}
