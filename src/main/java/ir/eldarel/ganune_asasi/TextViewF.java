/*
 * Text view that applies one shared typeface loaded from assets and a 22 sp size in each
 * constructor, skipping both in the layout editor.
 */
package ir.eldarel.ganune_asasi;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewF extends TextView {

	/**
	 * Loaded by the first instance that needs it and reused by all later ones.
	 */
	public static Typeface font;

	public TextViewF(Context context) {
		super(context);
		if (!isInEditMode())
			set(context);
	}

	public TextViewF(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode())
			set(context);
	}

	public TextViewF(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (!isInEditMode())
			set(context);
	}

	private void set(Context context) {
		if (font == null) {
			font = Typeface.createFromAsset(context.getAssets(), "nb.db");
		}

		this.setTypeface(font);
		// Callers that need another size set it after construction, as the page fragment and the
		// size dialog do.
		this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
	}
}
