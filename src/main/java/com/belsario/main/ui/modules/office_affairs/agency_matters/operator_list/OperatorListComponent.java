/*
 * Declares the per-activity graph for the operator screen, combining AppComponent's bindings with
 * OperatorListModule, and its single entry point, which fills an OperatorListActivity's injected
 * fields.
 */
package com.belsario.main.ui.modules.office_affairs.agency_matters.operator_list;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

/**
 * @文件描述: 选择操作人界面依赖注入
 */

@PerActivity
@Component(dependencies = {AppComponent.class}, modules = OperatorListModule.class)
public interface OperatorListComponent {
    void inject(OperatorListActivity activity);
}
