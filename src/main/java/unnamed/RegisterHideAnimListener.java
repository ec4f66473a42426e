package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import info.mivetro.activities.RegisterActivity;

public class RegisterHideAnimListener extends AnimatorListenerAdapter {
    
    final RegisterActivity activity;
private final boolean visible;

    public RegisterHideAnimListener(RegisterActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    public void onAnimationEnd(Animator animation) {
        RegisterActivity.getFormView(this.activity).setVisibility(this.visible ? 8 : 0);
    }
}
