/*
 * Saves the chosen text size and its radio index when the user picks an option in the size dialog,
 * then shows a tip and dismisses the dialog.
 */
package ir.eldarel.ganune_asasi;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;
import android.widget.Toast;

class TextSizeChangeListener implements RadioGroup.OnCheckedChangeListener {
	final TextSizeDialog owner;
	private final SharedPreferences preferences;
	private final Context context;
	private final Dialog dialog;

	TextSizeChangeListener(TextSizeDialog owner, SharedPreferences preferences, Context context, Dialog dialog) {
		this.owner = owner;
		this.preferences = preferences;
		this.context = context;
		this.dialog = dialog;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Sizes 20, 24, 28 and 32 sp map to indexes 0 to 3; the dialog later uses the index as a
		// child position in the group, so the buttons must appear in that order. Any other id
		// saves nothing but still shows the toast and dismisses.
		switch (checkedId) {
			case R.id.rd_small:
				preferences.edit().putInt("text_size", 20).putInt("radio_button_id", 0).commit();

				break;
			case R.id.rd_medium:
				preferences.edit().putInt("text_size", 24).putInt("radio_button_id", 1).commit();
				break;
			case R.id.rd_large:
				preferences.edit().putInt("text_size", 28).putInt("radio_button_id", 2).commit();
				break;
			case R.id.rd_extra_large:
				preferences.edit().putInt("text_size", 32).putInt("radio_button_id", 3).commit();
				break;
		}
		Toast.makeText(context, context.getString(R.string.text_size_tip), Toast.LENGTH_LONG).show();
		dialog.dismiss();
	}
}
