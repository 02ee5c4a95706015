/*
 * Toggles the main screen's left drawer on each click, closing the right drawer first if it is
 * open.
 */
package ir.eldarel.ganune_asasi;

import android.view.View;

class OptionsClickListener implements View.OnClickListener {
	final MainActivity activity;

	OptionsClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.toggleLeftDrawer(activity.drawerLayout);
	}
}
