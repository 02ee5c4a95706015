/*
 * Stand-in for the outside analytics service, which no registry serves: each event is written to
 * android.util.Log under the tag "Analytics" and sent nowhere.
 */
package app.analytics.tracking;

import android.util.Log;

public class Analytics {

	public static void logEvent(String event) {
		Log.i("Analytics", event);
	}
}
