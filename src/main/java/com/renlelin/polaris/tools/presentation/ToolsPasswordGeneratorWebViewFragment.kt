/*
 * A fragment that shows a web page in a WebView and switches a view flipper between child 0 before
 * any URL, child 1 for the page and child 2 for errors. On view creation it starts the view
 * model's URL use case and observes the view model's state. A state with data loads its URL and
 * shows the page, and a state with an email opens a mail app and then resets the state. The inner
 * WebClient hides the progress view and shows the error child on failures. Retry reloads the URL
 * kept in currentUrl.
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
import app.tools.presentation.BaseToolsPasswordGeneratorWebViewFragment
import app.tools.presentation.PasswordGeneratorConfigurer
import app.tools.presentation.PasswordGeneratorLinkSpan
import app.tools.presentation.ToolsPasswordGeneratorWebViewFragmentArgs
import app.tools.presentation.ToolsViewState
import app.ui.binding.WebViewBinding
import com.polarisvpn.vpn.R

class ToolsPasswordGeneratorWebViewFragment :
    BaseToolsPasswordGeneratorWebViewFragment() {
    private var _binding: WebViewBinding? = null
    /**
     * Throws if used outside onCreateView..onDestroyView. Callbacks that may run later use
     * _binding? instead.
     */
    private val binding get() = _binding!!
    private val viewModel: ToolsViewModel by viewModels()
    private val args: ToolsPasswordGeneratorWebViewFragmentArgs by navArgs()
    /**
     * Stays empty until the first data state arrives, and retry does nothing while it is empty.
     */
    private var currentUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = WebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getUrlsUseCase.execute(PasswordGeneratorConfigurer(viewModel))
        (activity as AppCompatActivity?)?.supportActionBar?.title = getString(R.string.tools_password_generator_title)
        // The observer is tied to viewLifecycleOwner, so it stops before onDestroyView nulls the
        // binding. On a new view, LiveData delivers the current value again.
        viewModel.state.observe(viewLifecycleOwner, ::handleUiState)

        binding.emailLayout.setOnClickListener { viewModel.publishEmail() }
        binding.flipper.displayedChild = 0
        binding.retryButton.setOnClickListener {
            // The reloaded page replaces the error page, as the first load does.
            if (currentUrl.isNotEmpty()) { loadWebPage(currentUrl); binding.flipper.displayedChild = 1 }
        }
        // The span range is found by searching for the phrase. "latest version" starts at 12 and
        // ends at 12 + 14 = 26, so the text and the phrase must keep matching.
        val linkedText = SpannableString("Install the latest version of the app")
        linkedText.setSpan(
            PasswordGeneratorLinkSpan(this),
            linkedText.indexOf("latest version"),
            linkedText.indexOf("latest version") + "latest version".length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.text2.text = linkedText
    }

    /**
     * Email and data are handled independently, so one state can trigger both.
     */
    private fun handleUiState(uiState: ToolsViewState) {
        uiState.email?.run {
            val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                // A bare "mailto:" limits ACTION_SENDTO to mail apps. The address goes in
                // EXTRA_EMAIL as an array, where this@run is the email string.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(this@run))
            }
            // The intent is started only when some activity resolves it, so a device with no mail
            // app just skips it.
            if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(emailIntent)
            }
            // Handled once: a view made again (rotation, return) must not open the mail app again.
            viewModel.mutableState.value = ToolsViewState()
        }

        uiState.data?.let {
            // The URL is the pair's first value, and null becomes "", which also leaves retry
            // disabled.
            val url = it.first ?: ""
            currentUrl = url
            loadWebPage(url)
            binding.flipper.displayedChild = 1
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(currentUrl: String) {
        val webView = binding.webview
        with(webView.settings) {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = WebClient()
        webView.loadUrl(currentUrl)
    }

    inner class WebClient : WebViewClient() {
        private val timeoutMillis: Int = 2000
        private val handler: Handler = Handler(Looper.getMainLooper())
        /**
         * Set by main-frame or legacy load errors. Once it is true, onPageStarted schedules no
         * more hides.
         */
        private var pageFailed: Boolean = false
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (pageFailed) return
            // The delayed hide runs after 1000L * timeoutMillis = 2,000,000 ms.
            handler.postDelayed({
                if (pageFailed) return@postDelayed
                // The view may be gone by the time this runs, hence _binding?.
                _binding?.progress?.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
            }, 1000L * timeoutMillis)
        }


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Progress is hidden on finish whether or not the page failed.
            _binding?.progress?.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
            if (pageFailed) return
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A failed image or script leaves the loaded page shown; only the page itself fails it.
            if (request?.isForMainFrame == false) return
            pageFailed = true
            _binding?.progress?.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
            activity?.runOnUiThread {
                _binding?.flipper?.displayedChild = 2
            }

        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
            // Cancelling stops the load of a page with a certificate error, and the flipper is
            // left as it is.
            handler.cancel()
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // In this callback, a null URL or error code 403 changes nothing.
            if (failingUrl == null || errorCode == 403) {
                return
            }

            // Any failure here stops later delayed hides, but only URLs containing the service
            // host string show the error child.
            pageFailed = true
            _binding?.progress?.takeIf { it.visibility == View.VISIBLE }?.visibility = View.GONE
            // Only failures on the service's own host switch to the error view
            if (failingUrl.contains("app-service.example")) {
                activity?.runOnUiThread {
                    _binding?.flipper?.displayedChild = 2
                }
            }
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP errors with status 403 or with no request are ignored. This path neither sets
            // pageFailed nor hides progress.
            if (errorResponse?.statusCode == 403 || request == null) {
                return
            }

            val failingUrl = request.url?.toString()
            // There is no main-frame check, so for example a 500 on any resource whose URL
            // contains the host string shows child 2.
            if (failingUrl != null && failingUrl.contains("app-service.example")) {
                activity?.runOnUiThread {
                    _binding?.flipper?.displayedChild = 2
                }
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // Loading the URL here and returning true keeps every navigation inside this WebView.
            view.loadUrl(url!!)
            return true
        }
    }

}
