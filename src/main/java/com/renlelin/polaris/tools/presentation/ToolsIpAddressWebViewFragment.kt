/*
 * Shows a web page inside a WebView that sits in a view flipper, with a contact-email action and a
 * link span under it. When the view is created, the view model's URL use case is started and its
 * state is observed. applyState loads the URL from that state and flips to child 1, or opens a
 * mail app for an email value and then resets the state. PageLoadClient hides the progress view
 * when a page finishes, fails or times out, and flips to child 2 on matching errors. Its
 * errorReceived flag is shared with the delayed HideProgressTask.
 */
package com.renlelin.polaris.tools.presentation

import app.domain.usecase2.execute
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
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
import app.domain.usecase2.UseCaseResponse
import app.ui.binding.WebViewBinding
import app.tools.presentation.BaseToolsIpAddressWebViewFragment
import app.tools.presentation.IpAddressConfigurer
import app.tools.presentation.IpAddressLinkSpan
import app.tools.presentation.ToolsViewState
import app.tools.presentation.ToolsWebViewFragmentArgs
import com.polarisvpn.vpn.R
import com.renlelin.polaris.app.data.remote.dto.LinksDto

class ToolsIpAddressWebViewFragment : BaseToolsIpAddressWebViewFragment() {

    private val viewModelDelegate = viewModels<ToolsViewModel>()
    private val viewModel by viewModelDelegate

    /**
     * Non-null only between onCreateView and onDestroyView, so PageLoadClient reads it with ?. and
     * its callbacks do nothing once the view is gone.
     */
    private var binding: WebViewBinding? = null
    private val args by navArgs<ToolsWebViewFragmentArgs>()
    /**
     * Holds the last URL taken from the state; it stays empty until data arrives, which keeps the
     * retry button inert until then.
     */
    private var url = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The use case runs with an IpAddressConfigurer built on the same view model, cast to the
        // response-lambda type that execute takes; the screen reacts through the state observed
        // below.
        viewModel.getUrlsUseCase.execute(IpAddressConfigurer(viewModel) as UseCaseResponse<LinksDto>.() -> Unit)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            getString(R.string.tools_ip_address_title)
        // Tied to viewLifecycleOwner, so applyState stops being called after onDestroyView clears
        // binding.
        viewModel.state.observe(viewLifecycleOwner, ::applyState)

        binding!!.apply {
            emailLayout.setOnClickListener { viewModel.publishEmail() }
            // The first child stays shown until the state supplies a URL.
            flipper.displayedChild = 0
            retryButton.setOnClickListener {
                // The reloaded page replaces the error page, as the first load does.
                if (url.isNotEmpty()) { loadUrl(url); flipper.displayedChild = 1 }
            }
            // indexOf gives 12 for "latest version" and the end is 12 + 14 = 26; with
            // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either edge does not join the span.
            val spanString = SpannableString("Install the latest version of the app")
            spanString.setSpan(
                IpAddressLinkSpan(this@ToolsIpAddressWebViewFragment),
                spanString.indexOf("latest version"),
                spanString.indexOf("latest version") + "latest version".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text2.text = spanString
        }
    }

    private fun applyState(state: ToolsViewState) {
        state.email?.let { email ->
            Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            }.run {
                val activity = requireActivity()
                // resolveActivity is null when no app handles mailto:, and then nothing starts,
                // but the state below is still reset.
                if (resolveActivity(activity.packageManager) != null) {
                    startActivity(this)
                }
            }
            // Handled once: a view made again (rotation, return) must not open the mail app again.
            viewModel.mutableState.value = ToolsViewState()
        }

        // Only the pair's first value is used here, as the URL.
        state.data?.let {
            // A null URL becomes "", which is still loaded and still switches to child 1.
            url = it.first ?: ""
            loadUrl(url)
            binding!!.flipper.displayedChild = 1
        }
    }

    /**
     * Each call reapplies the settings and installs a new PageLoadClient, so errorReceived starts
     * false for every load made here, including a retry.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl(url: String) {
        binding!!.webview.let {
            val settings = it.settings
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            it.webChromeClient = WebChromeClient()
            it.webViewClient = PageLoadClient(this)
            it.loadUrl(url)
        }
    }



    private class PageLoadClient(private val fragment: ToolsIpAddressWebViewFragment) : WebViewClient() {

        /**
         * Bound to the main looper, so HideProgressTask touches views on the UI thread.
         */
        private val handler = Handler(Looper.getMainLooper())

        private val timeoutMillis = 2000 // seconds
        /**
         * Set by either onReceivedError and never cleared within a client; once set, it stops new
         * delayed tasks and makes pending ones do nothing.
         */
        private var errorReceived = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (errorReceived) {
                return
            }

            // The delay passed is timeoutMillis * 1000, that is 2000 * 1000 = 2,000,000
            // milliseconds; every page start before an error posts another task.
            handler.postDelayed(HideProgressTask(), (timeoutMillis * 1000).toLong())
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            fragment.binding?.run {
                if (progress.visibility == View.VISIBLE)
                    progress.visibility = View.GONE
            }

            if (errorReceived) {
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            response: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, response)
            // A 403 response leaves the page shown.
            if (response?.statusCode == 403)
                return

            // Only failing requests whose URL contains "secure-net.example" switch to child 2;
            // runOnUiThread is skipped when the fragment has no activity.
            if (request != null && request.url?.toString()?.contains("secure-net.example") == true) {
                fragment.activity?.runOnUiThread {
                    fragment.binding?.flipper?.displayedChild = 2
                }
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // In this overload, any non-null failing URL whose code is not 403 marks the error and
            // hides progress, but only URLs containing "secure-net.example" flip to child 2.
            if (failingUrl != null && errorCode != 403) {
                errorReceived = true

                fragment.binding?.run {
                    if (progress.visibility == View.VISIBLE)
                        progress.visibility = View.GONE
                }

                if (failingUrl.contains("secure-net.example")) {
                    fragment.activity?.runOnUiThread {
                        fragment.binding?.flipper?.displayedChild = 2
                    }
                }
            }
        }

        /**
         * Unlike the overload above, any error loading the page itself switches to child 2.
         */
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A failed image or script leaves the loaded page shown; only the page itself fails it.
            if (request?.isForMainFrame == false) return

            // A null request also reaches this point, because null == false is false, so it is
            // treated like a main-frame failure.
            errorReceived = true

            fragment.binding?.run {
                if (progress.visibility == View.VISIBLE)
                    progress.visibility = View.GONE
            }

            fragment.activity?.runOnUiThread {
                fragment.binding?.flipper?.displayedChild = 2
            }
        }

        override fun onReceivedSslError(view: WebView?, sslErrorHandler: SslErrorHandler, error: SslError?) {
            super.onReceivedSslError(view, sslErrorHandler, error)
        }

        /**
         * Every link is loaded in this same WebView; returning true tells WebView the navigation
         * is handled, and the new load starts onPageStarted on this client again.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: String?): Boolean {
            view.loadUrl(request!!)
            return true
        }

        /**
         * An inner class, so it reads the client's errorReceived when it runs, not when it was
         * posted.
         */
        private inner class HideProgressTask : Runnable {
            override fun run() {
                // If an error arrived after posting, the error handler has already hidden the
                // progress view, so nothing is left to do.
                if (errorReceived)
                    return

                fragment.binding?.run {
                    if (progress.visibility == View.VISIBLE)
                        progress.visibility = View.GONE
                }
            }
        }
    }
}
