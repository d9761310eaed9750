/*
 * Runs the home screen and a one-off download flow shown in a dialog that cannot be cancelled. On
 * creation it builds the dialog and checks storage permission. If permission is granted and the
 * shared QuranModel's isComplete() returns true, it starts the download. Without permission it
 * asks for it, and onRequestPermissionsResult repeats the check. The download reports to a
 * progress callback and to three step callbacks, and all of them update that dialog. The first
 * launch adds the home fragment, and the bottom navigation hands item selections to
 * NavigationListener.
 */
package com.fendenia.quran.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.ids.ViewIds;
import app.data.access.QuranModel;
import app.ui.fragments.HomeFragment;
import app.ui.listeners.BaseActivity;
import app.ui.listeners.NavigationListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fendenia.quran.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class MainActivity extends BaseActivity {

    public static final Companion companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The dialog view has to be set before the builder below reads dialogView, or the dialog
        // would be built with no content.
        setDialogView(getLayoutInflater().inflate(R.layout.dialog_download, null));
        // With cancelling disabled, the dialog stays up until the finished step dismisses it.
        loadingDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(false)
                .create();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (quranModel.isComplete()){
                startDownload();
            }
        }else{
            // Only read permission is checked above, but both are requested, with write listed
            // first.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        }

        // A recreated screen gets its tab back from the saved state.
        if (savedInstanceState == null) {
            FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
            HomeFragment homeFragment = HomeFragment.Companion.newInstance();
            // The "HOME" tag lets the fragment be found later by that name.
            manager.add(R.id.containerHome, homeFragment, "HOME");
            manager.commit();
        }

       ((BottomNavigationView) findCachedView(ViewIds.navHome)).setOnNavigationItemSelectedListener(new NavigationListener(this));
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                // grantResults[0] belongs to the first requested permission, write storage. An
                // empty array, as when the request is interrupted, skips the download.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && quranModel.isComplete()) {
                   startDownload();
                }
            }
        }
    }

    public final int PERMISSION_REQUEST_CODE = 1001;
    public View dialogView;
    public AlertDialog loadingDialog;

    public final void setDialogView(View view) {
        this.dialogView = view;
    }


    public final AlertDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    /**
     * Both startup paths query the same singleton model.
     */
    public final QuranModel quranModel = QuranModel.INSTANCE;

    public final void startDownload() {
        // The dialog is shown first so the callbacks can find its progress bar and text views.
        getLoadingDialog().show();
        // Steps 0, 1 and 2 are passed in a fixed order; which one the model calls for each event
        // depends on QuranModel.
        quranModel.download(new ProgressListener() ,  new DownloadStep(0, this), new DownloadStep(1, this ), new DownloadStep(2, this));
    }

    public HashMap viewCache;

    /**
     * The map is created on first use. A null result is cached but looked up again on the next
     * call, because a stored null fails the same check.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }



    // Receives the current and total download size in MB and updates the dialog.
    final class ProgressListener extends Lambda implements Function2 {

        ProgressListener() {
            // The arity of 2 matches the two arguments invoke receives, current and total.
            super(2);
        }

        @Override
        public Object invoke(Object current,  Object total) {
            // Reading through Number accepts whole or fractional sizes. For example, 12.5 and 40.0
            // give a bar max of 40, progress 12, and the text " 12.5 MB / 40.0 MB".
            float now = ((Number) current).floatValue();
            float max = ((Number) total).floatValue();
            Log.d("loading", String.valueOf(now));
            // The views are looked up in the dialog on every update and are not cached.
            ProgressBar pgDownload = getLoadingDialog().findViewById(ViewIds.pgDownload);
            pgDownload.setMax((int) max);
            pgDownload.setProgress((int) now);
            TextView tvProgressResult = getLoadingDialog().findViewById(ViewIds.tvProgress_result);
            String progressText = " " + now + " MB / " + max + " MB";
            tvProgressResult.setText(progressText);

            return Unit.INSTANCE;
        }
    }

    // Step 0: download failed, step 1: finished, step 2: installing the downloaded file.
    final static class DownloadStep extends Lambda implements Function0 {

        /**
         * step picks the branch in invoke and is fixed at construction.
         */
        private final int step;
        private final MainActivity activity;

        @Override
        public final Object invoke() {
            switch (step) {
                case 0:
                    Toast.makeText(activity, "You got error please download again", Toast.LENGTH_LONG).show();
                    return Unit.INSTANCE;
                case 1:
                    activity.getLoadingDialog().dismiss();
                    Log.d("loading", "finish");
                    return Unit.INSTANCE;
                case 2:
                    ProgressBar pgDownload = activity.getLoadingDialog().findViewById(ViewIds.pgDownload);
                    // An indeterminate bar is used because no size figures are reported while
                    // installing.
                    pgDownload.setIndeterminate(true);
                    TextView tvProgress_result = activity.getLoadingDialog().findViewById(ViewIds.tvProgress_result);
                    tvProgress_result.setText("Please wait file installing...");
                    return Unit.INSTANCE;
                default:
                    throw null;
            }
        }

        DownloadStep(int step, MainActivity activity) {
            // An arity of 0 matches Function0, whose invoke takes no arguments.
            super(0);
            this.step = step;
            this.activity = activity;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final Intent newIntent(Context context) {
            // An explicit intent targets this activity directly, so callers need only a context.
            return new Intent(context, MainActivity.class);
        }
    }
}
