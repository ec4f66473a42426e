/*
 * Animation-end callback that sets the profile form view to VISIBLE when built with visible true
 * and to GONE otherwise, fixing its state once the animation finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.ProfileActivity;

public class ProfileShowAnimListener extends AnimatorListenerAdapter {
    
    final ProfileActivity activity;
    private final boolean visible;

    public ProfileShowAnimListener(ProfileActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    public void onAnimationEnd(Animator animation) {
        ProfileActivity.getFormView(this.activity).setVisibility(this.visible ? View.VISIBLE : View.GONE);
    }
}
