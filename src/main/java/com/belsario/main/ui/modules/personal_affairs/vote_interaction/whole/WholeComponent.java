package com.belsario.main.ui.modules.personal_affairs.vote_interaction.whole;

import com.belsario.main.di.AppComponent;
import com.belsario.main.di.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = {WholeModule.class}, dependencies = {AppComponent.class})
public interface WholeComponent {
    void inject(WholeFragment fragment);
}
