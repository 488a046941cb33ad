/*
 * Shorthands: observe ties a LiveData to this owner's lifecycle, and toLiveData exposes a mutable
 * LiveData under its read-only type.
 */
package it.melvaro.citrus2.library.base.presentation.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: Observer<in T>) {
    liveData.observe(this, observer)
}

fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
