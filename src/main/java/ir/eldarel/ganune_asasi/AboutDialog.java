/*
 * Builds and shows a one-off about dialog whose single text view holds styled multi-line text
 * assembled from string resources and literals. Parts are wrapped in size spans, joined with
 * span-preserving concatenation, and then scanned for links, so the view must already hold
 * spannable text when linking runs.
 */
package ir.eldarel.ganune_asasi;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;
import android.view.Window;
import android.widget.TextView;

public class AboutDialog {

	protected void showAboutDialog(Context context) {
		final Dialog dialog = new Dialog(context, R.style.myDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Replaces the default window background with a transparent one, so only what the layout
		// draws is visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_about);
		TextViewF txtAbout = (TextViewF) dialog.findViewById(R.id.txt_about);

		SpannableString developDate = new SpannableString(context.getString(R.string.develop_date));
		developDate.setSpan(new RelativeSizeSpan(0.75f), 0, developDate.length(), 0);

		SpannableString developer = new SpannableString(context.getString(R.string.developer));
		developer.setSpan(new RelativeSizeSpan(0.75f), 0, developer.length(), 0);

		SpannableString iconDesigner = new SpannableString(context.getString(R.string.icon_designer));
		// Only the first 11 characters are shrunk, so the icon_designer string must be at least 11
		// characters long or setSpan throws.
		iconDesigner.setSpan(new RelativeSizeSpan(0.75f), 0, 11, 0);

		// TextUtils.concat keeps the spans of the SpannableString pieces, where plain string
		// concatenation would drop the size changes.
		CharSequence aboutText = TextUtils.concat(
				context.getString(R.string.title), "\n",
				developDate, "\n\n",
				developer, " " + context.getString(R.string.eldarel),
				"\n\n",
				"appmaker.example",
				"\n\n",
				"info@appmaker.example",
				"\n\n",
				iconDesigner);

		txtAbout.setText(aboutText, TextView.BufferType.SPANNABLE);
		// Runs after setText so Linkify can find the web address and email address in the final
		// text and make them tappable.
		Linkify.addLinks(txtAbout, Linkify.ALL);

		dialog.show();
	}
}
