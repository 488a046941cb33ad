/*
 * Sends location updates to the given callback only while the caller has enabled them and the
 * observed lifecycle is at least started. The listener registers itself as an observer when built.
 * Each ON_START creates a new fused location client and requests updates if the listener is
 * enabled, ON_STOP removes them, and ON_DESTROY unregisters it. enable() and disable() flip the
 * flag at any time and start or remove updates directly.
 */
package it.melvaro.citrus2.library.utils.presenter.listener

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

/**
 *  A lifecycle-aware provider of location updates.
 *  Every location change is communicated through the given [LocationCallback]
 */
class CustomLocationListener(private val context: Context, private val lifecycle: Lifecycle, private val callback: LocationCallback): LifecycleObserver{

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var enabled = false
    /**
     * Asks for updates about every 5000 ms, never faster than 1000 ms, at high accuracy.
     */
    private val locationRequest = LocationRequest()
            .setInterval(5000)
            .setFastestInterval(1000)
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

    init {
        lifecycle.addObserver(this)
    }

    fun disable() {
        enabled = false
        fusedLocationClient.removeLocationUpdates(callback)
    }

    fun enable() {
        enabled = true
        // Before the lifecycle starts, only the flag is set, and the next ON_START makes the
        // request.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {

            if (this::fusedLocationClient.isInitialized) {
                fusedLocationClient.requestLocationUpdates(locationRequest, callback, null)
            } else {
                // start() creates the client and, because the flag is already true, requests
                // updates.
                start()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun start() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context.applicationContext)
        if (enabled) {
            fusedLocationClient.requestLocationUpdates(locationRequest, callback, null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        fusedLocationClient.removeLocationUpdates(callback)
    }
}
