/*
 * Animation-end callback that settles the profile progress view's final visibility: GONE when
 * built with hidden true, VISIBLE otherwise, so its state matches the one requested.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.ProfileActivity;

public class ProfileHideAnimListener extends AnimatorListenerAdapter {
    
    final ProfileActivity activity;
    private final boolean hidden;

    public ProfileHideAnimListener(ProfileActivity activity, boolean hidden) {
        this.activity = activity;
        this.hidden = hidden;
    }

    public void onAnimationEnd(Animator animation) {
        ProfileActivity.getProgressView(this.activity).setVisibility(this.hidden ? View.GONE : View.VISIBLE);
    }
}
