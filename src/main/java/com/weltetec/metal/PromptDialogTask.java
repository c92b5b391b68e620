/*
 * Runnable that shows a modal alert on InternalAds.mActivity with the given message, a localized
 * title and one confirm button. The dialog cannot be cancelled, so it closes only through that
 * button. Because it builds a dialog, it must run on the UI thread.
 */
package com.weltetec.metal;

import android.app.AlertDialog;

class PromptDialogTask implements Runnable {
    private final String describe;

    PromptDialogTask(String describe) {
        this.describe = describe;
    }

    @Override
    public void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(InternalAds.mActivity);
        builder.setMessage(describe);

        builder.setTitle(LocalizedStrings.prompt);
        builder.setPositiveButton(LocalizedStrings.confirm, new DismissDialogListener());
        builder.setCancelable(false);
        builder.create().show();
    }
}
