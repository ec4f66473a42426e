package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import info.mivetro.activities.ProfileActivity;

public class ProfileHideAnimListener extends AnimatorListenerAdapter {
    
    final ProfileActivity activity;
    private final boolean visible;

    public ProfileHideAnimListener(ProfileActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    public void onAnimationEnd(Animator animation) {
        ProfileActivity.getProgressView(this.activity).setVisibility(this.visible ? 8 : 0);
    }
}
