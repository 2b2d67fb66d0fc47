/*
 * Declares injection for PdfActivity from PdfModule and the AppComponent dependency, annotated
 * ActivityScope with one inject() method.
 */
package com.valnero.sess.di.component;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.PdfModule;
import com.valnero.sess.mvp.ui.activity.home.PdfActivity;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PdfModule.class, dependencies = AppComponent.class)
public interface PdfComponent {
    void inject(PdfActivity activity);
}
