/*
 * Binds the JodCalendar contract for one screen. The constructor keeps the view, which is returned
 * as is, and the model interface is backed by a JodCalendarModel that the graph constructs.
 */
package com.valnero.sess.di.module.home;

import com.valnero.sess.mvp.contract.home.JodCalendarContract;
import com.valnero.sess.mvp.model.home.JodCalendarModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class JodCalendarModule {
    private JodCalendarContract.View view;

    /**
     * 构建JodCalendarModule时,将View的实现类传进来,这样就可以提供Contact.View的实现类给其他的地方用
     *
     * @param view
     */
    public JodCalendarModule(JodCalendarContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    JodCalendarContract.View provideJodCalendarView() {
        return this.view;
    }


    /**
     * Only the contract type is exposed. The concrete model comes from injection and is reused for
     * the life of the scoped component.
     */
    @ActivityScope
    @Provides
    JodCalendarContract.Model provideJodCalendarModel(JodCalendarModel model) {
        return model;
    }
}
