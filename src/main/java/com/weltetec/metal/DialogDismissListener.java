package com.weltetec.metal;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
    final PromptDialogTask task;

    DialogDismissListener(PromptDialogTask promptTask) {
        task = promptTask;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
