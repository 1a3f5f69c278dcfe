/*
 * ClickableSpan bound to a ToolsPasswordGeneratorWebViewFragment whose drawing gives the spanned
 * text the windows_blue resource colour with an underline.
 */
package app.tools.presentation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renlelin.polaris.tools.presentation.ToolsPasswordGeneratorWebViewFragment;
import com.polarisvpn.vpn.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordGeneratorLinkSpan extends ClickableSpan {
    public final ToolsPasswordGeneratorWebViewFragment fragment;

    public PasswordGeneratorLinkSpan(ToolsPasswordGeneratorWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // Calling the superclass first lets the colour and underline below replace ClickableSpan's
        // default link styling.
        super.updateDrawState(textPaint);
        // The colour is resolved through the fragment on each draw; requireContext throws
        // IllegalStateException while the fragment is detached.
        textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.windows_blue));
        textPaint.setUnderlineText(true);
    }
}
