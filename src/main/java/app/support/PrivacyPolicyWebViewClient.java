/*
 * WebView client for the PrivacyPolicy screen that keeps every navigation in the same WebView. It
 * shows one progress dialog per page: the first resource load creates it, and the page finish
 * dismisses and clears it so the next page gets a new one.
 */
package app.support;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tl.job.resume.maker.biodatamaker.PrivacyPolicy;

public class PrivacyPolicyWebViewClient extends WebViewClient {

    public final PrivacyPolicy policy;
    public ProgressDialog progressDialog;

    public PrivacyPolicyWebViewClient(PrivacyPolicy privacyPolicy) {

        this.policy = privacyPolicy;

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.policy);
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // If a page finishes before any resource created the dialog, progressDialog is null here
        // and the exception is caught.
        try {
            if (this.progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
