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
	 * Acts only on the up event that ends a tap, and builds a new BazaarHelper each time. It
	 * returns false, so the event is not consumed.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			new BazaarHelper(v.getContext()).openAuthorPage();
			Analytics.logEvent("click_other_apps_leftDrawer_layout");
		}
		return false;
	}
}
