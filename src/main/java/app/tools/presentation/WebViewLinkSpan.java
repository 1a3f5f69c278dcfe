package app.tools.presentation;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renlelin.polaris.tools.presentation.ToolsWebViewFragment;
import com.polarisvpn.vpn.R;

import j.j.f.a;
import o.s.c.j_2;

public final class WebViewLinkSpan extends ClickableSpan {
    public final ToolsWebViewFragment fragment;

    public WebViewLinkSpan(ToolsWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        j_2.e(view, "textView");
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        j_2.e(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setColor(a.c(this.fragment.y0(), R.color.windows_blue));
        textPaint.setUnderlineText(true);
    }
}
