/*
 * Shows terms-and-conditions HTML, fetched through a view model, inside a WebView. When the
 * activity is created, the fragment configures the WebView and toolbar, requests the terms, and
 * observes commonResponse for the reply. onChanged writes the returned HTML into the WebView or
 * shows an error alert. The inner WebClient calls showLoading around each page load and keeps
 * followed links inside the same WebView.
 */
package com.belvivik.view.loginsignup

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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.belvivik.Model.Model_termsConditions
import com.belvivik.Model.WebView.Model_webview
import com.belvivik.R
import com.belvivik.api.RestObservable
import com.belvivik.api.Status
import com.belvivik.base.BaseFragment
import com.belvivik.base.BaseViewModel
import com.belvivik.util.helper.Helper
import es.dmoral.toasty.Toasty

class InitialWebView : BaseFragment(), Observer<RestObservable> {
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.initial_web_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These run after onCreateView has inflated the layout, so view is non-null here and the
        // !! lookups succeed.
        openWebview()
        setToolbar()

        // The reply arrives later through commonResponse, and LiveData hands its latest value to
        // the observer registered just below.
        baseViewModel.termsConditions2(requireContext() as Activity, true)

        // The view is the lifecycle owner, so the requireView calls in onChanged run only while
        // the view exists.
        baseViewModel.commonResponse.observe(viewLifecycleOwner, this)
    }

    private fun setToolbar() {
        view?.findViewById<TextView>(R.id.tvTitle)!!.text="Terms & Conditions"
        view?.findViewById<ImageView>(R.id.imgBack)!!.setOnClickListener(View.OnClickListener {
            activity?.onBackPressed()

        })
    }

    private fun openWebview() {
        // Mixed-content mode needs API 21. On older devices a toast is shown, but JavaScript and
        // the client below are still set.
        if (Build.VERSION.SDK_INT >= 21) {
            val webView = view?.findViewById<WebView>(R.id.webView)
            webView!!.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW;
        } else {
            Toasty.error(requireContext(), "Something went wrong").show()
        }

        view?.findViewById<WebView>(R.id.webView)!!.settings.javaScriptEnabled = true

        view?.findViewById<WebView>(R.id.webView)!!.webViewClient = WebClient()
    }

    /**
     * Created on first access in onActivityCreated and scoped to this fragment.
     */
    val baseViewModel by lazy { ViewModelProvider(this).get(BaseViewModel::class.java) }


    override fun onChanged(liveData: RestObservable?) {

        // A null emission throws here.
        when (liveData!!.status) {

            Status.SUCCESS -> {

                // Both response models carry HTML in body.content and are rendered the same way. A
                // null base URL gives the page no origin for resolving relative links.
                if (liveData.data is Model_webview) {

                    val webView: WebView = requireView().findViewById(R.id.webView)
                    // A transparent background lets the layout's own background show behind the
                    // HTML.
                    webView.setBackgroundColor(0x00000000)
                    webView.loadDataWithBaseURL(null,
                            (liveData.data as Model_webview).body.content,
                            "text/html",
                            "UTF-8", null
                    )
                } else if (liveData.data is Model_termsConditions) {

                    val webView: WebView = requireView().findViewById(R.id.webView)
                    webView.setBackgroundColor(0x00000000)
                    webView.loadDataWithBaseURL(null,
                            (liveData.data as Model_termsConditions).body.content,
                            "text/html",
                            "UTF-8", null
                    )
                }

            }


            // Only errors carried as Model_webview raise an alert. Other error payloads, and any
            // other status, are ignored.
            Status.ERROR -> {


                if (liveData.error is Model_webview) {
                    Helper.showErrorAlert(
                            requireActivity(),
                            (liveData.error as Model_webview).msg
                    )
                }


            }

            else -> {
            }

        }


    }

    inner class WebClient : WebViewClient() {

        override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
        ) {
            super.onPageStarted(view, url, favicon)
            try {
                // Any exception from showLoading is printed and swallowed so the page load
                // continues.
                showLoading(true);
                Log.e("Page_Started", "onPageStarted $url")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Loading the URL here and returning true keeps navigation in this WebView instead of
            // handing it to another app. A null url throws.
            view?.loadUrl(url!!)
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Hides the indicator that onPageStarted showed.
            showLoading(false)
        }
    }

}
