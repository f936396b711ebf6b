/*
 * Dialog click listener that closes the dialog for any button and then runs the given confirm
 * callback.
 */
package com.dratedex.sdk;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final SDKCore core;
    private final SDKCore.IConfirmInterface confirmInterface;

    ConfirmClickListener(SDKCore core, final SDKCore.IConfirmInterface confirmInterface) {
        this.core = core;
        this.confirmInterface = confirmInterface;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        // Dismissed first, so the callback runs with the dialog already closed.
        dialog.dismiss();
        confirmInterface.onFnished();
    }
}
