/*
 * A single WebView screen driven by intent extras. handleBundle reads the extras, and initViews
 * then sets up the WebView, ties a progress bar to page loads and starts loading the address built
 * by address(). The back key and the toolbar's up arrow both walk back through the WebView's
 * history before leaving the screen. onDestroy releases the WebView.
 */
package com.belsario.main.ui.modules.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseActivity;

/**
 * A web page inside the app: loads the "url" extra under the "title" extra. A service that needs
 * its code ("pro_code" extra) gets it as the address's procode parameter. Links open in the same
 * page; back goes back through the pages visited, then closes the screen.
 */
public class WebActivity extends BaseActivity {

    private String url;
    private String title;
    private String proCode;
    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void initVariables() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_web;
    }

    @Override
    protected void handleBundle(@NonNull Bundle extras) {
        url = extras.getString("url");
        title = extras.getString("title");
        proCode = extras.getString("pro_code");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The toolbar's own title is blanked; the title extra is shown in the common_title view
        // instead.
        setToolbarTitle("");
        setDisplayHomeAsUpEnabled(true);
        TextView titleView = (TextView) findViewById(R.id.common_title);
        titleView.setText(title);
        progressBar = (ProgressBar) findViewById(R.id.web_progress);
        webView = (WebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Returning false lets the WebView load every link itself rather than handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String address) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String address, Bitmap favicon) {
                // The bar shows when each page starts and hides when it finishes;
                // onProgressChanged fills it in between.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String address) {
                progressBar.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
            }
        });
        // With no address the screen stays blank and shows a toast; the WebView is already set up,
        // so back and destroy still work.
        if (TextUtils.isEmpty(url)) {
            showToastMsgShort(getString(R.string.web_no_address));
            return;
        }
        webView.loadUrl(address(url, proCode));
    }

    /**
     * The address with procode=proCode added, when a code is given and the address has none.
     */
    static String address(String url, String proCode) {
        if (TextUtils.isEmpty(proCode) || Uri.parse(url).getQueryParameter("procode") != null) {
            return url;
        }
        int hash = url.indexOf('#');
        String base = hash < 0 ? url : url.substring(0, hash);
        String fragment = hash < 0 ? "" : url.substring(hash);
        return base + (base.contains("?") ? (base.endsWith("?") || base.endsWith("&") ? "" : "&") : "?")
                + "procode=" + Uri.encode(proCode) + fragment;
    }

    @Override
    protected void setUpInject() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onNavigationIconClick() {
        super.onNavigationIconClick();
        // The up arrow behaves like back, so it too steps back through the page history before
        // closing.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen that is destroyed before initViews has assigned the
        // WebView.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
