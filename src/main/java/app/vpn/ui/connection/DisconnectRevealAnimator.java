/*
 * Moves one view into its disconnected look and tracks that look through the view's tag. If the
 * tag is not "disconnected" and the view is attached, a 500 ms circular reveal runs. Its listener
 * applies the white_five tint at the start and sets the "disconnected" tag plus the tint at the
 * end. A view already tagged is re-tinted at once, with no animation. This tag and the "connected"
 * tag from ConnectedTintListener decide whether the next call animates.
 */
package app.vpn.ui.connection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.polarisvpn.vpn.R;

public final class DisconnectRevealAnimator {

    public final View view;


    public DisconnectRevealAnimator(View view) {
        this.view = view;
    }

    // Shrinks the view with a circular reveal and switches it to the disconnected tint.
    public final void playDisconnectAnimation() {
        if (!"disconnected".equals(view.getTag())) {

            // A detached view gets no animation and keeps its current tag and tint.
            if (view.isAttachedToWindow()) {
                // The centre is the top middle of the view, and the radius runs from height + 100
                // to half the height negated; for example, height 200 gives 300 down to -100.
                Animator animator = ViewAnimationUtils.createCircularReveal(view,
                        view.getWidth() / 2,
                        0,
                        (float) view.getHeight() + 100,
                        view.getHeight() / 2 * -1
                );
                animator.addListener(new AnimatorListenerAdapter() {

                    @Override
                    public void onAnimationStart(Animator animation) {
                        view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.white_five));
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        view.setTag("disconnected");
                        view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.white_five));
                    }

                    // Both end overloads do the same work, so the end state is the same whichever
                    // one the platform calls.
                    @Override
                    public void onAnimationEnd(Animator animation, boolean isReverse) {
                        view.setTag("disconnected");
                        view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.white_five));
                    }
                });
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setDuration(500L);
                animator.start();
            }
        } else {
            view.setTag("disconnected");
            view.setBackgroundTintList(ContextCompat.getColorStateList(view.getContext(), R.color.white_five));

        }


    }


}
