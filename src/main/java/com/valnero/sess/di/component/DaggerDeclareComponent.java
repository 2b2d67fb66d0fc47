/*
 * Assembles dependencies for the declare screen and injects a DeclarePresenter into
 * DeclareActivity. Callers obtain a Builder, set a DeclareModule and an AppComponent, then call
 * build, which checks both and runs initialize through the private constructor. initialize first
 * creates forwarding providers over AppComponent, then the DeclareModel and the module's model and
 * view bindings. Last comes the presenter, which takes these together with the AppComponent error
 * handler, Application, image loader and app manager. Only the model, the two module bindings and
 * the presenter are cached per component.
 */
package com.valnero.sess.di.component;

import android.app.Application;

import com.valnero.sess.common.AppComponent;
import com.valnero.sess.di.module.home.DeclareModule;
import com.valnero.sess.di.module.home.DeclareModule_ProvideDeclareModelFactory;
import com.valnero.sess.di.module.home.DeclareModule_ProvideDeclareViewFactory;
import com.valnero.sess.mvp.contract.home.DeclareContract;
import com.valnero.sess.mvp.model.api.cache.CacheManager;
import com.valnero.sess.mvp.model.api.service.ServiceManager;
import com.valnero.sess.mvp.model.home.DeclareModel;
import com.valnero.sess.mvp.model.home.DeclareModel_Factory;
import com.valnero.sess.mvp.presenter.home.DeclarePresenter;
import com.valnero.sess.mvp.presenter.home.DeclarePresenter_Factory;
import com.valnero.sess.mvp.ui.activity.home.DeclareActivity;
import com.valnero.sess.mvp.ui.activity.home.DeclareActivity_MembersInjector;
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

public final class DaggerDeclareComponent implements DeclareComponent {
  private Provider<Application> ApplicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<DeclareContract.Model> provideDeclareModelProvider;

  private Provider<DeclareModel> declareModelProvider;

  private Provider<DeclareContract.View> provideDeclareViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<DeclarePresenter> declarePresenterProvider;

  private MembersInjector<DeclareActivity> declareActivityMembersInjector;

  private DaggerDeclareComponent(Builder builder) {  
      initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assignments follow the dependency graph: a provider field must hold its value before any later
   * create call reads it, since those calls take the field's value at that point.
   */
  private void initialize(final Builder builder) {
        // Forwarders hold the AppComponent captured from the builder and query it on every get
        // without caching. A null answer is turned into a NullPointerException with the given
        // message.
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

        // DoubleCheck creates the DeclareModel on the first get and returns that object
        // afterwards. The no-op members injector leaves the model without field injection after
        // construction.
        this.declareModelProvider = DoubleCheck.provider(DeclareModel_Factory.create(
            MembersInjectors.<DeclareModel>noOp(), 
            serviceManagerProvider, 
            cacheManagerProvider, 
            gsonProvider, 
            ApplicationProvider));

        // Built over the cached DeclareModel provider and cached again, so the Contract.Model
        // binding resolves at most once per component.
        this.provideDeclareModelProvider = DoubleCheck.provider(DeclareModule_ProvideDeclareModelFactory
            .create(builder.declareModule, declareModelProvider));

        // Needs only the module, and is cached so every reader sees one view binding.
        this.provideDeclareViewProvider = DoubleCheck.provider(DeclareModule_ProvideDeclareViewFactory
            .create(builder.declareModule));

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

        // Seven inputs in the order the factory expects: the no-op injector, the model, the view,
        // then four AppComponent forwarders. The Application forwarder is the same one given to
        // the model.
        this.declarePresenterProvider = DoubleCheck.provider(DeclarePresenter_Factory.create(
            MembersInjectors.<DeclarePresenter>noOp(), 
            provideDeclareModelProvider, 
            provideDeclareViewProvider, 
            rxErrorHandlerProvider, 
            ApplicationProvider, 
            imageLoaderProvider, 
            appManagerProvider));

        // The injector keeps the presenter provider for use when inject is called.
        this.declareActivityMembersInjector = DeclareActivity_MembersInjector
            .create(declarePresenterProvider);
  }

  /**
   * Every activity injected by one component gets the same cached presenter.
   */
  @Override
  public void inject(DeclareActivity activity) {  
    declareActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private DeclareModule declareModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    public DeclareComponent build() {  

      // A missing module is reported before a missing AppComponent, each as an
      // IllegalStateException carrying the class's canonical name.
      if (declareModule == null) {  
        throw new IllegalStateException(DeclareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {  
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDeclareComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so build's check fires only when this setter
     * was skipped.
     */
    public Builder declareModule(DeclareModule declareModule) {  
      this.declareModule = Preconditions.checkNotNull(declareModule);
      return this;
    }

    /**
     * Repeated calls overwrite the previous AppComponent; only the value present at build is used.
     */
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
