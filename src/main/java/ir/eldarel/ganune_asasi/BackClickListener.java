/*
 * Forwards a click to the given activity's onBackPressed, so an on-screen back image behaves like
 * the system back key.
 */
package ir.eldarel.ganune_asasi;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final LawIntroActivity activity;

	BackClickListener(LawIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
