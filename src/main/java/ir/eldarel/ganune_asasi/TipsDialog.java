/*
 * Shows the tips from a string array in a dialog, one at a time, in a text switcher that fades
 * between them. The dialog object holds the current index, which the next-tip listener advances
 * and wraps. The array must hold at least one tip.
 */
package ir.eldarel.ganune_asasi;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;

public class TipsDialog {

	Context context;
	/**
	 * Starts at -1 so the increment in showTips lands on 0 for the first tip.
	 */
	int tipIndex = -1;


	public TipsDialog(Context context) {
		this.context = context;
	}

	protected void showTips() {

		final Dialog dialog = new Dialog(context, R.style.myDialog);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.dialog_tips);
		TextViewF nextTip = (TextViewF) dialog.findViewById(R.id.txt_next_tip);
		final String[] tips = context.getResources().getStringArray(R.array.tips);
		final int length = tips.length;
		final TextSwitcher textSwitcher = (TextSwitcher) dialog.findViewById(R.id.text_switch_tips);
		// The factory must be set before setText, because the switcher needs views to put the text
		// into.
		textSwitcher.setFactory(new TipViewFactory(this));

		Animation in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
		Animation out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);

		textSwitcher.setInAnimation(in);
		textSwitcher.setOutAnimation(out);

		nextTip.setOnClickListener(new NextTipListener(this, length, dialog, textSwitcher, tips));

		tipIndex++;
		textSwitcher.setText(tips[tipIndex]);
		dialog.show();
	}

}
