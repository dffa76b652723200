package com.velbevan.flash.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class Seven extends AppCompatActivity {

    public static InterstitialAd getInterstitialAd(Seven seven) {
        return seven.interstitialAd;
    }

    public TextView finalText1;
    public TextView finalText2;
    public TextView finalText3;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.seven);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        finalText1 = findViewById(R.id.fin1);
        finalText2 = findViewById(R.id.fin2);
        finalText3 = findViewById(R.id.fin3);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.app_interstitialAd2));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());

        new Handler().postDelayed(new Runnable() {
            public void run() {

                if (Seven.getInterstitialAd(Seven.this).isLoaded()) {
                    Seven.getInterstitialAd(Seven.this).show();

                }

            }
        }, 2000);

    }
    public void NO(View v) {

            finalText1.setVisibility(View.INVISIBLE);
            finalText2.setVisibility(View.INVISIBLE);
            finalText3.setVisibility(View.INVISIBLE);
        }

    public void OK(View v) {
        startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse("http://play.google.com/store/apps/details?id=com.amuse.flash.player")));
    }

}
