package com.belsario.main.ui.modules.personal_affairs.set;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 *
 * @description 设置页面 注入绑定类
 */
@PerActivity
@Component(dependencies = AppComponent.class, modules = SettingPresenterModule.class)
public interface SettingComponent {

    /**
     * 将 Presenter 注入到 Activity
     * @param settingActivity 当前的界面
     */
    void inject(SettingActivity settingActivity);
}
