/*
 * Builds the dependencies of MsgListActivity and sets its presenter. MsgListModel gets its
 * services from the AppComponent, and MsgListModule converts it into the contract model and
 * supplies the view. MsgListPresenter combines these with further AppComponent services, and
 * inject() hands that presenter to the activity. Builder.build requires both the module and the
 * AppComponent before the private constructor runs initialize, which wires the providers once in
 * dependency order. Model, view and presenter are memoized per component instance;
 * AppComponent-backed providers query the AppComponent on every get().
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MsgListModule;
import com.valnero.sess.di.module.home.MsgListModule_ProvideMsgListModelFactory;
import com.valnero.sess.di.module.home.MsgListModule_ProvideMsgListViewFactory;
import com.valnero.sess.mvp.contract.home.MsgListContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.MsgListModel;
import com.valnero.sess.mvp.model.home.MsgListModel_Factory;
import com.valnero.sess.mvp.presenter.home.MsgListPresenter;
import com.valnero.sess.mvp.presenter.home.MsgListPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.MsgListActivity;
import com.valnero.sess.mvp.ui.activity.home.MsgListActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMsgListComponent implements MsgListComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: constructed on the first get() and reused afterwards.
   */
  private Provider<MsgListModel> msgListModelProvider;

  /**
   * MsgListContract model produced by the module from the concrete model above.
   */
  private Provider<MsgListContract.Model> provideMsgListModelProvider;

  private Provider<MsgListContract.View> provideMsgListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Shared by every inject() on this component because it is memoized.
   */
  private Provider<MsgListPresenter> msgListPresenterProvider;

  private MembersInjector<MsgListActivity> msgListActivityMembersInjector;

  /**
   * Only Builder.build calls this, after confirming that both builder fields are non-null.
   */
  private DaggerMsgListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Provider fields must be assigned before they are passed to a factory, since each factory keeps
   * the reference it receives. Keeping this top-down order ensures that no factory receives a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Read from the builder once here, so resetting the builder's AppComponent later has no
          // effect on this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // Runs on each get(). A null result becomes a NullPointerException with this message.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The model is built only through its constructor, with no members injection afterwards, and
    // DoubleCheck makes repeated get() calls return one instance.
    this.msgListModelProvider =
        DoubleCheck.provider(
            MsgListModel_Factory.create(
                MembersInjectors.<MsgListModel>noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module's provide method gets the memoized model, and its result is memoized again,
    // giving one contract model per component.
    this.provideMsgListModelProvider =
        DoubleCheck.provider(
            MsgListModule_ProvideMsgListModelFactory.create(builder.msgListModule, msgListModelProvider));

    // Depends on the module alone.
    this.provideMsgListViewProvider =
        DoubleCheck.provider(MsgListModule_ProvideMsgListViewFactory.create(builder.msgListModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Takes the contract model and view plus four AppComponent services. Injecting two activities
    // through the same component gives them one shared presenter, while a new component creates a
    // fresh one.
    this.msgListPresenterProvider =
        DoubleCheck.provider(
            MsgListPresenter_Factory.create(
                MembersInjectors.<MsgListPresenter>noOp(),
                provideMsgListModelProvider,
                provideMsgListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Receives only the presenter provider, so the presenter is all that gets set into the
    // activity, and it is fetched during injectMembers.
    this.msgListActivityMembersInjector =
        MsgListActivity_MembersInjector.create(msgListPresenterProvider);
  }

  @Override
  public void inject(MsgListActivity activity) {
    // The first call constructs the presenter and the model and view it depends on; later calls
    // reuse those instances.
    msgListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MsgListModule msgListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both fields are missing the exception names
     * MsgListModule.
     */
    public MsgListComponent build() {
      if (msgListModule == null) {
        throw new IllegalStateException(MsgListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgListComponent(this);
    }

    public Builder msgListModule(MsgListModule msgListModule) {
      // Fails immediately with NullPointerException on null, so build() only reports the module
      // missing when this setter was never called.
      this.msgListModule = Preconditions.checkNotNull(msgListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
