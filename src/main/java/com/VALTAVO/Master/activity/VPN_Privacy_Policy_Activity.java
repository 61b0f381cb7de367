/*
 * Shows the privacy policy page in a WebView, with a back image above it. The back image only
 * finishes the activity, while the system back press first calls ScreenExitHandler.onScreenExit()
 * and then finishes.
 */
package com.VALTAVO.Master.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.Ipvanish02.Vpn.R;

import androidx.appcompat.app.AppCompatActivity;

public class VPN_Privacy_Policy_Activity extends AppCompatActivity {

    public ImageView backButton;
    public WebView webView;

    @Override
    public void onBackPressed() {
        ScreenExitHandler.onScreenExit();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_privacy_policy);

        backButton = findViewById(R.id.back_iv);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        webView = findViewById(R.id.webview);
        // Loads a fixed remote page, so the content depends on network access.
        webView.loadUrl("https://policy-site.example/2019/04/privacy-policy-for-android-apps-google.html");
    }
}
