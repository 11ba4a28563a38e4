package com.torleria.javed.learnenggrammar;

/**
 * Dialog about the app, opened by the Info item of Objective's options menu. The dialog is the
 * same in every variant.
 */
public class InfoDialogFragment extends com.selreno.javed.englishgrammar.InfoDialogFragment {
}
