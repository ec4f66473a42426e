/*
 * Sets a view's final visibility when an animation ends: GONE if hidden is true, otherwise
 * VISIBLE.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.VerifyActivity;

public class ViewHideAnimListener extends AnimatorListenerAdapter {

    final VerifyActivity verifyActivity;

    private final boolean hidden;
    private final View view;

    public ViewHideAnimListener(VerifyActivity verifyActivity, View view, boolean hidden) {
        this.verifyActivity = verifyActivity;
        this.view = view;
        this.hidden = hidden;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The change is applied only at the end, so the view stays in its earlier state while the
        // animation runs.
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
