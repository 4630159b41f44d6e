/*
 * Declares the singleton-scoped Dagger graph over DiModule. The builder must be given the
 * Application before build(), and the inject methods fill the injectable fields of LoginFragment
 * and BaseViewModel.
 */
package com.belvivik.dagger

import android.app.Application
import com.belvivik.base.BaseViewModel
import com.belvivik.view.loginsignup.LoginFragment
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [DiModule::class])
interface Dicomponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): Dicomponent
    }
    fun inject(loginScreen: LoginFragment)
    fun inject(viewModel: BaseViewModel)
}
