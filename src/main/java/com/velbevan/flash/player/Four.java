/*
 * A screen that shows the four layout and ignores the back key through an empty onBackPressed;
 * tapping its Next button opens Six.
 */
package com.velbevan.flash.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class Four extends AppCompatActivity {

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.four);
    }

    public void Next(View v) {
        startActivity(new Intent(getBaseContext(), Six.class));
    }
}
