/*
 * Robolectric tests of MainActivity's own behaviour: the title and first article in the bundled
 * font, the first-run tips dialog, the pager pages, sharing the current article by a long press on
 * the options button, and exiting on a double back press.
 */
package ir.eldarel.ganune_asasi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTitleAndFirstArticleInTheBundledFont() {
		MainActivity activity = AppRun.start();
		assertEquals(activity.getString(R.string.title),
				((TextView) activity.findViewById(R.id.txtActionBarTitle)).getText().toString());
		TextView page = activity.findViewById(R.id.txtGhanunText);
		// Page 0 shows article 1 as its label, a colon, then the article text.
		assertEquals("اصل ۱ : متن اصل ۱", page.getText().toString());
		assertSame(TextViewF.font, page.getTypeface());
		// The shadow's family name gives nb.db as the source of TextViewF.font.
		assertEquals("nb.db", shadowOf(TextViewF.font).getFontDescription().getFamilyName());
	}

	@Test
	public void tipsShowOnFirstStartStepToTheEndAndNotAgain() {
		MainActivity activity = AppRun.start();
		String[] tips = activity.getResources().getStringArray(R.array.tips);
		Dialog dialog = ShadowDialog.getLatestDialog();
		TextSwitcher switcher = dialog.findViewById(R.id.text_switch_tips);
		assertEquals(tips[0], AppRun.shownTip(switcher));
		// Each next tap advances one tip, and a tap after the last tip closes the dialog.
		for (int i = 1; i < tips.length; i++) {
			dialog.findViewById(R.id.txt_next_tip).performClick();
			assertEquals(tips[i], AppRun.shownTip(switcher));
		}
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.txt_next_tip).performClick();
		assertFalse(dialog.isShowing());

		// A second start shows no new dialog, so the first run is remembered outside the activity
		// instance.
		int shown = ShadowDialog.getShownDialogs().size();
		AppRun.start();
		assertEquals(shown, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void swipingToAPageShowsItsOwnArticle() {
		MainActivity activity = AppRun.start();
		assertEquals(177, activity.pager.getAdapter().getCount());
		// Index 176, the last page, holds article 177.
		activity.pager.setCurrentItem(176);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("اصل ۱۷۷ : متن اصل ۱۷۷", AppRun.pageText(activity, 176).getText().toString());
	}

	@Test
	public void longPressOnOptionsSharesTheCurrentArticle() {
		MainActivity activity = AppRun.start();
		activity.pager.setCurrentItem(4);
		shadowOf(Looper.getMainLooper()).idle();
		// performLongClick returns true only when a long-click listener handled the press.
		assertTrue(activity.findViewById(R.id.img_options).performLongClick());
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, sent.getAction());
		assertEquals("text/plain", sent.getType());
		// The shared text is the app title, the article label and the article text, each on its
		// own line.
		assertEquals(activity.getString(R.string.title) + "\nاصل ۵\nمتن اصل ۵",
				sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backExitsOnlyOnASecondPressWithinTwoSeconds() throws InterruptedException {
		MainActivity activity = AppRun.start();
		activity.onBackPressed();
		assertEquals(activity.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());

		// After more than two seconds the first press no longer counts, so this press acts as a
		// new first press and only the next one exits.
		Thread.sleep(2100); // the activity reads the wall clock
		activity.onBackPressed();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
