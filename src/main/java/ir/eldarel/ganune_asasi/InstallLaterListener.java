/*
 * Handles the later button of the missing-store dialog by cancelling the dialog, which also closes
 * it.
 */
package ir.eldarel.ganune_asasi;

import android.content.DialogInterface;

class InstallLaterListener implements DialogInterface.OnClickListener {
	final BazaarHelper helper;

	InstallLaterListener(BazaarHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
