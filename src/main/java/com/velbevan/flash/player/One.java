package com.velbevan.flash.player;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.a.a_2;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class One extends AppCompatActivity {
    public static Button getButton(One one) {
        return one.button;
    }

    public static TextView getCountdownLabel(One one) {
        return one.countdownLabel;
    }

    public Button button;
    public TextView countdownLabel;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.one);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        button = findViewById(R.id.buttonn);
        button.setVisibility(View.INVISIBLE);
        final CheckBox checkBox = findViewById(R.id.checkbox_id);
        checkBox.setVisibility(View.INVISIBLE);
        countdownLabel = findViewById(R.id.tv);
        MobileAds.initialize(One.this, getString(R.string.app_id_ads));

        new Handler().postDelayed(new Runnable() {
            public void run() {
                checkBox.setVisibility(View.VISIBLE);
            }
        }, 5000);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getButton(One.this).setVisibility(View.VISIBLE);

            }
        }, 5000);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isChecked()) {
                            getButton(One.this).setEnabled(true);
                        } else {
                            getButton(One.this).setEnabled(false);
                        }
            }
        });
        new CountDownTimer(5000, 1000) {

            public void onTick(long millisUntilFinished) {
                getCountdownLabel(One.this).setText("" + millisUntilFinished / 1000);

            }

            public void onFinish() {
                getCountdownLabel(One.this).setVisibility(View.INVISIBLE);
            }
        }.start();

        if (a_2.a(this).a()) {
            Toast.makeText(this, "SERVER FOUND", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "CONNECTION LOST", Toast.LENGTH_LONG).show();
            startActivity(new Intent(this, Inter.class));
        }
    }
    public void Start(View v) {
        Random rand = new Random();
        Class next = null;
        switch (rand.nextInt(5) + 1) {
            case 1:
                next = Two.class;
                break;
                case 2:
                    next = Two2.class;
                    break;
            case 3:
                next = Two3.class;
                break;
                case 4:
                    next = Two4.class;
                    break;
                    case 5:
                        next = Two5.class;
                        break;
            default:
                break;
        }
        Intent intent = new Intent(getBaseContext(), next);
        startActivity(intent);
    }
}
