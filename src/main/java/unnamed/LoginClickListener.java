/*
 * Login button handler that disables the button, runs the activity's login attempt and enables the
 * button again once attemptLogin returns, all on the calling thread.
 */
package unnamed;

import android.view.View;

import info.mivetro.activities.LoginActivity;

public class LoginClickListener implements View.OnClickListener {
	
	final LoginActivity activity;

	public LoginClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoginActivity.getLoginButton(activity).setEnabled(false);
		activity.attemptLogin();
        LoginActivity.getLoginButton(activity).setEnabled(true);
	}

}
