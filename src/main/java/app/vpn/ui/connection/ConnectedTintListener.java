/*
 * Animator listener that gives the view held by a DisconnectRevealAnimator its connected look: the
 * dodger_blue_22 tint from the first frame, then the "connected" tag once the animation ends.
 */
package app.vpn.ui.connection;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.content.ContextCompat;

import com.polarisvpn.vpn.R;

public final class ConnectedTintListener extends AnimatorListenerAdapter {

    public final DisconnectRevealAnimator owner;


    public ConnectedTintListener(DisconnectRevealAnimator owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Any tag other than "disconnected" makes the next playDisconnectAnimation call animate
        // instead of only re-tinting.
        owner.view.setTag("connected");
        owner.view.setBackgroundTintList(ContextCompat.getColorStateList(owner.view.getContext(), R.color.dodger_blue_22));
    }

    @Override
    public void onAnimationStart(Animator animation) {
        owner.view.setBackgroundTintList(ContextCompat.getColorStateList(owner.view.getContext(), R.color.dodger_blue_22));
    }
}
