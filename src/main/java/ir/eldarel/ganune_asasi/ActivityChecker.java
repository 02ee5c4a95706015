/*
 * Wraps Activity.isFinishing in a static check shared within this package.
 */
package ir.eldarel.ganune_asasi;

import android.app.Activity;

class ActivityChecker {

	/**
	 * True while the activity is not finishing, so its views may still be changed.
	 */
	static boolean isAllowed(Activity activity) {
		return !activity.isFinishing();
	}
}
