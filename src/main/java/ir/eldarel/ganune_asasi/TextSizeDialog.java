/*
 * Shows a size picker made of a sample text drawn at the saved size and a radio group with the
 * saved choice preselected. Its change listener stores the new choice and closes the dialog.
 */
package ir.eldarel.ganune_asasi;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class TextSizeDialog {

	protected void showSettingsDialog(Context context) {
		final Dialog dialog = new Dialog(context, R.style.myDialog);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_setting);
		TextViewF txtTextSize = (TextViewF) dialog.findViewById(R.id.txt_text_size);

		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		int fontSize = preferences.getInt("text_size", 20);
		txtTextSize.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);

		RadioGroup rgTextSize = (RadioGroup) dialog.findViewById(R.id.rg_text_size);
		// The saved index selects a child by position, 0 by default, so child i must be a
		// RadioButton; the toggle runs before the listener is attached, so preselecting does not
		// save or dismiss.
		int radioButtonId = preferences.getInt("radio_button_id", 0);
		((RadioButton) rgTextSize.getChildAt(radioButtonId)).toggle();
		rgTextSize.setOnCheckedChangeListener(new TextSizeChangeListener(this, preferences, context, dialog));

		dialog.show();
	}


}
