/*
 * Declares the settings injection graph. It draws shared objects from AppComponent and screen
 * objects from CircleSettingModule, and injects only CircleSettingActivity.
 */
package com.belsario.main.ui.modules.interest_circle.setting;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * @description 圈子的设置界面Component
 */

@PerActivity
@Component(dependencies = AppComponent.class, modules = CircleSettingModule.class)
public interface CircleSettingComponent {

    void inject(CircleSettingActivity circleSettingActivity);
}
