/*
 * A screen that only shows the inter layout; One opens it when no network is connected.
 */
package com.velbevan.flash.player;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Inter extends AppCompatActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.inter);
    }
}
