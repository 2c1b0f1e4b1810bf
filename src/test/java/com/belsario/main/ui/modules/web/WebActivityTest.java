/*
 * Builds the web screen from an intent whose bundle carries the url, the title and, when given,
 * pro_code, and reads what the WebView was asked to load through its shadow. One test checks the
 * title bar and that back steps through the page history while the view can go back, then finishes
 * the screen. The other checks how the service code is added to the address as a procode
 * parameter.
 */
package com.belsario.main.ui.modules.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.belsario.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;


/** The web screen as the news list and the app center open it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebActivityTest {

    private WebActivity open(String url, String title, String proCode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // With null, the bundle has no pro_code key at all, which is the case the first test
        // relies on.
        if (proCode != null) bundle.putString("pro_code", proCode);
        intent.putExtras(bundle);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheAddressUnderItsTitleAndGoesBackThroughThePages() throws Exception {
        WebActivity activity = open("http://campus.example:8080/news/1.html", "校园新闻", null);
        WebView webView = activity.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        assertEquals("http://campus.example:8080/news/1.html", shadow.getLastLoadedUrl());
        assertEquals("校园新闻", ((TextView) activity.findViewById(R.id.common_title)).getText().toString());
        com.belsario.main.Screens.shoot(activity, "web");

        // The shadow's history flag decides what back does: with history, the page goes back and
        // the screen stays.
        shadow.setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        shadow.setCanGoBack(false);
        // Without history, back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addsTheServiceCodeAsProcode() {
        // The code is URL-encoded and joined with &, because the address already has a query: "0
        // 01" becomes "0%2001" after "uid=1".
        assertEquals("http://wx.campus.example/app?uid=1&procode=0%2001",
                shadowOf((WebView) open("http://wx.campus.example/app?uid=1", "服务", "0 01")
                        .findViewById(R.id.web_view)).getLastLoadedUrl());
        // An address that already has procode keeps its own value; the given "9" is not added.
        assertEquals("http://wx.campus.example/app?procode=7",
                shadowOf((WebView) open("http://wx.campus.example/app?procode=7", "服务", "9")
                        .findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
