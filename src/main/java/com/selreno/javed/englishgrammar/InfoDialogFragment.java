/*
 * Builds a fresh alert dialog from string resources, using the host activity as its context, each
 * time the fragment asks for one. The close button has a null listener, so tapping it only
 * dismisses the dialog. The other variants' subclasses reuse this unchanged.
 */
package com.selreno.javed.englishgrammar;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

/**
 * Dialog about the app, opened by the Info item of Objective's options menu.
 */
public class InfoDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.info)
                .setMessage(R.string.info_message)
                .setPositiveButton(R.string.close, null)
                .create();
    }
}
