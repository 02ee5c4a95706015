package ir.eldarel.ganune_asasi;

import android.view.MotionEvent;
import android.view.View;

import app.analytics.tracking.Analytics;

class OtherAppsTouchListener implements View.OnTouchListener {
	final MainActivity activity;

	OtherAppsTouchListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Runs for every touch event, not only clicks, and builds a new BazaarHelper each time. It
	 * returns false, so the event is not consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		new BazaarHelper(v.getContext()).openAuthorPage();
		Analytics.logEvent("click_other_apps_leftDrawer_layout");
		return false;
	}
}
