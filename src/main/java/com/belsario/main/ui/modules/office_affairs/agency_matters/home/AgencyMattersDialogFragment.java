/*
 * Shows the list given by setData as an AlertDialog of items and reports the tapped position to a
 * single listener.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker over a list of texts (process types, next steps, stock opinions, operators): a tap
 * hands the position to the listener and closes the dialog.
 */
public class AgencyMattersDialogFragment extends DialogFragment {

    /**
     * Starts empty, so a dialog shown without setData has no rows. setData stores the caller's
     * list itself rather than a copy, so the rows reflect its contents at the moment the dialog is
     * built.
     */
    private List<String> data = new ArrayList<>();
    private OnItemClickListener listener;

    public static AgencyMattersDialogFragment newInstance() {
        return new AgencyMattersDialogFragment();
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(data.toArray(new String[data.size()]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Without a listener, a tap only closes the dialog.
                        if (listener != null) {
                            listener.onItemClick(which);
                        }
                    }
                })
                .create();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
