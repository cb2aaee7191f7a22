package com.meldatro.apps.areacalculator.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.meldatro.apps.areacalculator.R;

import e.c_2;

import h.b_2;

import logger.AppLogger;

public final class IntroActivity extends b_2 {
    public final c_2 resultLauncher;

    public IntroActivity() {
        c_2 launcher = Y(new f.c_2(), result -> handleResult(this, (e.a_2) result));
        this.resultLauncher = launcher;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        scheduleMoveMainActivity();
    }

    public final void scheduleMoveMainActivity() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> runMoveMainActivity(this), 0L);
    }

    public static final void runMoveMainActivity(IntroActivity activity) {
        activity.moveMainActivity();
    }

    public static final void handleResult(IntroActivity activity, e.a_2 result) {
        int resultCode = result.b();
        if (resultCode != -1) {
            if (resultCode == 0) {
                activity.cancelIntro();
                return;
            }
            return;
        }
        activity.moveMainActivity();
    }

    public final void cancelIntro() {
        setResult(0, new Intent());
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        AppLogger.INSTANCE.log("IntroActivity onBackPressed");
        cancelIntro();
    }

    public final void moveMainActivity() {
        AppLogger.INSTANCE.log("moveMainActivity");
        Intent intent = new Intent();
        intent.getExtras();
        setResult(-1, intent);
        finish();
        overridePendingTransition(0, 0);
    }
}
