package com.velbevan.flash.player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

public class Seven2 extends AppCompatActivity {
    public void Start2(View v) {
        Random rand = new Random();
        Class next = null;
        switch (rand.nextInt(2) + 1) {
            case 1:
                next = Two.class;
                break;
                case 2:
                    next = Three.class;
                    break;
            default:
                break;
        }
        Intent intent = new Intent(getBaseContext(), next);
        startActivity(intent);
    }
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.seven2);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
}
