/*
 * Produces ContactServicePresenter objects for Dagger. A members injector and six providers are
 * stored at construction; on each get call every provider is asked once, the values go into the
 * presenter's constructor in declaration order, and the members injector then processes the new
 * presenter before it is returned. Because no field holds a built presenter, repeated get calls
 * give separate objects.
 */
package com.valnero.sess.mvp.presenter.mine;

import android.app.Application;

import com.valnero.sess.mvp.contract.ContactServiceContract;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContactServicePresenter_Factory implements Factory<ContactServicePresenter> {
  /**
   * Receives each presenter after construction so that injectable members are set.
   */
  private final MembersInjector<ContactServicePresenter> contactServicePresenterMembersInjector;

  private final Provider<ContactServiceContract.Model> modelProvider;

  /**
   * Provides the view that the presenter passes to its base class.
   */
  private final Provider<ContactServiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the seven arguments as given; nothing is checked or called until get.
   */
  public ContactServicePresenter_Factory(
      MembersInjector<ContactServicePresenter> contactServicePresenterMembersInjector,
      Provider<ContactServiceContract.Model> modelProvider,
      Provider<ContactServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.contactServicePresenterMembersInjector = contactServicePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ContactServicePresenter get() {
    // Equivalent to constructing the presenter and then calling the injector's injectMembers on
    // it, returning the same object.
    return MembersInjectors.injectMembers(
        contactServicePresenterMembersInjector,
        new ContactServicePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static form of the constructor, returning the new factory as a Factory.
   */
  public static Factory<ContactServicePresenter> create(
      MembersInjector<ContactServicePresenter> contactServicePresenterMembersInjector,
      Provider<ContactServiceContract.Model> modelProvider,
      Provider<ContactServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ContactServicePresenter_Factory(
        contactServicePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
