/*
 * Handles the install button of the missing-store dialog by opening an install web page with a
 * view intent started from the helper's context.
 */
package ir.eldarel.ganune_asasi;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class InstallBazaarListener implements DialogInterface.OnClickListener {
	final BazaarHelper helper;

	InstallBazaarListener(BazaarHelper helper) {
		this.helper = helper;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		helper.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
				.parse("http://cafebazaar.ir/install")));
	}
}
