/*
 * Animation-end callback for the register screen that sets its progress view to VISIBLE when built
 * with visible true and to GONE otherwise, once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.RegisterActivity;

public class RegisterShowAnimListener extends AnimatorListenerAdapter {
    
    final RegisterActivity activity;
private final boolean visible;

    public RegisterShowAnimListener(RegisterActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    public void onAnimationEnd(Animator animation) {
        RegisterActivity.getProgressView(this.activity).setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
