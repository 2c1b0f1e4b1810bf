package com.belsario.main.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the Retrofit whose client leaves parameter values as the caller gives them.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForNoEncodeRetrofit {
}
