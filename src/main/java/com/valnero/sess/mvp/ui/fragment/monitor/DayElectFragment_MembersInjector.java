/*
 * Dagger-generated injector that fills a DayElectFragment's mPresenter with a DayElectPresenter
 * from the given provider, using the base fragment's injector.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayElectFragment_MembersInjector implements MembersInjector<DayElectFragment> {
    private final Provider<DayElectPresenter> mPresenterProvider;

    public DayElectFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<DayElectFragment> create(Provider<DayElectPresenter> mPresenterProvider) {
        return new DayElectFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(DayElectFragment instance) {
        // A null fragment is rejected before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each injection gets a new presenter depends on the provider's scope, not on this
        // class.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }


}
