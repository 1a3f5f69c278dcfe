/*
 * ClickableSpan holding a ToolsWebViewFragment that styles its text with the windows_blue colour
 * resource and an underline.
 */
package app.tools.presentation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renlelin.polaris.tools.presentation.ToolsWebViewFragment;
import com.polarisvpn.vpn.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewLinkSpan extends ClickableSpan {
    public final ToolsWebViewFragment fragment;

    public WebViewLinkSpan(ToolsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "textView");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        // The superclass applies the default link styling first, and the two calls below override
        // it.
        super.updateDrawState(textPaint);
        // requireContext throws IllegalStateException if the span is drawn while the fragment is
        // not attached.
        textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.windows_blue));
        textPaint.setUnderlineText(true);
    }
}
