/*
 * Activity-scoped graph that needs an AppComponent and a RoomListMoudle, and injects
 * RoomListActivity.
 */
package com.belsario.main.ui.modules.live.roomlist;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = AppComponent.class,
        modules = RoomListMoudle.class
)
public interface RoomListComponent {
    void inject(RoomListActivity activity);
}
