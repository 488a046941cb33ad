/*
 * Gets a ViewModel from the fragment's store through a one-off factory; factory runs only when the
 * store holds no VM yet, so later calls return the stored one.
 */
package it.melvaro.citrus2.library.base.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view model of type VM kept in the fragment's store, built by factory the first time.
 */
object KotlinViewModelProvider {
    inline fun <reified VM : ViewModel> of(fragment: Fragment, crossinline factory: () -> VM): VM =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
        })[VM::class.java]
}
