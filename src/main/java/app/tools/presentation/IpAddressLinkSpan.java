/*
 * ClickableSpan tied to a ToolsIpAddressWebViewFragment that draws its text underlined in the
 * windows_blue colour from resources.
 */
package app.tools.presentation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renlelin.polaris.tools.presentation.ToolsIpAddressWebViewFragment;
import com.polarisvpn.vpn.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class IpAddressLinkSpan extends ClickableSpan {
    public final ToolsIpAddressWebViewFragment fragment;

    public IpAddressLinkSpan(ToolsIpAddressWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass sets the default link styling first, so the colour and underline set
        // below override it.
        super.updateDrawState(textPaint);
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // span is drawn.
        textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.windows_blue));
        textPaint.setUnderlineText(true);
    }
}
