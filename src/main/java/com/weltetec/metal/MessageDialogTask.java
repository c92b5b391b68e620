/*
 * Runnable that shows a plain prompt dialog with the given message and a confirm button that only
 * dismisses it. Unlike the award dialog it is not stored, so several can stack.
 */
package com.weltetec.metal;

import android.app.AlertDialog;

class MessageDialogTask
  implements Runnable
{
  private final String msg;
  MessageDialogTask(String msg)
  {
    this.msg = msg;
  }

  @Override
  public void run() {
    AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
    builder.setMessage(msg);
    builder.setTitle(LocalizedStrings.prompt);
    builder.setPositiveButton(LocalizedStrings.confirm, new DismissDialogListener());

    builder.create().show();
  }
}
