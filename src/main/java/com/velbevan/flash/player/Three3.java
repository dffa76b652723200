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

public class Three3 extends AppCompatActivity {

    public static Button getInstallButton(Three3 three3) {
        return three3.installButton;
    }

    public static TextView getTimerText(Three3 three3) {
        return three3.timerText;
    }

    public static void finishAfterRedirect(Three3 three3) {
        three3.finish();
    }

    public static void stopAfterEnable(Three3 three3) {
        three3.onStop();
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
                Toast.makeText(Three3.this, "Installing...", Toast.LENGTH_LONG).show();
            }
        }, 2000L);
        launchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random rand = new Random();
                Class next = null;
                switch (rand.nextInt(9) + 1) {
                    case 1:
                        next = Four4.class;
                        break;
                        case 2:
                            next = Four5.class;
                            break;
                            case 3:
                                next = Four6.class;
                                break;
                                case 4:
                                    next = Four7.class;
                                    break;
                                    case 5:
                                        next = Four8.class;
                                        break;
                                        case 6:
                                            next = Four9.class;
                                            break;
                                            case 7:
                                                next = Four10.class;
                                                break;
                                                case 8:
                                                    next = Four11.class;
                                                    break;
                                                    case 9:
                                                        next = Seven2.class;
                                                        break;
                    default:
                        break;
                }
                Intent intent = new Intent(getBaseContext(), next);
                startActivity(intent);
                Three3.finishAfterRedirect(Three3.this);
            }

        }, 7500L);
        enableHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Three3.getInstallButton(Three3.this).setClickable(true);
                Three3.stopAfterEnable(Three3.this);

            }
        }, 7499L);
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
                    Three3.getInstallButton(Three3.this).setVisibility(View.VISIBLE);

                }
            }, 3000L);
            new CountDownTimer(3000, 1000) {

                public void onTick(long millisUntilFinished) {
                    Three3.getTimerText(Three3.this).setText("" + millisUntilFinished / 1000);

                }

                public void onFinish() {
                    Three3.getTimerText(Three3.this).setVisibility(View.INVISIBLE);
                }
            }.start();
            this.interstitialAd = new InterstitialAd(this);
            this.interstitialAd.setAdUnitId(getString(R.string.app_interstitialAd1));
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }

}
