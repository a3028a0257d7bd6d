package c.app.ui.listeners;

import com.android.volley.toolbox.HurlStack;

/**
 * The URL rewriter Song_List gives its HurlStack on Android 4.1 to 4.4; addresses stay as they are.
 */
public class HttpStackAdapter implements HurlStack.UrlRewriter {
    @Override
    public String rewriteUrl(String originalUrl) {
        // Returning null here would make HurlStack refuse the request.
        return originalUrl;
    }
}
