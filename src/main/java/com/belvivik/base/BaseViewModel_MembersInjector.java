/*
 * Fills a BaseViewModel's apiService field with a RestApiInterface taken from the provider given
 * at construction. The static injectApiService does the single field write, so the component can
 * call it directly without building this injector.
 */
package com.belvivik.base;

import com.belvivik.api.RestApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<RestApiInterface> apiServiceProvider;

  public BaseViewModel_MembersInjector(Provider<RestApiInterface> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<RestApiInterface> apiServiceProvider) {
    return new BaseViewModel_MembersInjector(apiServiceProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // Each call asks the provider for a value again, so whether instances are shared depends on
    // that provider.
    injectApiService(instance, apiServiceProvider.get());
  }

  public static void injectApiService(BaseViewModel instance, RestApiInterface apiService) {
    instance.apiService = apiService;
  }
}
