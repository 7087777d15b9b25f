// Stand-in for DSBridge's DWebView (com.github.wendux:DSBridge-Android, served only by JitPack): a
// WebView whose page calls the app's Java objects. Each object added with addJavascriptObject is
// made reachable from the page under its namespace ("" when none) with addJavascriptInterface, so
// its @JavascriptInterface methods answer the page.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class DWebView extends WebView {
    public DWebView(Context context) {
        super(context);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addJavascriptObject(Object object, String namespace) {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(object, namespace == null ? "" : namespace);
    }
}
