package com.rensalix.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Builds the app's message dialogs on its activity.
 */
public final class DialogFactory {
    private final Activity activity;
    /** Whether the dialogs it builds can be dismissed with the back key or a touch outside. */
    public boolean cancelable = true;

    public DialogFactory(Activity activity) {
        this.activity = activity;
    }

    public AlertDialog create(String title, String message) {
        return new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable).create();
    }
}
