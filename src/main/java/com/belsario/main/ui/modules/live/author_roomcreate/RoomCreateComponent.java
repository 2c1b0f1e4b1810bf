/*
 * A per-activity Dagger component that combines RoomCreateMoudle with AppComponent's exposed
 * objects to inject RoomCreateActivity.
 */
package com.belsario.main.ui.modules.live.author_roomcreate;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    modules = RoomCreateMoudle.class,
    dependencies = AppComponent.class
)
public interface RoomCreateComponent {
    void inject(RoomCreateActivity roomCreateActivity);
}
