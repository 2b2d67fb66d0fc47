/*
 * Assembles the dependencies of MessageActivity and injects a MessagePresenter into it. The
 * Builder must receive both a MessageModule and an AppComponent before build creates the
 * component, which wires its providers in a single initialize pass. Shared services such as
 * ServiceManager, CacheManager, Gson and the Application are read from AppComponent on each
 * request. They build a MessageModel, which the MessageModule wraps as the contract Model next to
 * its own View, and the presenter is built from those plus the error handler, image loader and
 * AppManager. The model, view and presenter objects are cached per component instance.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.MessageModule;
import com.valnero.sess.di.module.home.MessageModule_ProvideMessageModelFactory;
import com.valnero.sess.di.module.home.MessageModule_ProvideMessageViewFactory;
import com.valnero.sess.mvp.contract.home.MessageContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.MessageModel;
import com.valnero.sess.mvp.model.home.MessageModel_Factory;
import com.valnero.sess.mvp.presenter.home.MessagePresenter;
import com.valnero.sess.mvp.presenter.home.MessagePresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity;
import com.valnero.sess.mvp.ui.activity.home.MessageActivity_MembersInjector;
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

public final class DaggerMessageComponent implements MessageComponent {
  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> ApplicationProvider;

  private Provider<MessageModel> messageModelProvider;

  private Provider<MessageContract.Model> provideMessageModelProvider;

  private Provider<MessageContract.View> provideMessageViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageActivity> messageActivityMembersInjector;

  /**
   * Private, so instances only come from Builder.build after its checks pass.
   */
  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          // Captured once at initialize time, so later builder calls do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            // No caching here: every get asks AppComponent again, and a null result throws
            // NullPointerException with this message instead of being handed to a consumer.
            return Preconditions.checkNotNull(
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.cacheManagerProvider =
        new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {
            return Preconditions.checkNotNull(
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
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

    this.ApplicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Wrapped in DoubleCheck so the first MessageModel created is reused for this component's
    // lifetime; MembersInjectors.noOp() means no field injection follows its construction.
    this.messageModelProvider =
        DoubleCheck.provider(
            MessageModel_Factory.create(
                MembersInjectors.noOp(),
                serviceManagerProvider,
                cacheManagerProvider,
                gsonProvider,
                ApplicationProvider));

    // Depends on the cached MessageModel and is itself cached, so every presenter request sees one
    // contract Model object per component.
    this.provideMessageModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideMessageModelFactory.create(
                builder.messageModule, messageModelProvider));

    // Built from the module alone, with no other provider involved, and cached after the first
    // get.
    this.provideMessageViewProvider =
        DoubleCheck.provider(MessageModule_ProvideMessageViewFactory.create(builder.messageModule));

    this.rxErrorHandlerProvider =
        new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.imageLoaderProvider =
        new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {
            return Preconditions.checkNotNull(
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.appManagerProvider =
        new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {
            return Preconditions.checkNotNull(
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // Cached, so repeated inject calls on one component share a single MessagePresenter; building
    // a second component produces a separate presenter, model and view.
    this.messagePresenterProvider =
        DoubleCheck.provider(
            MessagePresenter_Factory.create(
                MembersInjectors.noOp(),
                provideMessageModelProvider,
                provideMessageViewProvider,
                rxErrorHandlerProvider,
                ApplicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Assigned last, since it needs the finished presenter provider.
    this.messageActivityMembersInjector =
        MessageActivity_MembersInjector.create(messagePresenterProvider);
  }

  @Override
  public void inject(MessageActivity activity) {
    messageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; for example, omitting messageModule makes build throw an
     * IllegalStateException naming MessageModule's canonical name before any provider exists.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build's null check only catches a
     * setter that was never called; calling it again overwrites the previous module.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
