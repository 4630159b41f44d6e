/*
 * Builds the dependency graph. A Builder takes the Application, creates a default DiModule when
 * none was set, and constructs the component. The component's initialize wraps the module's
 * service factory in a caching provider. inject(BaseViewModel) then writes that one shared
 * RestApiInterface into the view model's apiService field.
 */
package com.belvivik.dagger;

import android.app.Application;

import com.belvivik.api.RestApiInterface;
import com.belvivik.base.BaseViewModel;
import com.belvivik.base.BaseViewModel_MembersInjector;
import com.belvivik.view.loginsignup.LoginFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDicomponent implements Dicomponent {
  private Provider<RestApiInterface> getServiceProvider;

  private DaggerDicomponent(Builder builder) {
    initialize(builder);
  }

  public static Dicomponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck keeps the first value the factory returns, so every injected view model receives
    // the same RestApiInterface for the lifetime of this component.
    this.getServiceProvider = DoubleCheck.provider(DiModule_GetServiceFactory.create(builder.diModule));
  }

  @Override
  public void inject(BaseViewModel viewModel) {
    injectBaseViewModel(viewModel);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
  }

  private BaseViewModel injectBaseViewModel(BaseViewModel instance) {
    BaseViewModel_MembersInjector.injectApiService(instance, getServiceProvider.get());
    return instance;
  }

  private static final class Builder implements Dicomponent.Builder {
    private Application application;

    private DiModule diModule;

    @Override
    public Dicomponent build() {
      if (diModule == null) {
        this.diModule = new DiModule();
      }
      // Throws IllegalStateException when application(...) was never called, so that call must
      // come before build().
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerDicomponent(this);
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
