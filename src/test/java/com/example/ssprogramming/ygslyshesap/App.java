/*
 * Drives one Robolectric-built MainActivity the way a user would. click and type return this, so a
 * test reads as one chain of steps. The static helpers read the latest toast and alert from
 * Robolectric's shadows, so they see whatever the current test showed last. click idles the main
 * looper so that posted work, such as fragment commits, has run before the test asserts.
 */
package com.example.ssprogramming.ygslyshesap;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Drives the app as a person would: MainActivity, its buttons, fields and dialogs. */
final class App {
    /**
     * setup takes the activity through create, start and resume, so its views and first fragment
     * exist before any helper runs.
     */
    final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.root_frame);
    }

    App click(int id) {
        activity.findViewById(id).performClick();
        // Without this, a replaced fragment would not be attached yet, and lookups by id would
        // find the old screen's views.
        ShadowLooper.idleMainLooper();
        return this;
    }

    App type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        return this;
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    Cursor query(String sql) {
        // Opens the app's own Database helper on the activity, so the query reads the same tables
        // the app writes.
        return new Database(activity).getReadableDatabase().rawQuery(sql, null);
    }

    /** The SQLite connections that are open now. */
    static int openDatabases() {
        // Calls a non-public static method of SQLiteDatabase through reflection to list the
        // connections open in the process.
        List<SQLiteDatabase> open = ReflectionHelpers.callStaticMethod(SQLiteDatabase.class, "getActiveDatabases");
        return open.size();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog alert() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String alertTitle() {
        return Shadows.shadowOf(alert()).getTitle().toString();
    }

    static String alertMessage() {
        return ((TextView) alert().findViewById(android.R.id.message)).getText().toString();
    }

    static void press(int button) {
        alert().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The YGS-LYS screen filled with OBP 80 and 20 correct answers in each YGS section. */
    App ygsLys() {
        // With 20 correct answers and none wrong in each of the four sections, the YGS net is 80.
        return click(R.id.btnYGSLYS).type(R.id.obp, "80").type(R.id.YGSturkceDogru, "20")
                .type(R.id.YGSmatDogru, "20").type(R.id.YGSfenDogru, "20").type(R.id.YGSsosyalDogru, "20");
    }

    /** Hesapla, then Kaydet in BİLANÇO and the name in the save dialog; returns that dialog. */
    Dialog save(String name) {
        click(R.id.buttonLYSHesap);
        // In BİLANÇO the negative button is Kaydet, which opens the save dialog.
        press(AlertDialog.BUTTON_NEGATIVE);
        // The save dialog is the one just opened, so it is now the latest dialog.
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.txtRename)).setText(name);
        save.findViewById(R.id.btnOk).performClick();
        // Lets the toast and the switch to the saved-scores screen, both posted by OK, happen
        // before the caller asserts.
        ShadowLooper.idleMainLooper();
        return save;
    }
}
