/*
 * Links the app to an external app store client. It checks whether the client's package is
 * installed, opens the client's pages through custom-scheme intents, and shows a dialog offering
 * installation when the client is missing. Sharing is separate and sends the app's own installed
 * package file through a chooser.
 */
package ir.eldarel.ganune_asasi;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class BazaarHelper {

	/**
	 * Package-private so the dialog button listeners can start activities with it.
	 */
	Context context;
	boolean checked = false;

	public BazaarHelper(Context context) {
		this.context = context;
	}

	/**
	 * Asks the package manager for the client's package info; the lookup throws
	 * NameNotFoundException when the package is absent, which maps to false.
	 */
	private boolean isBazaarInstalled() {
		try {
			PackageManager pm = context.getPackageManager();
			pm.getPackageInfo("com.farsitel.bazaar", PackageManager.GET_ACTIVITIES);
			return true;

		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public void showInstallDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setMessage(context.getString(R.string.install_tip));
		builder.setTitle(context.getString(R.string.no_bazaar)).setIcon(R.drawable.ic_launcher);
		// The neutral and negative buttons get listeners that hold this helper; the install
		// listener starts its activity from this helper's context.
		builder.setNeutralButton(context.getString(R.string.install_bazaar),
				new InstallBazaarListener(this));
		builder.setNegativeButton(context.getString(R.string.install_later),
				new InstallLaterListener(this));
		builder.create().show();
	}

	/**
	 * Opens the store's details page for this app's own package name with ACTION_EDIT, or shows
	 * the install dialog when the client is absent.
	 */
	public void rateApp() {
		if (isBazaarInstalled()) {
			Uri uri = Uri.parse("bazaar://details?id=" + context.getPackageName());
			Intent intent = new Intent(Intent.ACTION_EDIT).setData(uri);
			context.startActivity(intent);
		} else showInstallDialog();
	}

	public void openAuthorPage() {
		if (isBazaarInstalled()) {
			Uri uri = Uri.parse("bazaar://collection?slug=by_author&aid=YOUR_AUTHOR_ID");
			Intent intent = new Intent(Intent.ACTION_VIEW).setData(uri);
			context.startActivity(intent);
		} else showInstallDialog();
	}

	public void shareApp() {
		String packageName = context.getPackageName();
		// Starts as the package name so a path exists even if the lookup below fails.
		String path = packageName;

		try {
			ApplicationInfo app = context.getPackageManager().getPackageInfo(packageName, 0).applicationInfo;
			// sourceDir is the installed package file, which the share intent attaches as its
			// stream.
			path = app.sourceDir;
		} catch (Exception e) {
			Log.e("shareAPP", e.getMessage());
		}

		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("application/vnd.android.package-archive");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
		context.startActivity(Intent.createChooser(share, context.getString(R.string.share_app)));
	}
}
