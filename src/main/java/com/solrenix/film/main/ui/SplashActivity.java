package com.solrenix.film.main.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.api.ApiService;
import com.app.callbacks.ResourceUtils;
import com.app.dialog.AppDialog;
import com.app.service.ApiRequest;
import com.c.data.InitData;
import com.config.ConfigStore;
import com.net.ServiceFactory;
import com.solrenix.film.main.R;

import kotlin.Unit;

/**
 * The launcher screen. On the first run it shows the privacy agreement: agreeing records it and
 * goes on, declining closes the app. Once agreed, later runs go straight on. Going on loads the
 * app's start-up settings (appInit) into UrlCache, then opens the main screen (also when they
 * could not be loaded).
 */
public final class SplashActivity extends AppCompatActivity {
    static final String PREFS = "splash";
    /**
     * Written once agreed and never cleared here, so the dialog appears only until the user has
     * agreed once.
     */
    static final String KEY_AGREED = "agreement_agreed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SharedPreferences prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (prefs.getBoolean(KEY_AGREED, false)) {
            loadSettings();
            return;
        }
        AppDialog dialog = new AppDialog(
                this,
                () -> {
                    // Declining records nothing, so the dialog appears again on the next start.
                    finish();
                    return Unit.INSTANCE;
                },
                () -> {
                    // Recorded before the settings load, so an interrupted load does not ask
                    // again.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    loadSettings();
                    return Unit.INSTANCE;
                });
        // Back can't dismiss the dialog; only its two buttons close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Loads the start-up settings into UrlCache.VALUES, then opens the main screen. */
    private void loadSettings() {
        ApiRequest request = ApiRequest.of(ServiceFactory.create(ApiService.class).init(), (InitData data) -> {
            ConfigStore.update(data);
            ResourceUtils.log("appInit " + data.getConfig().size() + " settings");
            return Unit.INSTANCE;
        });
        // Failures are only logged; the main screen still opens from onComplete.
        request.setOnError(error -> {
            ResourceUtils.log("appInit failed: " + error);
            return Unit.INSTANCE;
        });
        // Registered on completion, so the main screen opens after success and failure alike.
        request.getOnComplete().add(() -> {
            openMain();
            return Unit.INSTANCE;
        });
        request.launch(LifecycleOwnerKt.getLifecycleScope(this));
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash, so back from the main screen does not return to it.
        finish();
    }
}
