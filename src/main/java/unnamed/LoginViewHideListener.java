/*
 * Sets the login progress view's visibility when an animation ends, inverted from the flag: true
 * hides the progress view and false shows it, while LoginViewShowListener applies the flag
 * directly to the form.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.LoginActivity;

public class LoginViewHideListener extends AnimatorListenerAdapter {
	final LoginActivity activity;
	
	private final boolean visible;
	
	public LoginViewHideListener(LoginActivity activity, boolean visible) {
		this.activity = activity;
		this.visible = visible;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		LoginActivity.getProgressView(activity).setVisibility(
				visible ? View.GONE : View.VISIBLE);
	}
}
