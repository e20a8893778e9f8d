// Stand-in for the androidx.webkit API shim (not served here): the WebView provider's class loader.
package webview;

import android.webkit.WebView;

public final class WebViewApi {

    private WebViewApi() {
    }

    public static ClassLoader systemClassLoader() {
        return WebView.getWebViewClassLoader();
    }
}
