/*
 * EditText for XML layouts that replaces its typeface with the app's font asset when constructed.
 */
package info.mivetro.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText in the app's font (assets/fonts/OpenSans-Regular.ttf).
 */
public class EditTextPlus extends EditText {

	public EditTextPlus(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each field loads the asset again; no Typeface is shared between instances.
		setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf"));
	}
}
