/*
 * Sets up the main screen: a view pager of article pages, a drawer list wired to both the pager
 * and the drawer, and an options list. Click, long-click and touch listeners are attached to the
 * header images, the about text and the other-apps area. Tips appear once on first run, and the
 * activity exits only on a second back press within two seconds. The current page index is written
 * to the saved instance state under key "i".
 */
package ir.eldarel.ganune_asasi;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

public class MainActivity extends DrawerActivity {

	GhanunPagerAdapter pagerAdapter;
	private ListView ghanunList;
	private ListView optionsList;

	private MainMenuAdapter ghanunListAdapter;
	DrawerLayout drawerLayout;
	ViewPager pager;
	private Context context;
	/**
	 * Copied once from the adapter in onCreate and written to the saved state under key "i".
	 */
	public int currentPage;
	private TextViewF aboutText;

	/**
	 * Static, so the timestamp outlives any single instance of this activity within the process;
	 * at 0 the first press shows the toast.
	 */
	private static long lastBackPressTime = 0;
	private ImageView drawerButton;
	private ImageView optionsButton;


	private void setupOtherAppsTouch() {
		((RelativeLayout) findViewById(R.id.other_apps)).setOnTouchListener(new OtherAppsTouchListener(this));
	}

	/**
	 * commit writes the flag synchronously, so later launches read false and skip the tips.
	 */
	private void showFirstRunTips() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		boolean firstRun = preferences.getBoolean("firstRun", true);
		if (firstRun) {
			TipsDialog tipsDialog = new TipsDialog(context);
			tipsDialog.showTips();
			preferences.edit().putBoolean("firstRun", false).commit();
		}
	}

	@Override
	public void onBackPressed() {
		// For example, a press at 10000 ms shows the toast and stores 10000; a second press at
		// 11500 ms passes 12000 > 11500 and closes the activity, while one at 12500 ms shows the
		// toast again.
		if (lastBackPressTime + 2000 > System.currentTimeMillis())
			super.onBackPressed();
		else
			Toast.makeText(getBaseContext(), getString(R.string.exit_toast), Toast.LENGTH_SHORT).show();

		lastBackPressTime = System.currentTimeMillis();
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_root);
		// Must be set before the menu adapter and the first-run check, both of which use it.
		context = this;

		// The title is set only when the checker allows this activity; otherwise the layout's own
		// text stays.
		if (ActivityChecker.isAllowed(this))
			((TextViewF) findViewById(R.id.txtActionBarTitle)).setText(getResources().getString(R.string.title));


		pager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter = new GhanunPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(pagerAdapter);


		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);

		ghanunList = (ListView) findViewById(R.id.listGhanun);
		ghanunListAdapter = new MainMenuAdapter(context);
		ghanunList.setAdapter(ghanunListAdapter);
		// The menu adapter gets both the drawer and the pager so that a list selection can act on
		// each of them.
		ghanunListAdapter.setDrawerLayout(drawerLayout);
		ghanunListAdapter.setViewPager(pager);

		optionsList = (ListView) findViewById(R.id.listOptions);
		OptionsAdapter optionsAdapter = new OptionsAdapter(this);
		optionsList.setAdapter(optionsAdapter);
		optionsAdapter.setDrawerLayout(drawerLayout);

		aboutText = (TextViewF) findViewById(R.id.txt_about_eldarel);
		aboutText.setOnClickListener(new OtherAppsClickListener(this));

		// Reads the position of the last page the adapter has built so far, which is 0 if it has
		// built none.
		currentPage = pagerAdapter.getPosition();

		drawerButton = (ImageView) findViewById(R.id.img_drawer);
		drawerButton.setOnClickListener(new OtherAppsTextClickListener(this));
		optionsButton = (ImageView) findViewById(R.id.img_options);
		// The same image handles two gestures: a long press goes to a listener that also receives
		// the saved state, and a click toggles the left drawer.
		optionsButton.setOnLongClickListener(new ShareLawLongClickListener(this, savedInstanceState));
		optionsButton.setOnClickListener(new OptionsClickListener(this));

		aboutText.startAnimation(AnimationUtils.loadAnimation(this, R.anim.eldarel));

		setupOtherAppsTouch();

		showFirstRunTips();

	}


	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("i", currentPage);
	}


}
