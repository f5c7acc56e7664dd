package com.solrenix.film.main.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.dialog.AppDialog;
import com.solrenix.film.main.R;

import kotlin.Unit;
import kotlin.reflect.KProperty;

/**
 * The launcher screen. On the first run it shows the privacy agreement: agreeing records it and
 * opens the main screen, declining closes the app. Once agreed, later runs go straight on to the
 * main screen.
 */
public final class SplashActivity extends AppCompatActivity {
    /**
     * Kotlin's table of this class's delegated properties, read by LazyProvider(23) to make sure
     * the class is initialised; this screen keeps none.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[0];

    static final String PREFS = "splash";
    static final String KEY_AGREED = "agreement_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            openMain();
            return;
        }
        AppDialog dialog = new AppDialog(
                this,
                () -> {
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    openMain();
                    return Unit.INSTANCE;
                });
        dialog.setCancelable(false);
        dialog.show();
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
