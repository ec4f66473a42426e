/*
 * Sets VerifyActivity's loading view to VISIBLE or GONE when an animation ends, depending on the
 * visible flag given at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import info.mivetro.activities.VerifyActivity;

public class ViewVisibilityAnimListener extends AnimatorListenerAdapter {

    final VerifyActivity verifyActivity;

    private final boolean visible;

    public ViewVisibilityAnimListener(VerifyActivity verifyActivity, boolean visible) {
        this.verifyActivity = verifyActivity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The loading view is fetched when the animation ends, not when the listener is built.
        VerifyActivity.getLoadingView(verifyActivity).setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
