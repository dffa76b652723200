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

public class Three5 extends AppCompatActivity {

    public static Button getInstallButton(Three5 three5) {
        return three5.installButton;
    }

    public static TextView getTimerText(Three5 three5) {
        return three5.timerText;
    }

    public static void finishAfterRedirect(Three5 three5) {
        three5.finish();
    }

    public static void stopAfterEnable(Three5 three5) {
        three5.onStop();
    }

    public final Handler toastHandler = new Handler();
    public final Handler launchHandler = new Handler();
    public final Handler enableHandler = new Handler();
    public Button installButton;
    public TextView timerText;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toastHandler.removeCallbacksAndMessages(null);
        launchHandler.removeCallbacksAndMessages(null);
        enableHandler.removeCallbacksAndMessages(null);
    }

    public void Dodo(View v) {
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
        installButton.setClickable(false);
        toastHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Three5.this, "Installing...", Toast.LENGTH_LONG).show();
            }
        }, 2000L);
        launchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random rand = new Random();
                Class next = null;
                switch (rand.nextInt(4) + 1) {
                    case 1:
                        next = Four2.class;
                        break;
                        case 2:
                            next = Four4.class;
                            break;
                            case 3:
                                next = Four6.class;
                                break;
                                case 4:
                                    next = Four8.class;
                                    break;
                    default:
                        break;
                }
                Intent intent = new Intent(getBaseContext(), next);
                startActivity(intent);
                Three5.finishAfterRedirect(Three5.this);
            }

        }, 10500L);
        enableHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Three5.getInstallButton(Three5.this).setClickable(true);
                Three5.stopAfterEnable(Three5.this);

            }
        }, 10499L);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.three);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        timerText = findViewById(R.id.tv1);
        installButton = findViewById(R.id.button3);
        installButton.setVisibility(View.INVISIBLE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                Three5.getInstallButton(Three5.this).setVisibility(View.VISIBLE);

            }
        }, 3000L);
        new CountDownTimer(3000, 1000) {

            public void onTick(long millisUntilFinished) {
                Three5.getTimerText(Three5.this).setText("" + millisUntilFinished / 1000);

            }

            public void onFinish() {
                Three5.getTimerText(Three5.this).setVisibility(View.INVISIBLE);
            }
        }.start();
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.app_interstitialAd1));
        this.interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
