/*
 * Runnable that builds and shows an award prompt. The message joins a prefix with the award amount
 * and unit from AdManager, and adds a suffix when isHas is false. The dialog is kept in
 * AdManager.dialog so that only one of these shows at a time, and isHas is passed on to the button
 * handler.
 */
package com.weltetec.metal;

import android.app.AlertDialog;

class AwardDialogTask
  implements Runnable
{
  private final boolean isHas;

  AwardDialogTask(boolean isHas)
  {
    this.isHas = isHas;
  }

  @Override
  public void run() {
    String msg = "";
    if (isHas) {
      msg = LocalizedStrings.cbHasPrefix + " " + AdManager.getAdAwardNum() + 
        " " + AdManager.getAdAwardUnit();
    }
    else {
      msg = LocalizedStrings.cbHasPrefix + " " + AdManager.getAdAwardNum() + " " + AdManager.getAdAwardUnit() + 
        LocalizedStrings.cbNoHasSuffix;
    }

    // Returns before building anything while a dialog is already on screen, so repeated runs do
    // not stack dialogs.
    if ((AdManager.dialog != null) && (AdManager.dialog.isShowing())) {
      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(AdManager.activity);
    builder.setMessage(msg);
    builder.setTitle(LocalizedStrings.prompt);

    builder.setPositiveButton(LocalizedStrings.confirm, new ChartboostDialogClickListener(isHas));

    AdManager.dialog = builder.create();
    AdManager.dialog.show();
  }
}
