/*
 * Robolectric tests of the seven rows of the left options drawer: introduction, text size, tips,
 * rate, other apps, share app and about. Each test goes through choose, which opens the drawer,
 * taps a row, waits for the drawers to close and checks the event logged under the tag Analytics.
 * The test then checks the activity, dialog or intent that the row produced.
 */
package ir.eldarel.ganune_asasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsTest {

	/** Opens the options drawer, taps the row and checks its event and that the drawers close. */
	private static void choose(MainActivity activity, int row, String event) {
		// settle follows each click because the drawer state changes only after the animation
		// frames have run.
		activity.findViewById(R.id.img_options).performClick();
		AppRun.settle(activity);
		assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		AppRun.row((ListView) activity.findViewById(R.id.listOptions), row, R.id.txtOption).performClick();
		AppRun.settle(activity);
		assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		// Only the newest Analytics entry is compared, so events logged earlier in the same test
		// do not matter.
		List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("Analytics");
		assertEquals(event, events.get(events.size() - 1).msg);
	}

	@Test
	public void introductionListsItsSectionsOneOpenAtATime() {
		MainActivity activity = AppRun.start();
		// There are seven rows, and the indexes 0 to 6 used below follow this order.
		assertEquals(7, ((ListView) activity.findViewById(R.id.listOptions)).getAdapter().getCount());
		choose(activity, 0, "click_intro");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(LawIntroActivity.class.getName(), intent.getComponent().getClassName());

		// Robolectric records the started intent but does not launch it, so the test builds the
		// intro screen from that intent.
		LawIntroActivity intro = Robolectric.buildActivity(LawIntroActivity.class, intent).setup().get();
		assertEquals(activity.getResources().getStringArray(R.array.options)[0],
				((TextView) intro.findViewById(R.id.txtActionBarTitle)).getText().toString());
		ExpandableListView list = intro.findViewById(R.id.list_intro);
		assertEquals(3, list.getExpandableListAdapter().getGroupCount());
		TextView group = list.getExpandableListAdapter().getGroupView(1, false, null, list)
				.findViewById(R.id.txt_list_intro_title);
		assertEquals("بخش دوم مقدمه", group.getText().toString());
		TextView child = list.getExpandableListAdapter().getChildView(1, 0, true, null, list)
				.findViewById(R.id.txt_list_intro_text);
		assertEquals("متن بخش دوم مقدمه", child.getText().toString());

		// Expanding group 1 collapses group 0, so at most one section stays open.
		list.expandGroup(0);
		list.expandGroup(1);
		assertFalse(list.isGroupExpanded(0));
		assertTrue(list.isGroupExpanded(1));

		intro.findViewById(R.id.img_back).performClick();
		assertTrue(intro.isFinishing());
	}

	@Test
	public void textSizeChoiceIsSavedAndUsedByPagesBuiltAfterIt() {
		MainActivity activity = AppRun.start();
		choose(activity, 1, "click_setting");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Small is checked while no size has been saved.
		assertTrue(((RadioButton) dialog.findViewById(R.id.rd_small)).isChecked());
		dialog.findViewById(R.id.rd_large).performClick();
		// A choice closes the dialog at once; large saves 28 under text_size.
		assertFalse(dialog.isShowing());
		assertEquals(activity.getString(R.string.text_size_tip), ShadowToast.getTextOfLatestToast());
		assertEquals(28, PreferenceManager.getDefaultSharedPreferences(activity).getInt("text_size", 0));

		// Page 30 is built only after the choice, so it must read the saved size. 28 sp converted
		// with the display metrics gives the expected pixel size.
		activity.pager.setCurrentItem(30);
		shadowOf(Looper.getMainLooper()).idle();
		float large = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28,
				activity.getResources().getDisplayMetrics());
		assertEquals(large, AppRun.pageText(activity, 30).getTextSize(), 0.01f);

		// A fresh dialog shows the saved choice checked, so the dialog reads the size from
		// preferences.
		new TextSizeDialog().showSettingsDialog(activity);
		dialog = ShadowDialog.getLatestDialog();
		assertTrue(((RadioButton) dialog.findViewById(R.id.rd_large)).isChecked());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void tipsAndAboutRowsShowTheirDialogs() {
		MainActivity activity = AppRun.start();
		// The first-run tips dialog is already showing, so the tips row must bring up a new
		// dialog.
		Dialog firstRun = ShadowDialog.getLatestDialog();
		choose(activity, 2, "click_tips");
		assertNotSame(firstRun, ShadowDialog.getLatestDialog());
		TextSwitcher switcher = ShadowDialog.getLatestDialog().findViewById(R.id.text_switch_tips);
		assertEquals(activity.getResources().getStringArray(R.array.tips)[0], AppRun.shownTip(switcher));

		choose(activity, 6, "click_about");
		TextView about = ShadowDialog.getLatestDialog().findViewById(R.id.txt_about);
		// The about text begins with the app title, and its last link is a mailto address.
		assertTrue(about.getText().toString().startsWith(activity.getString(R.string.title)));
		URLSpan[] links = ((Spanned) about.getText()).getSpans(0, about.length(), URLSpan.class);
		assertEquals("mailto:info@appmaker.example", links[links.length - 1].getURL());
	}

	@Test
	public void storeRowsOfferTheInstallUntilTheStoreIsThere() {
		MainActivity activity = AppRun.start();
		choose(activity, 3, "click_rate");
		AlertDialog install = ShadowAlertDialog.getLatestAlertDialog();
		// Without the store, the rate row shows the install dialog, and its neutral button opens
		// the store's install page.
		assertEquals(activity.getString(R.string.install_tip), shadowOf(install).getMessage().toString());
		install.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Uri.parse("http://cafebazaar.ir/install"), shadowOf(activity).getNextStartedActivity().getData());

		choose(activity, 4, "click_other_apps_leftDrawer_listView");
		install = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button only closes the dialog and starts nothing.
		install.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(install.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Once the store package exists, both rows skip the dialog. Rate sends ACTION_EDIT with
		// the app's details URI, and other apps opens the store's collection page.
		AppRun.installStore(activity);
		choose(activity, 3, "click_rate");
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, rate.getAction());
		assertEquals("bazaar://details?id=ir.eldarel.ganune_asasi", rate.getDataString());
		choose(activity, 4, "click_other_apps_leftDrawer_listView");
		assertEquals("collection", shadowOf(activity).getNextStartedActivity().getData().getHost());
	}

	@Test
	public void shareAppRowOffersTheInstalledApk() {
		MainActivity activity = AppRun.start();
		choose(activity, 5, "app_shared");
		// The share row wraps an ACTION_SEND of the app's own APK, taken from sourceDir, in a
		// chooser.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("application/vnd.android.package-archive", share.getType());
		assertEquals(Uri.fromFile(new File(activity.getApplicationInfo().sourceDir)),
				share.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
