package com.velbevan.flash.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

// Show a Toast
// Show InterstitialAd
public class Three7 extends AppCompatActivity {

    InterstitialAd interstitialAd;

    private final Handler toastHandler = new Handler();
    private final Handler launchHandler = new Handler();
    private final Handler enableHandler = new Handler();
    private TextView timerText;
    private Button installButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.three);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        timerText = findViewById(R.id.tv1);
        new CountDownTimer(3000, 1000) { // adjust the milli seconds here

            public void onTick(long millisUntilFinished) {
                timerText.setText("" + millisUntilFinished / 1000);
            }

            public void onFinish() { timerText.setVisibility(View.INVISIBLE); }
        }.start();

        installButton = findViewById(R.id.button3);
        installButton.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() { installButton.setVisibility(View.VISIBLE); }
        }, 3000);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.app_interstitialAd1));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed(){

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toastHandler.removeCallbacksAndMessages(null);
        launchHandler.removeCallbacksAndMessages(null);
        enableHandler.removeCallbacksAndMessages(null);
    }

    public void Dodo(View view) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
        installButton.setClickable(false);
        toastHandler.postDelayed(new Runnable() {
            @Override
            public void run() { Toast.makeText(Three7.this, "Installing...", Toast.LENGTH_LONG).show(); }
        }, 2000);

        launchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Class customClass;
                Random random = new Random();
                switch (random.nextInt(4) + 1) {
                    case 1: customClass = Four7.class;  break;
                    case 2: customClass = Four8.class; break;
                    case 3: customClass = Four9.class; break;
                    case 4: customClass = Four10.class; break;
                    default: customClass = null; break;
                }
                Intent intent = new Intent(getBaseContext(), customClass);
                startActivity(intent);
                finish();
            }
        }, 9700);

        enableHandler.postDelayed(new Runnable() {
            @Override
            public void run() { installButton.setClickable(true);
                onStop();
            }
        }, 9699);
    }
}
