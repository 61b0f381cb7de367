/*
 * On accept, records the choice, opens VPN_Main_Screen and finishes. The policy link opens
 * VPN_Privacy_Policy_Activity on top and leaves this screen in place.
 */
package com.VALTAVO.Master.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Ipvanish02.Vpn.R;

/**
 * The first-run screen: accepting the privacy policy opens the main screen.
 */
public class VPN_Start_Activity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activity_start);

        // The preference file and key written on accept are the same ones AppTest.openMain writes,
        // so renaming either one must change both places.
        findViewById(R.id.accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // SplashListener reads this flag to skip this screen from then on.
                getSharedPreferences("com.VALTAVO.Master", MODE_PRIVATE).edit().putBoolean("com.VALTAVO.Masterprivacy_policy", true).apply();
                // Main is started before finish is called, and finishing removes this screen so
                // that it is not left on the stack.
                startActivity(new Intent(VPN_Start_Activity.this, VPN_Main_Screen.class));
                finish();
            }
        });
        findViewById(R.id.privacy_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This screen is not finished, so closing the policy page returns here and the
                // page can be opened again.
                startActivity(new Intent(VPN_Start_Activity.this, VPN_Privacy_Policy_Activity.class));
            }
        });
    }
}
