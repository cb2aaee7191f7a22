/*
 * Intro screen that shows its layout and then finishes right away with RESULT_OK, via a task
 * posted to the main looper. Pressing back finishes with RESULT_CANCELED instead. A result
 * launcher registered at construction maps results as follows: OK finishes with OK, CANCELED
 * cancels, and any other code is ignored.
 */
package com.meldatro.apps.areacalculator.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.meldatro.apps.areacalculator.R;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.appcompat.app.AppCompatActivity;

import log.AppLogger;

public final class IntroActivity extends AppCompatActivity {
    public final ActivityResultLauncher<Intent> resultLauncher;

    public IntroActivity() {
        // Registered in the constructor because the activity result API requires registration
        // before the activity reaches the started state.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleResult(this, result));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        scheduleMoveMainActivity();
    }

    public final void scheduleMoveMainActivity() {
        // A zero delay still waits until onCreate has returned, so the layout is set before the
        // activity finishes.
        new Handler(Looper.getMainLooper()).postDelayed(() -> runMoveMainActivity(this), 0L);
    }

    public static final void runMoveMainActivity(IntroActivity activity) {
        activity.moveMainActivity();
    }

    public static final void handleResult(IntroActivity activity, ActivityResult result) {
        int resultCode = result.getResultCode();
        // Result codes other than OK and CANCELED return without finishing, leaving the activity
        // open.
        if (resultCode != RESULT_OK) {
            if (resultCode == RESULT_CANCELED) {
                activity.cancelIntro();
                return;
            }
            return;
        }
        activity.moveMainActivity();
    }

    public final void cancelIntro() {
        setResult(RESULT_CANCELED, new Intent());
        // Calls the superclass directly; calling this class's onBackPressed would re-enter
        // cancelIntro and recurse.
        super.onBackPressed();
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        AppLogger.log("IntroActivity onBackPressed");
        cancelIntro();
    }

    public final void moveMainActivity() {
        AppLogger.log("moveMainActivity");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }
}
