/*
 * Shows a message dialog at once and returns it. OK calls okListener; cancel has no listener, so
 * it only closes the dialog.
 */
package com.privitor.thllibrary.helper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogMaker {
    public static AlertDialog showAlterDialog(Context context, String message, DialogInterface.OnClickListener okListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .show();
    }
}
