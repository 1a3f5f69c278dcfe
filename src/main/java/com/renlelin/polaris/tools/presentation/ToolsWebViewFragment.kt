/*
 * Shows a web page passed in through navigation arguments inside a WebView, with a flipper that
 * switches between the page (child 1) and an error page (child 2), plus a mail shortcut and a
 * fixed text with one clickable span. onViewCreated sets the title, wires the listeners and calls
 * loadPage, which installs a fresh WebClient. That client reacts to load callbacks by hiding the
 * progress view or flipping to the error page. The fragment and the client share the binding,
 * which is null outside the view's lifetime, so the client only reaches views through safe calls.
 */
package com.renlelin.polaris.tools.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.tools.presentation.BaseToolsWebViewFragment
import app.tools.presentation.ToolsViewState
import app.tools.presentation.ToolsWebViewFragmentArgs
import app.tools.presentation.WebViewLinkSpan
import app.ui.binding.WebViewBinding

class ToolsWebViewFragment : BaseToolsWebViewFragment() {

    private val viewModel: ToolsViewModel by viewModels()
    private val args: ToolsWebViewFragmentArgs by navArgs()
    /**
     * Public so the WebClient and its tasks can reach the views; it is set in onCreateView and
     * cleared in onDestroyView.
     */
    var binding: WebViewBinding? = null

    /**
     * Runs for each state the view model emits, but acts only when that state carries an email;
     * ACTION_SENDTO with a bare mailto: URI limits the match to mail apps, and when no app
     * resolves nothing opens while the state is still reset.
     */
    private fun openEmail(state: ToolsViewState) {
        state.email?.let {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
            }
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            }
            // Handled once: a view made again (rotation, return) must not open the mail app again.
            viewModel.mutableState.value = ToolsViewState()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(url: String) {
        // Each call builds a new WebClient, so a retry starts with hasError false instead of
        // keeping the flag from the failed load.
        binding!!.webview.run {
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = WebClient(this@ToolsWebViewFragment)
            loadUrl(url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = WebViewBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity?)?.supportActionBar?.apply {
            title = args.title
        }
        // Bound to viewLifecycleOwner, so states stop arriving after onDestroyView, when binding
        // has become null.
        viewModel.state.observe(viewLifecycleOwner, ::openEmail)

        binding!!.emailLayout.setOnClickListener {
            // The click only goes through the view model; the mail app opens when a state with an
            // email reaches openEmail.
            viewModel.publishEmail()
        }

        // Show the error page until a URL is loaded.
        binding!!.flipper.displayedChild = 2
        binding!!.retryButton.setOnClickListener {
            // The reloaded page replaces the error page, as the first load does.
            args.url?.takeIf { it.isNotEmpty() }?.let { loadPage(it); binding!!.flipper.displayedChild = 1 }
        }


        val installLatestVersionWord = "latest version"
        val installLatestVersion = "Install the latest version of the app"
        val installLinkMatchSpan = WebViewLinkSpan(this)

        val spanText = SpannableString(installLatestVersion)

        // In the 37-character sentence the phrase starts at index 12, so end is 12 + 14 = 26 and
        // only those characters take the link span.
        val start = spanText.indexOf(installLatestVersionWord)
        val end = spanText.indexOf(installLatestVersionWord) + installLatestVersionWord.length
        spanText.setSpan(installLinkMatchSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding!!.text2.text = spanText


        // isNullOrEmpty rejects both null and "", and in that case the flipper stays on the error
        // page set above.
        args.url.takeIf { !it.isNullOrEmpty() }?.let {
            loadPage(it)
            binding!!.flipper.displayedChild = 1
        }
    }

    class WebClient(private val fragment: ToolsWebViewFragment) : WebViewClient() {
        /**
         * Read as seconds: it is multiplied by 1000 when the progress task is posted.
         */
        private val timeout: Int = 2000
        private var hasError = false
        /**
         * Bound to the main looper so the delayed task touches views on the UI thread.
         */
        private val mainHandler = Handler(Looper.getMainLooper())

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A failed image or script leaves the loaded page shown; only the page itself fails it.
            if (request?.isForMainFrame == false) return

            hasError = true

            fragment.binding?.progress?.run {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }

            // If the fragment is no longer attached, activity is null and the error page is not
            // shown.
            fragment.activity?.runOnUiThread(ShowErrorPageTask(this))
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // A null response gives a null status, which is not 403, so a matching URL still
            // switches to the error page.
            if (errorResponse?.statusCode != 403 && request?.url?.toString()?.contains("service-host.example") == true) {
                fragment.activity?.runOnUiThread(ShowHttpErrorTask(this))
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Certificate errors are not bypassed; the default handling cancels the load.
            super.onReceivedSslError(view, handler, error)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // After a main-frame error, no progress-hiding task is scheduled for later page
            // starts.
            if (hasError)
                return

            val task = HideProgressTask(this)
            // 2000 × 1000 gives a delay of 2,000,000 ms; the task is never removed, and the safe
            // call on binding makes a run after the view is gone do nothing.
            mainHandler.postDelayed(task, timeout.toLong() * 1000)
        }

        class HideProgressTask(private val webClient: WebClient) : Runnable {
            override fun run() {
                if (webClient.hasError)
                    return

                webClient.fragment.binding?.progress?.run {
                    if (visibility == View.VISIBLE) {
                        visibility = View.GONE
                    }
                }
            }
        }

        class ShowErrorPageTask(private val webClient: WebClient) : Runnable {
            override fun run() {
                webClient.fragment.binding?.flipper?.displayedChild = 2
            }
        }

        /**
         * All three error tasks set the same child; they differ only in which callback posts them.
         */
        class ShowVpnErrorTask(private val webClient: WebClient) : Runnable {
            override fun run() {
                webClient.fragment.binding?.flipper?.displayedChild = 2
            }
        }

        class ShowHttpErrorTask(private val webClient: WebClient) : Runnable {
            override fun run() {
                webClient.fragment.binding?.flipper?.displayedChild = 2
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The progress view is hidden on every finish, whether or not an error was recorded.
            fragment.binding?.progress?.run {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }

            if (hasError) {
            }

        }

        /**
         * Every navigation is loaded in this same WebView, and returning true keeps the system
         * from handing it to another app; a null url throws here.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            view.loadUrl(url!!)
            return true
        }

        /**
         * Older overload with its own filter: a null failing URL or code 403 is ignored, any other
         * error sets hasError and hides the progress view, but only URLs containing the host
         * string switch to the error page.
         */
        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            if (failingUrl == null || errorCode == 403) {
                return
            }
            hasError = true
            fragment.binding?.progress?.run {
                if (visibility == View.VISIBLE) {
                    visibility = View.GONE
                }
            }
            if (failingUrl.contains("service-host.example"))
                fragment.activity?.runOnUiThread(ShowVpnErrorTask(this))
        }
    }
}
