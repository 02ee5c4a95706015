/*
 * Helpers for the Robolectric tests. start builds MainActivity from the launcher intent, and
 * settle drains the main looper so drawer animations end. The other helpers reach into list rows,
 * the tip switcher and pager pages, or add the store package. Tests call start first, then settle
 * after every drawer click before checking drawer state.
 */
package ir.eldarel.ganune_asasi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as its launcher does and runs what Robolectric never draws.
 */
class AppRun {

	static MainActivity start() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails the test unless the launcher entry is MainActivity, so tests open the screen users
		// see first.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup runs the lifecycle through resume and visible, so views and first-run dialogs
		// exist on return.
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** Lets the drawers finish opening or closing. */
	static void settle(MainActivity activity) {
		// Moving the clock one second runs the posted animation frames. computeScroll then applies
		// the drawer's pending scroll position, and the second idle runs whatever that posted.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		activity.drawerLayout.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Binds row position of the list as the list itself would and returns that row's view. */
	static TextView row(ListView list, int position, int textId) {
		return list.getAdapter().getView(position, null, list).findViewById(textId);
	}

	/** Installs the store app in Robolectric's package manager. */
	static void installStore(Context context) {
		PackageInfo store = new PackageInfo();
		store.packageName = "com.farsitel.bazaar";
		shadowOf(context.getPackageManager()).installPackage(store);
	}

	/**
	 * Robolectric's ViewAnimator shadow keeps the switcher's own child index at 0, so
	 * TextSwitcher.setText always writes the tip into child 1.
	 */
	static String shownTip(TextSwitcher switcher) {
		return ((TextView) switcher.getChildAt(1)).getText().toString();
	}

	static TextView pageText(MainActivity activity, int page) {
		Fragment fragment = (Fragment) activity.pagerAdapter.instantiateItem(activity.pager, page);
		return fragment.getView().findViewById(R.id.txtGhanunText);
	}
}
