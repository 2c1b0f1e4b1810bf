/*
 * Dagger-style members injector that fills PhoneReceive's personalAffairsApi and httpManager
 * fields from two providers. create simply wraps the constructor. injectMembers checks for null
 * and then takes one value from each provider. The static inject methods each set a single field
 * and skip that null check.
 */
package com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service;

import com.belsario.main.common.utils.HttpManager;
import com.belsario.main.service.PersonalAffairsApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @FileName: com.belsario.main.ui.modules.personal_affairs.contacts.contacts_detail.phone_service.PhoneReceive_MembersInjector
 */
public final class PhoneReceive_MembersInjector implements MembersInjector<PhoneReceive> {
    /**
     * Providers are stored rather than their values, so every injection calls get() again. Whether
     * that returns a shared or a fresh object depends on the binding behind the provider.
     */
    private final Provider<PersonalAffairsApi> personalAffairsApiProvider;
    private final Provider<HttpManager> httpManagerProvider;

    public PhoneReceive_MembersInjector(Provider<PersonalAffairsApi> personalAffairsApiProvider,final Provider<HttpManager> httpManagerProvider) {
        this.personalAffairsApiProvider= personalAffairsApiProvider;
        this.httpManagerProvider=httpManagerProvider;
    }

    public static MembersInjector<PhoneReceive> create(Provider<PersonalAffairsApi> personalAffairsApiProvider,final Provider<HttpManager> httpManagerProvider){
        return new PhoneReceive_MembersInjector(personalAffairsApiProvider,httpManagerProvider);
    }
    /**
     * 为<code>instance</code>中带有<code>@Inject</code>注解的属性注入需要的依赖。
     */
    @Override
    public void injectMembers(PhoneReceive instance) {
        // A null target fails here with a message naming the cause, instead of failing on the
        // first field write.
        if (instance==null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.personalAffairsApi=personalAffairsApiProvider.get();
        instance.httpManager=httpManagerProvider.get();
    }
    /**
     * Unlike injectMembers, there is no null check, so a null instance fails on the assignment
     * itself.
     */
    public static void injectPersonalAffairsApi(PhoneReceive instance, Provider<PersonalAffairsApi> personalAffairsApiProvider) {
        instance.personalAffairsApi = personalAffairsApiProvider.get();
    }
    public static void injectHttpManager(PhoneReceive instance, Provider<HttpManager> httpManagerProvider) {
        instance.httpManager = httpManagerProvider.get();
    }

}
