/*
 * Button handler that only dismisses the dialog it belongs to.
 */
package com.weltetec.metal;

import android.content.DialogInterface;

class DismissDialogListener
  implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
