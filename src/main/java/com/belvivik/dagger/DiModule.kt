/*
 * Supplies one RestApiInterface, built by ServiceGenerator.createService, scoped as a singleton so
 * every injection in the component shares it.
 */
package com.belvivik.dagger

import com.belvivik.api.RestApiInterface
import com.belvivik.api.ServiceGenerator
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DiModule {
    @Provides
    @Singleton
    fun getService(): RestApiInterface {
        return ServiceGenerator.createService(
            RestApiInterface::class.java
        )
    }
}
