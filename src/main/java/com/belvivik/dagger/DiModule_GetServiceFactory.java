/*
 * Adapts DiModule.getService() to Dagger's Factory interface. get() calls the module on every
 * invocation and caches nothing itself, and a null result becomes a NullPointerException carrying
 * the given message.
 */
package com.belvivik.dagger;

import com.belvivik.api.RestApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiModule_GetServiceFactory implements Factory<RestApiInterface> {
  private final DiModule module;

  public DiModule_GetServiceFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public RestApiInterface get() {
    return provideInstance(module);
  }

  public static RestApiInterface provideInstance(DiModule module) {
    return proxyGetService(module);
  }

  public static DiModule_GetServiceFactory create(DiModule module) {
    return new DiModule_GetServiceFactory(module);
  }

  public static RestApiInterface proxyGetService(DiModule instance) {
    // A null from getService() fails here rather than later at the injection site.
    return Preconditions.checkNotNull(instance.getService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
