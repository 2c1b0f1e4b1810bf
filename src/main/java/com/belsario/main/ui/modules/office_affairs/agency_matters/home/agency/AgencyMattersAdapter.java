package com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency;

import android.content.Context;

import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersAdapter;

/**
 * Adapter for the to-do list, with the same rows as the done list.
 */
class AgencyMattersAdapter extends HasBeenDoneMattersAdapter {

    public AgencyMattersAdapter(Context context) {
        super(context);
    }
}
