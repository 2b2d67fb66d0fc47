/*
 * Dagger-generated injector that gives a FifteenMinFragment its DayElectPresenter from the
 * provider through the base fragment injector, in the same way as the daily fragment's injector.
 */
package com.valnero.sess.mvp.ui.fragment.monitor;

import com.valnero.sess.mvp.presenter.monitor.DayElectPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FifteenMinFragment_MembersInjector implements MembersInjector<FifteenMinFragment> {
    private final Provider<DayElectPresenter> mPresenterProvider;

    public FifteenMinFragment_MembersInjector(Provider<DayElectPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FifteenMinFragment> create(Provider<DayElectPresenter> mPresenterProvider) {
        return new FifteenMinFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FifteenMinFragment instance) {
        // A null fragment throws a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector writes the provided presenter into the inherited mPresenter field.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }


}
