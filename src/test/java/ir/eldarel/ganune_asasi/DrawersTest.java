/*
 * Robolectric tests for MainActivity's two drawers. The right one lists the 177 articles with
 * chapter headings, and tapping a row moves the pager. The left one opens from the options button.
 * The other-apps entry shows the install dialog until the store package exists, and then opens the
 * store. Each test starts a fresh activity through AppRun and settles after each drawer click.
 */
package ir.eldarel.ganune_asasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DrawersTest {

	@Test
	public void drawerButtonOpensArticleListAndARowMovesThePager() {
		MainActivity activity = AppRun.start();
		activity.findViewById(R.id.img_drawer).performClick();
		AppRun.settle(activity);
		assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.RIGHT));

		ListView list = activity.findViewById(R.id.listGhanun);
		// There is one row per article, and labels count from one, so row 20 reads as article 21.
		assertEquals(177, list.getAdapter().getCount());
		TextView row = AppRun.row(list, 20, R.id.txtGhanunNum);
		assertEquals("اصل ۲۱", row.getText().toString());
		row.performClick();
		AppRun.settle(activity);
		// Row and page indexes match, and a row tap also closes the drawer.
		assertEquals(20, activity.pager.getCurrentItem());
		assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.RIGHT));
	}

	@Test
	public void drawerButtonsToggleAndSwapTheDrawers() {
		MainActivity activity = AppRun.start();
		activity.findViewById(R.id.img_options).performClick();
		AppRun.settle(activity);
		assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));

		// Opening the right drawer while the left one is open closes the left one, so only one
		// drawer shows at a time.
		activity.findViewById(R.id.img_drawer).performClick();
		AppRun.settle(activity);
		assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
		assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.RIGHT));

		activity.findViewById(R.id.img_drawer).performClick();
		AppRun.settle(activity);
		assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.RIGHT));
	}

	@Test
	public void chapterHeadingsStandAtTheRowsWhereTheirChaptersStart() {
		MainActivity activity = AppRun.start();
		String[] titles = activity.getResources().getStringArray(R.array.faslha);
		ListView list = activity.findViewById(R.id.listGhanun);
		// These are the zero-based rows where each title of R.array.faslha starts: row 0 holds
		// title 0, row 14 holds title 1, and so on to row 176.
		int[] rows = {0, 14, 18, 42, 55, 61, 99, 106, 112, 151, 155, 174, 175, 176};
		for (int chapter = 0; chapter < rows.length; chapter++) {
			TextView heading = AppRun.row(list, rows[chapter], R.id.txtGhanunNumSecond);
			assertEquals(View.VISIBLE, heading.getVisibility());
			assertEquals(titles[chapter], heading.getText().toString());
		}
		// Row 15 follows the heading at row 14 inside the same chapter, so its heading view is
		// gone.
		assertEquals(View.GONE, AppRun.row(list, 15, R.id.txtGhanunNumSecond).getVisibility());
	}

	@Test
	public void otherAppsOpenTheInstallDialogOrTheAuthorsPage() {
		MainActivity activity = AppRun.start();
		activity.findViewById(R.id.txt_about_eldarel).performClick();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		// Without the store, the tap only shows the dialog and starts nothing.
		assertNull(shadowOf(activity).getNextStartedActivity());

		AppRun.installStore(activity);
		// Sent through the drawer, which hands the rest of a tap on only to a child that took its down.
		View otherApps = activity.findViewById(R.id.other_apps);
		View drawer = (View) otherApps.getParent();
		// Down and move alone start nothing. The store opens on the up, and only once, as the
		// final null check shows.
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE}) {
			drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, otherApps.getTop() + 1, 0));
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		drawer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, otherApps.getTop() + 1, 0));
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("bazaar", store.getData().getScheme());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
