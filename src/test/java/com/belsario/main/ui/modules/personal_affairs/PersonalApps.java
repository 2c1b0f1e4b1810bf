package com.belsario.main.ui.modules.personal_affairs;

import android.view.View;

import com.belsario.main.Screens;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/** Reading the lists of the apps' screens. */
public final class PersonalApps {

    private PersonalApps() {
    }

    /** The items of the list (an EasyRecyclerView) in this view. */
    @SuppressWarnings("unchecked")
    public static <E> List<E> items(View root) {
        EasyRecyclerView list = (EasyRecyclerView) root.findViewById(com.belsario.main.R.id.common_easy_recycler_view);
        return ((RecyclerArrayAdapter<E>) list.getRecyclerView().getAdapter()).getAllData();
    }

    /** Taps the item at position in the list in this view. */
    public static void tap(View root, int position) {
        EasyRecyclerView list = (EasyRecyclerView) root.findViewById(com.belsario.main.R.id.common_easy_recycler_view);
        Screens.row(list.getRecyclerView(), position).performClick();
    }
}
