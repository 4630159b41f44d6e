/*
 * Shows the terms and conditions or the privacy policy as HTML inside a WebView, chosen by the
 * screen_type navigation argument. When the activity is created, the argument is read first. The
 * toolbar title is then set from it, and the matching request is started on the fragment's
 * BaseViewModel, whose commonResponse LiveData this fragment observes. A successful response
 * carrying a Model_webview has its body content loaded into the WebView as HTML. The inner
 * WebClient shows the loading state from page start to page finish and keeps link clicks inside
 * the same WebView.
 */
package com.belvivik.view.settings

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.belvivik.Model.WebView.Model_webview
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper

import es.dmoral.toasty.Toasty

class WebViewFragment : BaseFragment(), Observer<RestObservable> {
    /**
     * Set from the navigation arguments in getScreenType and empty until then; both the toolbar
     * title and the choice of request read it.
     */
    var screen_type: String = ""
    /**
     * Scoped to this fragment through ViewModelProvider(this), and created lazily on first use in
     * openWebview or onChanged.
     */
    val baseViewModel: BaseViewModel by lazy {
        ViewModelProvider(this)[BaseViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    @SuppressLint("JavascriptInterface")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run first: setToolbar and openWebview both read screen_type, which would otherwise
        // still be empty.
        getScreenType()
        setToolbar()
        openWebview()
    }

    private fun getScreenType() {
        val webViewFragmentArgs = WebViewFragmentArgs.fromBundle(requireArguments())
        screen_type = webViewFragmentArgs.screenType
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun openWebview() {
        // Matching is exact on the argument text. Any other value starts no request and registers
        // no observer, so the WebView is configured but nothing is loaded into it.
        if (screen_type == "Terms & Conditions") {
            baseViewModel.termsConditions(requireContext() as Activity, true)
            // Observed with the view lifecycle as owner, so the observer is removed when this
            // fragment's view is gone.
            baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
        } else if (screen_type == "Privacy Policy") {
            baseViewModel.privacyPolicy(requireContext() as Activity, true)
            baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requireView().findViewById<WebView>(R.id.webview).settings
                .mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        } else {
            Toasty.error(requireContext(), "Something went wrong").show()
        }
        val webSettings = requireView().findViewById<WebView>(R.id.webview).settings
        webSettings.javaScriptEnabled = true
        // Installed before any response arrives, so the page start and finish events from the
        // later load reach WebClient.
        requireView().findViewById<WebView>(R.id.webview).webViewClient = WebClient()
    }


    private fun setToolbar() {
        requireView().findViewById<TextView>(R.id.tvTitle).text = screen_type
        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
          activity?.onBackPressed()
        }
    }

    /**
     * Called for each value posted to commonResponse. Statuses other than SUCCESS and ERROR are
     * ignored, as are payloads that are not Model_webview.
     */
    override fun onChanged(@NonNull restObservable: RestObservable) {
        when {
            restObservable.status == Status.SUCCESS -> {
                if (restObservable.data is Model_webview) {
                    val webView = requireView().findViewById<WebView>(R.id.webview)
                    // Fully transparent, so the layout behind the WebView shows through the HTML
                    // content.
                    webView.setBackgroundColor(0x00000000)
                    // Loaded with no base URL, so relative links or resources inside the content
                    // will not resolve.
                    webView.loadDataWithBaseURL(null, (restObservable.data as Model_webview).body.content, "text/html", "UTF-8", null);
                }
            }
            restObservable.status == Status.ERROR -> {
                if (restObservable.error is Model_webview) {
                    Helper.showSuccessToast(
                        requireContext(),
                        (restObservable.error as Model_webview).msg
                    )
                }
            }
        }
    }

    /**
     * Declared as an inner class so it can call the fragment's showLoading.
     */
    inner class WebClient : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            try {
                showLoading(true)
                Log.e("Page_Started", "onPageStarted $url")
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Keep every navigation inside this WebView
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Returning true after loading the URL here means the WebView does not also handle the
            // navigation itself.
            view?.loadUrl(url!!)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Pairs with showLoading(true) in onPageStarted to end the loading state.
            showLoading(false)
        }
    }

}
