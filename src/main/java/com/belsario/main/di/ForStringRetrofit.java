package com.belsario.main.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Retrofit that can also hand a plain String body back.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForStringRetrofit {
}
