package ir.eldarel.ganune_asasi;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ViewSwitcher;

/**
 * Creates each view the tips switcher animates between: a shared-font text view, centered at the
 * top in dark gray, built from the owning dialog's context.
 */
class TipViewFactory implements ViewSwitcher.ViewFactory {
	final TipsDialog owner;

	TipViewFactory(TipsDialog owner) {
		this.owner = owner;
	}

	@Override
	public View makeView() {
		TextViewF textView = new TextViewF(owner.context);
		textView.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		textView.setTextColor(Color.DKGRAY);
		return textView;
	}
}
