/*
 * Shows a fixed web page in a WebView, with built-in zoom controls and JavaScript enabled, and
 * page navigation handled by PrivacyPolicyWebViewClient. The toolbar becomes the action bar with
 * the up arrow shown, and back is passed to the back dispatcher.
 */
package com.tl.job.resume.maker.biodatamaker;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import app.support.PrivacyPolicyWebViewClient;

public class PrivacyPolicy extends AppCompatActivity {
    public WebView webView ;

    @Override
    public void onBackPressed() {

        // Passes back to the dispatcher, which runs any registered back callbacks before the
        // default behaviour.
        getOnBackPressedDispatcher().onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        Toolbar toolbar;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        webView =  findViewById(R.id.web1);
        webView.getSettings().setBuiltInZoomControls(true);
        // The client and settings are applied before loadUrl, so the first page load already uses
        // them.
        webView.setWebViewClient(new PrivacyPolicyWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        String privacyUrl = "https://blog.example/2021/10/job-resume-maker-and-job-finding.html";
        webView.loadUrl(privacyUrl);
    }


}
