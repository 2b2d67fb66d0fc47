/*
 * Builds the object graph for the company info screen and injects its presenter into
 * CompanyInfoActivity. The Builder collects a CompanyInfoModule and an AppComponent, and the
 * private constructor runs initialize once. initialize wires providers in dependency order:
 * pass-throughs for objects owned by AppComponent, then the model, the module's model and view
 * bindings, and finally the presenter. Model, view and presenter providers are wrapped by
 * DoubleCheck, so one component hands out one of each however often inject is called, while the
 * pass-throughs ask AppComponent again on every get.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.CompanyInfoModule;
import com.valnero.sess.di.module.home.CompanyInfoModule_ProvideCompanyInfoModelFactory;
import com.valnero.sess.di.module.home.CompanyInfoModule_ProvideCompanyInfoViewFactory;
import com.valnero.sess.mvp.contract.CompanyInfoContract;
import com.valnero.sess.mvp.model.CompanyInfoModel;
import com.valnero.sess.mvp.model.CompanyInfoModel_Factory;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.presenter.home.CompanyInfoPresenter;
import com.valnero.sess.mvp.presenter.home.CompanyInfoPresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.CompanyInfoActivity;
import com.valnero.sess.mvp.ui.activity.home.CompanyInfoActivity_MembersInjector;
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

public final class DaggerCompanyInfoComponent implements CompanyInfoComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<CompanyInfoContract.Model> provideCompanyInfoModelProvider;

  private Provider<CompanyInfoModel> companyInfoModelProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<CompanyInfoContract.View> provideCompanyInfoViewProvider;

  private Provider<CompanyInfoPresenter> companyInfoPresenterProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private MembersInjector<CompanyInfoActivity> companyInfoActivityMembersInjector;

  /**
   * Only build reaches this constructor, after both inputs were checked, so initialize reads the
   * builder fields without null checks.
   */
  private DaggerCompanyInfoComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignment order matters: each create call below reads the provider fields as they stand at
   * that moment. A provider must be assigned before the line that passes it on, or null would be
   * captured.
   */
  private void initialize(final Builder builder) {
        // Each pass-through copies builder.appComponent into its own field when created and calls
        // the matching AppComponent method on every get. A null result becomes a
        // NullPointerException with the message shown, and nothing is cached.
        serviceManagerProvider = new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {    
            return Preconditions.checkNotNull(  
                appComponent.serviceManager(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };

        cacheManagerProvider = new Factory<CacheManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public CacheManager get() {    
            return Preconditions.checkNotNull(  
                appComponent.cacheManager(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };

        gsonProvider = new Factory<Gson>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Gson get() {    
            return Preconditions.checkNotNull(  
                appComponent.gson(), 
                "Cannot return null from a non-@Nullable component method");
          }
        };

        ApplicationProvider = new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {    
                     
            return Preconditions.checkNotNull(  
                appComponent.Application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

        // The no-op members injector means nothing is field-injected into the model after
        // construction. DoubleCheck builds the model on the first get and returns that same object
        // afterwards.
        this.companyInfoModelProvider = DoubleCheck.provider(CompanyInfoModel_Factory.create(MembersInjectors.<CompanyInfoModel>noOp(), 
            serviceManagerProvider, cacheManagerProvider, gsonProvider, ApplicationProvider));

        // Built from the memoized CompanyInfoModel provider and memoized itself, so the
        // Contract.Model binding resolves at most once per component.
        this.provideCompanyInfoModelProvider = DoubleCheck.provider(CompanyInfoModule_ProvideCompanyInfoModelFactory
            .create(builder.companyInfoModule, companyInfoModelProvider));

        // The view binding needs only the module and no AppComponent input.
        this.provideCompanyInfoViewProvider = DoubleCheck.provider(CompanyInfoModule_ProvideCompanyInfoViewFactory
            .create(builder.companyInfoModule));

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

        // Takes the model and view bindings plus four AppComponent pass-throughs; the Application
        // provider is the same one given to the model. Memoized, so repeated inject calls on one
        // component reuse a single presenter.
        this.companyInfoPresenterProvider = DoubleCheck.provider(CompanyInfoPresenter_Factory.create(
            MembersInjectors.<CompanyInfoPresenter>noOp(), 
            provideCompanyInfoModelProvider,
            provideCompanyInfoViewProvider, 
            rxErrorHandlerProvider, 
            ApplicationProvider, 
            imageLoaderProvider, 
            appManagerProvider));

        // The activity injector receives the presenter provider rather than a presenter, so the
        // presenter is resolved through DoubleCheck whenever injection asks for it.
        this.companyInfoActivityMembersInjector = CompanyInfoActivity_MembersInjector
            .create(companyInfoPresenterProvider);
  }

  @Override
  public void inject(CompanyInfoActivity activity) {  
    companyInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CompanyInfoModule companyInfoModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public CompanyInfoComponent build() {  

      // The setters already reject null, so these checks catch only a setter that was never
      // called. The module is checked first, so if both are missing the module's message is the
      // one thrown.
      if (companyInfoModule == null) {  
        throw new IllegalStateException(CompanyInfoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyInfoComponent(this);
    }

    public Builder companyInfoModule(CompanyInfoModule companyInfoModule) {  
      this.companyInfoModule = Preconditions.checkNotNull(companyInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
