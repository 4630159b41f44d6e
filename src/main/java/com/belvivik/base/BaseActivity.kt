/*
 * Base for activities that Dagger fills with a fragment injector. setTitle does nothing here, and
 * popBackStack pops the top transaction of the support fragment manager.
 */
package com.belvivik.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.android.DispatchingAndroidInjector

import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    open override fun onCreate(savedInstanceState: Bundle?) {
        super<AppCompatActivity>.onCreate(savedInstanceState)

    }
    fun setTitle(title: String) {}

    fun popBackStack() {
        supportFragmentManager.popBackStack()

    }
}
