/*
 * Builds the dependency component once per process start, before any screen is created, and then
 * starts the skin support library.
 */
package com.belsario.main.ui.base;

import android.app.Application;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.AppModule;
import com.belsario.main.di.DaggerAppComponent;

/**
 * The app: builds the component that holds the objects every screen shares.
 */
public class BaseApplication extends Application {

    /**
     * Static, so screens reach it without a context; it stays null until onCreate assigns it.
     */
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
        skin.support.SkinCompatManager.init(this);
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
