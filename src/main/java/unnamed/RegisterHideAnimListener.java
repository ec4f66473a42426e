/*
 * Animation-end callback for the register screen that hides its form view (GONE) when built with
 * hidden true and shows it otherwise, leaving the form in the requested state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.RegisterActivity;

public class RegisterHideAnimListener extends AnimatorListenerAdapter {
    
    final RegisterActivity activity;
    private final boolean hidden;

    public RegisterHideAnimListener(RegisterActivity activity, boolean hidden) {
        this.activity = activity;
        this.hidden = hidden;
    }

    public void onAnimationEnd(Animator animation) {
        RegisterActivity.getFormView(this.activity).setVisibility(this.hidden ? View.GONE : View.VISIBLE);
    }
}
