/*
 * Shows a bottom sheet with album, camera and cancel rows, and reports the user's choice through
 * the OnViewClickListener that the host sets with setOnViewClickListener. A tap on any row closes
 * the sheet; cancel only closes it.
 */
package com.belsario.main.ui.modules.common.home.mine;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.belsario.main.R;
import com.belsario.main.ui.base.BaseBottomSheetDialogFragment;

/**
 * The sheet that asks where a picture comes from: the album or the camera.
 */
public class MineBottomSheetDialogFragment extends BaseBottomSheetDialogFragment implements View.OnClickListener {

    public interface OnViewClickListener {
        void onSelectFromAlbumClick();

        void onTakePicturesClick();
    }

    private OnViewClickListener listener;

    public static MineBottomSheetDialogFragment newInstance() {
        return new MineBottomSheetDialogFragment();
    }

    public void setOnViewClickListener(OnViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected Dialog createBottomSheetDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_picture, null);
        view.findViewById(R.id.tv_select_from_album).setOnClickListener(this);
        view.findViewById(R.id.tv_take_pictures).setOnClickListener(this);
        view.findViewById(R.id.tv_picture_cancel).setOnClickListener(this);
        dialog.setContentView(view);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no listener set, album and camera taps still close the sheet but report nothing.
        if (listener != null && id == R.id.tv_select_from_album) {
            listener.onSelectFromAlbumClick();
        } else if (listener != null && id == R.id.tv_take_pictures) {
            listener.onTakePicturesClick();
        }
        dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The listener is dropped on detach, so a host must set it again before reporting resumes.
        listener = null;
    }
}
