/*
 * Activity-scoped Dagger component for the matters home screen. Each of its three modules takes
 * the view passed at its construction and builds that tab's presenter. Retrofit and HttpManager,
 * which none of these modules provides, come from AppComponent. inject fills the activity's
 * presenter fields.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.home;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.agency.AgencyMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.has_been_done.HasBeenDoneMattersPresenterModule;
import com.belsario.main.ui.modules.office_affairs.agency_matters.home.settlement.SettlementMattersPresenterModule;

import dagger.Component;

/**
 * Wires the presenters of the three tabs into AgencyMattersActivity.
 */
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {AgencyMattersPresenterModule.class, HasBeenDoneMattersPresenterModule.class,
                SettlementMattersPresenterModule.class})
public interface AgencyMattersComponent {
    void inject(AgencyMattersActivity activity);
}
