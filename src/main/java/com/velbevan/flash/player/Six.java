package com.velbevan.flash.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Six extends AppCompatActivity {

    public static ProgressBar getProgressBar(Six six) {
        return six.progressBar;
    }

    public final Handler launchHandler = new Handler();
    public final Handler hideHandler = new Handler();
    public ProgressBar progressBar;
    public AdView bannerAd;

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        launchHandler.removeCallbacksAndMessages(null);
        hideHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.six);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        progressBar = findViewById(R.id.progressBar);
        launchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Random rand = new Random();
                Class next = null;
                switch (rand.nextInt(16) + 1) {
                    case 1:
                        next = Seven.class;
                        break;
                        case 2:
                            next = Seven2.class;
                            break;
                    case 3:
                        next = Seven.class;
                        break;
                        case 4:
                            next = Seven.class;
                            break;
                        case 5:
                            next = Seven.class;
                            break;
                            case 6:
                                next = Seven.class;
                                break;
                            case 7:
                                next = Seven.class;
                                break;
                                case 8:
                                    next = Seven.class;
                                    break;
                                case 9:
                                    next = Seven.class;
                                    break;
                                    case 10:
                                        next = Seven.class;
                                        break;
                                    case 11:
                                        next = Seven.class;
                                        break;
                                        case 12:
                                            next = Seven2.class;
                                            break;
                                        case 13:
                                            next = Seven.class;
                                            break;
                                            case 14:
                                                next = Seven.class;
                                                break;
                                            case 15:
                                                next = Seven.class;
                                                break;
                                                case 16:
                                                    next = Seven.class;
                                                    break;
                    default:
                        break;
                }
                Intent intent = new Intent(getBaseContext(), next);
                startActivity(intent);
                finish();
            }

        }, 12999L);
        progressBar.setVisibility(View.VISIBLE);
        hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getProgressBar(Six.this).setVisibility(View.GONE);
            }
        }, 10000L);


        bannerAd = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

    }
}
