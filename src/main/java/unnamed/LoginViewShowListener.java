/*
 * Sets the login form's visibility when an animation ends: true shows the form and false removes
 * it from layout with GONE, the opposite mapping to LoginViewHideListener's progress view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.LoginActivity;

public class LoginViewShowListener extends AnimatorListenerAdapter {
	final LoginActivity activity;
	
	private final boolean visible;
	
	public LoginViewShowListener(LoginActivity activity, boolean visible) {
		this.activity = activity;
		this.visible = visible;
	}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		LoginActivity.getLoginFormView(activity).setVisibility(
				visible ? View.VISIBLE : View.GONE);
	}
}
