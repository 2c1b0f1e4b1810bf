/*
 * Base for bottom sheets: the fragment's dialog comes from the subclass's createBottomSheetDialog
 * instead of the default sheet dialog.
 */
package com.belsario.main.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialogFragment;

/**
 * A sheet that slides up from the bottom; subclasses make its dialog.
 */
public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * The host context from onAttach, which subclasses can build the dialog with; it is null
     * before attach.
     */
    protected Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return createBottomSheetDialog(savedInstanceState);
    }

    protected abstract Dialog createBottomSheetDialog(Bundle savedInstanceState);
}
