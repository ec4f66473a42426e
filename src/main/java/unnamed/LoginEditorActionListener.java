/*
 * Starts a login attempt from the keyboard when the action id is the login action or IME_NULL,
 * which Enter reports. Returning true marks the event handled; other actions fall through to
 * default handling.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import info.mivetro.R;
import info.mivetro.activities.LoginActivity;

public class LoginEditorActionListener implements TextView.OnEditorActionListener {
	
	final LoginActivity activity;

	public LoginEditorActionListener(LoginActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
		if (id == R.id.login || id == EditorInfo.IME_NULL) {
			activity.attemptLogin();
			return true;
		}
		return false;
	}

}
