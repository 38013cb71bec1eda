/*
 * Shows the word-search categories of one of two packs, selected by two tabs, in a list backed by
 * EfficientAdapter. The items field holds the categories loaded from DatabaseAccessor for the
 * current pack, and the adapter reads it directly. That is why every reload, at startup, on a tab
 * switch and in onResume, replaces the list and then notifies the adapter. A row tap opens
 * SubCategoryActivity for that category. The quick-play button starts WordSearchActivity on the
 * first category's first subcategory, and the settings and trophy buttons open their own screens.
 * A banner ad is added at runtime and destroyed with the activity.
 */
package com.belnolix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.db.DatabaseAccessor;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.items.Category;
import com.utils.Constants;
import com.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivity extends Activity implements
		AdapterView.OnItemClickListener, View.OnClickListener {

	/**
	 * Replaced as a whole by setListItem; the adapter holds no copy, so each reassignment must be
	 * followed by notifyDataSetChanged.
	 */
	private List<Category> items;
	private ListView listView;
	private EfficientAdapter adapter;
	private RelativeLayout tab1, tab2;
	private ImageView imageView1, imageView2, settingView, quickView,
			trophyView;
	private LinearLayout adLayout;
	private AdView adView;
	private InterstitialAd interstitial;
	private boolean isSound = true;
	/**
	 * Current tab, 1 or 2; it is set before each tab reload so that onResume re-queries the same
	 * pack the user last saw.
	 */
	private int pack = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_category);
		setIdAndListener();
	}
	
	
	 /**
	  * Builds the banner in code, adds it to the adLayout container and requests an ad; the adView
	  * stored here is destroyed in onDestroy.
	  */
	 private void showAd()
	    {
	    	adLayout = (LinearLayout) findViewById(R.id.adLayout);
	    	adView = new AdView(this);
		    adView.setAdSize(AdSize.SMART_BANNER);
		    adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		    adLayout.addView(adView);
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
	    }

	private void setIdAndListener() {
		tab1 = (RelativeLayout) findViewById(R.id.tab1);
		tab2 = (RelativeLayout) findViewById(R.id.tab2);
		imageView1 = (ImageView) findViewById(R.id.imageView1);
		imageView2 = (ImageView) findViewById(R.id.imageView2);
		settingView = (ImageView) findViewById(R.id.settingView);
		quickView = (ImageView) findViewById(R.id.quickView);
		trophyView = (ImageView) findViewById(R.id.trophyView);
		
		trophyView.setOnClickListener(this);
		// The click listener is attached, but the view starts hidden.
		trophyView.setVisibility(View.GONE);
		

		tab1.setOnClickListener(this);
		tab2.setOnClickListener(this);
		settingView.setOnClickListener(this);
		quickView.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.listView);
		// Starts empty, so getCount returns 0 until setListItem(1) loads the first pack a few
		// lines below.
		items = new ArrayList<Category>();
		adapter = new EfficientAdapter(this);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Loads pack 1 at startup, matching pack's initial value.
		setListItem(1);
		showAd();
	}

	
	private void setListItem(int pack_category) {
		items = DatabaseAccessor.getCategory(pack_category);
		// Required because the adapter reads the items field directly; without this call the list
		// would keep drawing the old rows.
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onResume() {
		super.onResume();
		setListItem(pack);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The sound preference is re-read on every click, so a change made in settings applies
		// without restarting this screen.
		isSound = Utils.getSoundValue(this, Constants.KEY_SOUND);
		Utils.playButtonSound(this, isSound);

		Intent intent = new Intent(this, SubCategoryActivity.class);
		// position indexes the currently loaded pack, so the extras describe the tapped row's
		// category.
		intent.putExtra(Constants.KEY_CATEGORY, items.get(position).getCategory());
		intent.putExtra(Constants.KEY_COLOR, items.get(position).getColor());
		intent.putExtra(Constants.KEY_IMAGE, items.get(position).getImage());
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		isSound = Utils.getSoundValue(this, Constants.KEY_SOUND);
		Utils.playButtonSound(this, isSound);
		switch (v.getId()) {
		case R.id.settingView:
			Intent in = new Intent(this, SettingsActivity.class);
			startActivity(in);
			break;
		case R.id.quickView:
			Intent intent = new Intent(this, WordSearchActivity.class);
			// Quick play takes the first category of the current pack and the first entry returned
			// by get_subCategory for it, which assumes both lists are non-empty.
			intent.putExtra(Constants.KEY_CATEGORY, items.get(0).getCategory());
			intent.putExtra(Constants.KEY_SUBCATEGORY,
					DatabaseAccessor.get_subCategory(items.get(0).getCategory())
							.get(0));
			intent.putExtra(Constants.KEY_COLOR, items.get(0).getColor());
			intent.putExtra(Constants.KEY_IMAGE, items.get(0).getImage());
			startActivity(intent);
			break;
			
		case R.id.trophyView:
			// The leaderboard opens only when the device is online; otherwise a short toast is
			// shown instead.
			if(Utils.isDeviceOnline(this)){
				Intent trophyIntent = new Intent(this,
						LeaderBoardActivity.class);
				startActivity(trophyIntent);
			}else{
				Toast.makeText(this, "You need to go online to show leaderboard", Toast.LENGTH_SHORT).show();
			}
			break;

		case R.id.tab1:
			imageView1.setVisibility(View.VISIBLE);
			imageView2.setVisibility(View.INVISIBLE);
			// pack is updated before reloading, so a later onResume keeps this tab.
			pack = 1;
			setListItem(1);
			break;

		case R.id.tab2:
			imageView1.setVisibility(View.INVISIBLE);
			imageView2.setVisibility(View.VISIBLE);
			pack = 2;
			setListItem(2);
			break;

		default:
			break;
		}
	}

	public class EfficientAdapter extends BaseAdapter {
		Context context;
		private LayoutInflater mInflater;
		ViewHolder holder;

		public EfficientAdapter(Context context) {
			mInflater = LayoutInflater.from(context);
			this.context = context;
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so the id passed to onItemClick carries no information; rows
			// are identified by position.
			return 0;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// View recycling: a new holder is made and stored as the tag only when a row is
			// inflated, and reused rows fetch it back with getTag. The holder field is shared and
			// reassigned on each call.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.category_container,
						null);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView
						.findViewById(R.id.nameView);
				holder.numView = (TextView) convertView
						.findViewById(R.id.numberView);
				holder.starView = (TextView) convertView
						.findViewById(R.id.starView);
				holder.imageView = (ImageView) convertView
						.findViewById(R.id.imageView);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			Category item = items.get(position);
			holder.nameView.setText(item.getCategory());

			String color = item.getColor();
			String image = item.getImage();

			// The color is stored without a leading '#'; for example, "FF8800" becomes "#FF8800".
			// Color.parseColor throws IllegalArgumentException on a malformed value.
			holder.imageView.setBackgroundColor(Color.parseColor("#" + color));
			// Looks up the image name as a drawable in this package at runtime; getIdentifier
			// returns 0 when no such drawable exists.
			int resId = context.getResources().getIdentifier(image, "drawable",
					context.getPackageName());
			holder.imageView.setImageResource(resId);
			holder.numView.setText((Integer.toString(item.getNumOfPuzzle())
					+ " puzzles"));
			// Shows earned stars over the maximum at five per puzzle; for example, a total of 7
			// across 4 puzzles displays "7/20".
			holder.starView.setText(DatabaseAccessor.getTotalRating(
					CategoryActivity.this, items.get(position).getCategory())
					+ "/" + item.getNumOfPuzzle() * 5);
			return convertView;
		}

		class ViewHolder {
			TextView nameView, numView, starView;
			ImageView imageView;
		}
	}

	@Override
	protected void onDestroy() {
		// The banner is destroyed before super.onDestroy so it releases its resources along with
		// the activity.
		adView.destroy();
		super.onDestroy();
	}
}
