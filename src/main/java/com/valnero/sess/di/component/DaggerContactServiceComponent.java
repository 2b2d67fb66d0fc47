/*
 * Wires the contact service screen. A Builder takes a ContactServiceModule and an AppComponent,
 * build checks both, and the private constructor calls initialize once. initialize assembles
 * providers that end in ContactServicePresenter, which inject then places into a
 * ContactServiceActivity. The service, cache, Gson, Application, error handler, image loader and
 * app manager come from AppComponent, and the model and view bindings come from the module. Model,
 * view and presenter are memoized per component, while AppComponent objects are fetched afresh on
 * each request.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.mine.ContactServiceModule;
import com.valnero.sess.di.module.mine.ContactServiceModule_ProvideContactServiceModelFactory;
import com.valnero.sess.di.module.mine.ContactServiceModule_ProvideContactServiceViewFactory;
import com.valnero.sess.mvp.contract.ContactServiceContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.mine.ContactServiceModel;
import com.valnero.sess.mvp.model.mine.ContactServiceModel_Factory;
import com.valnero.sess.mvp.presenter.mine.ContactServicePresenter;
import com.valnero.sess.mvp.presenter.mine.ContactServicePresenter_Factory;
import com.valnero.sess.mvp.ui.activity.mine.ContactServiceActivity;
import com.valnero.sess.mvp.ui.activity.mine.ContactServiceActivity_MembersInjector;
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

public final class DaggerContactServiceComponent implements ContactServiceComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<ContactServiceContract.Model> provideContactServiceModelProvider;

  private Provider<ContactServiceModel> contactServiceModelProvider;

  private Provider<ContactServiceContract.View> provideContactServiceViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ContactServicePresenter> contactServicePresenterProvider;

  private MembersInjector<ContactServiceActivity> contactServiceActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already checked that the module and AppComponent
   * are both set.
   */
  private DaggerContactServiceComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {
        // Each AppComponent pass-through reads builder.appComponent once into a field as it is
        // created, then forwards every get to AppComponent. A null from AppComponent becomes a
        // NullPointerException carrying the message below instead of reaching a consumer.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.serviceManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        this.cacheManagerProvider = new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.cacheManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        this.gsonProvider = new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        this.ApplicationProvider = new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        // Must follow the four pass-throughs above, because the create call receives their current
        // field values; moving it earlier would pass nulls. The no-op members injector means
        // nothing is field-injected into the model after it is constructed.
        this.contactServiceModelProvider = DoubleCheck.provider(ContactServiceModel_Factory.create(
            MembersInjectors.<ContactServiceModel>noOp(), 
            serviceManagerProvider, 
            cacheManagerProvider, 
            gsonProvider, 
            ApplicationProvider));

        // Fed by the memoized ContactServiceModel provider and memoized itself, so this component
        // builds at most one ContactServiceModel and resolves the Contract.Model binding at most
        // once.
        this.provideContactServiceModelProvider = DoubleCheck.provider(ContactServiceModule_ProvideContactServiceModelFactory
            .create(builder.contactServiceModule, contactServiceModelProvider));

        // The view binding depends on nothing but the module instance.
        this.provideContactServiceViewProvider = DoubleCheck.provider(ContactServiceModule_ProvideContactServiceViewFactory
            .create(builder.contactServiceModule));

        this.rxErrorHandlerProvider = new Factory<RxErrorHandler>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RxErrorHandler get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        this.imageLoaderProvider = new Factory<ImageLoader>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ImageLoader get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.imageLoader(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        this.appManagerProvider = new Factory<AppManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public AppManager get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.appManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        // For example, two inject calls on one component get the same presenter, because
        // DoubleCheck keeps the first instance. A second component from a new Builder gets its own
        // presenter, model and view.
        this.contactServicePresenterProvider = DoubleCheck.provider(ContactServicePresenter_Factory.create(
            MembersInjectors.<ContactServicePresenter>noOp(), 
            provideContactServiceModelProvider, 
            provideContactServiceViewProvider, 
            rxErrorHandlerProvider, 
            ApplicationProvider, 
            imageLoaderProvider, 
            appManagerProvider));

        // Activity injection goes through this injector, which holds the memoized presenter
        // provider.
        this.contactServiceActivityMembersInjector = ContactServiceActivity_MembersInjector
            .create(contactServicePresenterProvider);
  }

  /**
   * Can be called for any number of activities, and all of them share the presenter held by this
   * component.
   */
  @Override
  public void inject(ContactServiceActivity activity) {  
    contactServiceActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ContactServiceModule contactServiceModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Fails with IllegalStateException naming the missing type. The module is checked first, so if
     * neither was set, the module's name is reported.
     */
    public ContactServiceComponent build() {  

      if (contactServiceModule == null) {  
        throw new IllegalStateException(ContactServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContactServiceComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException, so a later build failure means this setter
     * was never called. Calling it again replaces the earlier module.
     */
    public Builder contactServiceModule(ContactServiceModule contactServiceModule) {  
      this.contactServiceModule = Preconditions.checkNotNull(contactServiceModule);
      return this;
    }

    /**
     * Follows the same null rule as the module setter; initialize reads the value only if build
     * succeeds.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
