package com.belsario.main.ui.modules.common.login;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

// 在这里定义app需要提供什么作用域内的变量，使用什么方法，只需定义方法，dagger2会自己帮你完成实现
// 一般这么写  xxx foo (); 返回什么类型就会使用什么方法去获取返回的对象。
@PerActivity
@Component(dependencies = AppComponent.class, modules = LoginPresenterModule.class)
interface LoginComponent {
    /**
     * 注入LoginActivity
     * @param loginActivity
     * xxxActivity
     */
    void inject(LoginActivity loginActivity);
}
