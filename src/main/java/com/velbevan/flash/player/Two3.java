package com.velbevan.flash.player;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Two3 extends AppCompatActivity {

    private final Handler hideHandler = new Handler();
    private final Handler toastHandler = new Handler();
    private final Handler launchHandler = new Handler();
    private final Handler enableHandler = new Handler();
    private ProgressBar progressBar;
    private Button actionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        actionButton = findViewById(R.id.button2);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        TextView infoText = findViewById(R.id.tv1); //show brand model hardware
        String brand = Build.BRAND;
        String model = Build.MODEL;
        String hardware = Build.HARDWARE;
        infoText.setText(brand+model+hardware);
    }

    @Override
    public void onBackPressed(){

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideHandler.removeCallbacksAndMessages(null);
        toastHandler.removeCallbacksAndMessages(null);
        launchHandler.removeCallbacksAndMessages(null);
        enableHandler.removeCallbacksAndMessages(null);
    }

    public void Donw(View view) {
        progressBar.setVisibility(View.VISIBLE);
        actionButton.setClickable(false);
        hideHandler.postDelayed(new Runnable() {
            @Override
            public void run() { Two3.this.progressBar.setVisibility(View.GONE); }
        }, 8995);

        toastHandler.postDelayed(new Runnable() {
            @Override
            public void run() { Toast.makeText(Two3.this, "Plugin is Ready", Toast.LENGTH_LONG).show(); }
        }, 7000);

        launchHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Class customClass;
                Random random = new Random();
                switch (random.nextInt(5) + 1) {
                    case 1: customClass = Three3.class;  break;
                    case 2: customClass = Three4.class; break;
                    case 3: customClass = Three5.class; break;
                    case 4: customClass = Three6.class; break;
                    case 5: customClass = Three7.class; break;
                    default: customClass = null; break;
                }
                Intent intent = new Intent(getBaseContext(), customClass);
                startActivity(intent);
                finish();
            }
        }, 9000);

        enableHandler.postDelayed(new Runnable() {
            @Override
            public void run() { actionButton.setClickable(true);
                onStop();
            }
        }, 8990);
    }
}
