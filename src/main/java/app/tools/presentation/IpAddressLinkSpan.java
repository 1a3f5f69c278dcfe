package app.tools.presentation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renlelin.polaris.tools.presentation.ToolsIpAddressWebViewFragment;
import com.polarisvpn.vpn.R;

import j.j.f.a;
import o.s.c.j_2;

public final class IpAddressLinkSpan extends ClickableSpan {
    public final ToolsIpAddressWebViewFragment fragment;

    public IpAddressLinkSpan(ToolsIpAddressWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        j_2.e(view, "textView");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        j_2.e(textPaint, "ds");
        // Super runs first so the colour and underline set below override its defaults.
        super.updateDrawState(textPaint);
        // The colour is resolved through the fragment on every draw.
        textPaint.setColor(a.c(this.fragment.y0(), R.color.windows_blue));
        textPaint.setUnderlineText(true);
    }
}
