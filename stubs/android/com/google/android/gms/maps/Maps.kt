// Stand-in for Google Maps (play-services-maps, not on Maven Central and drawing only through
// Google Play services): SupportMapFragment hands onMapReady a GoogleMap that draws nothing and
// keeps the markers, circles, camera and listeners the app sets, so the app's own code runs.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/** The obfuscated name the app's code gives CameraUpdate. */
typealias c = CameraUpdate

class CameraUpdate internal constructor(val apply: (CameraPosition) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newCameraPosition(p: CameraPosition) = CameraUpdate { p }
    @JvmStatic fun newLatLng(l: LatLng) = CameraUpdate { CameraPosition(l, it.zoom, it.tilt, it.bearing) }
    @JvmStatic fun newLatLngZoom(l: LatLng, zoom: Float) = CameraUpdate { CameraPosition(l, zoom, it.tilt, it.bearing) }
    @JvmStatic fun zoomTo(zoom: Float) = CameraUpdate { CameraPosition(it.target, zoom, it.tilt, it.bearing) }
    @JvmStatic fun newLatLngBounds(b: LatLngBounds, padding: Int) = CameraUpdate {
        val centre = LatLng((b.southwest.latitude + b.northeast.latitude) / 2, (b.southwest.longitude + b.northeast.longitude) / 2)
        // A span of one degree or less shows at zoom 10, wider spans further out.
        val span = maxOf(b.northeast.latitude - b.southwest.latitude, b.northeast.longitude - b.southwest.longitude)
        // A rough zoom that ignores padding and view size; the library fits the bounds into the
        // map's laid-out view.
        CameraPosition(centre, if (span <= 0.0) 21f else maxOf(2f, (10 - Math.log(span) / Math.log(2.0)).toFloat()), it.tilt, it.bearing)
    }
}

interface OnMapReadyCallback {
    fun onMapReady(map: GoogleMap)
}

class UiSettings {
    var isZoomControlsEnabled = true
    var isScrollGesturesEnabled = true
    var isMapToolbarEnabled = true
    var isMyLocationButtonEnabled = true
    var isCompassEnabled = true
    /**
     * Only scroll changes here; the library also switches zoom, tilt and rotate gestures.
     */
    fun setAllGesturesEnabled(enabled: Boolean) { isScrollGesturesEnabled = enabled }
}

class GoogleMap internal constructor() {
    fun interface OnMapClickListener { fun onMapClick(point: LatLng) }
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker): Boolean }
    fun interface OnCameraIdleListener { fun onCameraIdle() }
    fun interface OnInfoWindowClickListener { fun onInfoWindowClick(marker: Marker) }
    interface OnMarkerDragListener {
        fun onMarkerDragStart(marker: Marker)
        fun onMarkerDrag(marker: Marker)
        fun onMarkerDragEnd(marker: Marker)
    }

    val markers = mutableListOf<Marker>()
    val circles = mutableListOf<Circle>()
    var mapType = MAP_TYPE_NORMAL
    var isMyLocationEnabled = false
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f, 0f, 0f); private set
    var onMapClickListener: OnMapClickListener? = null; private set
    var onMarkerClickListener: OnMarkerClickListener? = null; private set
    var onCameraIdleListener: OnCameraIdleListener? = null; private set
    var onInfoWindowClickListener: OnInfoWindowClickListener? = null; private set
    var onMarkerDragListener: OnMarkerDragListener? = null; private set

    fun addMarker(options: MarkerOptions): Marker = Marker(options) { markers.remove(it) }.also { markers.add(it) }
    fun addCircle(options: CircleOptions): Circle = Circle(options) { circles.remove(it) }.also { circles.add(it) }
    fun clear() { markers.clear(); circles.clear() }
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.apply(cameraPosition)
        // Idle fires at once, inside the call; on the real map it comes later, once the camera has
        // stopped.
        onCameraIdleListener?.onCameraIdle()
    }
    /**
     * Jumps without animation, unlike the library.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)
    fun setOnMapClickListener(l: OnMapClickListener?) { onMapClickListener = l }
    fun setOnMarkerClickListener(l: OnMarkerClickListener?) { onMarkerClickListener = l }
    fun setOnCameraIdleListener(l: OnCameraIdleListener?) { onCameraIdleListener = l }
    fun setOnInfoWindowClickListener(l: OnInfoWindowClickListener?) { onInfoWindowClickListener = l }
    fun setOnMarkerDragListener(l: OnMarkerDragListener?) { onMarkerDragListener = l }

    companion object {
        const val MAP_TYPE_NORMAL = 1
    }
}

open class SupportMapFragment : Fragment() {
    /** The map handed to onMapReady, once asked for. */
    var map: GoogleMap? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    fun getMapAsync(callback: OnMapReadyCallback) {
        val m = map ?: GoogleMap().also { map = it }
        Handler(Looper.getMainLooper()).post { callback.onMapReady(m) }
    }
}
