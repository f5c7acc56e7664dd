// Stands in for DialogFragment's dismiss runnable state (androidx.fragment): the listener and its dialog.
package com.dialog;

import android.content.DialogInterface;

public class DialogDismissHelper {
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface dialogInterface;
}
