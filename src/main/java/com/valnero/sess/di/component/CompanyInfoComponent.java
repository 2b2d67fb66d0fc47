/*
 * Declares the Dagger component for the company info screen: it takes shared objects from
 * AppComponent, adds CompanyInfoModule, and fills a CompanyInfoActivity's injected fields.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.CompanyInfoModule;
import com.valnero.sess.mvp.ui.activity.home.CompanyInfoActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CompanyInfoModule.class)
public interface CompanyInfoComponent {
    void inject(CompanyInfoActivity activity);
}
