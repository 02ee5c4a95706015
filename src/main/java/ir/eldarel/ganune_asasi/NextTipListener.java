/*
 * Advances the tips dialog to the next tip on each click, storing the index in the owner so it
 * persists between clicks.
 */
package ir.eldarel.ganune_asasi;

import android.app.Dialog;
import android.view.View;
import android.widget.TextSwitcher;

class NextTipListener implements View.OnClickListener {
	final TipsDialog owner;
	private final int length;
	private final Dialog dialog;
	private final TextSwitcher textSwitcher;
	private final String[] tips;

	NextTipListener(TipsDialog owner, int length, Dialog dialog, TextSwitcher textSwitcher, String[] tips) {
		this.owner = owner;
		this.length = length;
		this.dialog = dialog;
		this.textSwitcher = textSwitcher;
		this.tips = tips;
	}

	@Override
	public void onClick(View v) {
		// With 3 tips the index shows 0, 1, 2; the third click makes it 3, equal to length, so it
		// wraps to 0 and the dialog closes with tip 0 set behind it.
		owner.tipIndex++;
		if (owner.tipIndex == length) {
			owner.tipIndex = 0;
			dialog.dismiss();
		}
		textSwitcher.setText(tips[owner.tipIndex]);
	}
}
