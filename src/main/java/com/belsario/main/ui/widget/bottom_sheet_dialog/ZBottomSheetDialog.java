package com.belsario.main.ui.widget.bottom_sheet_dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetDialog;

/**
 * The app's bottom sheet dialog: the design library's, in the theme its host gives; the host
 * sets the sheet's content, peek height and gravity.
 */
public class ZBottomSheetDialog extends BottomSheetDialog {

    public ZBottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }
}
