// Stand-in for the model classes of Google Maps (play-services-maps, not on Maven Central and
// drawing only through Google Play services): plain values that keep what the app sets on them.
package com.google.android.gms.maps.model

/**
 * Nothing is clamped or wrapped here; the library clamps latitude to -90..90 and wraps longitude
 * into -180..180.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    class Builder {
        private val points = mutableListOf<LatLng>()
        fun include(point: LatLng): Builder = apply { points.add(point) }
        /**
         * Plain minimum and maximum; the library's builder may span the antimeridian when that
         * gives the narrower longitude range.
         */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(
                LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude })
            )
        }
    }
}

class BitmapDescriptor internal constructor(val hue: Float?, val resourceId: Int?)

object BitmapDescriptorFactory {
    const val HUE_RED = 0.0f
    const val HUE_GREEN = 120.0f
    @JvmStatic fun defaultMarker(hue: Float): BitmapDescriptor = BitmapDescriptor(hue, null)
    @JvmStatic fun defaultMarker(): BitmapDescriptor = BitmapDescriptor(HUE_RED, null)
    @JvmStatic fun fromResource(resourceId: Int): BitmapDescriptor = BitmapDescriptor(null, resourceId)
}

class CameraPosition(@JvmField val target: LatLng?, @JvmField val zoom: Float, @JvmField val tilt: Float, @JvmField val bearing: Float) {
    class Builder {
        private var target: LatLng? = null
        private var zoom = 0f
        private var tilt = 0f
        private var bearing = 0f
        fun target(t: LatLng) = apply { target = t }
        fun zoom(z: Float) = apply { zoom = z }
        fun tilt(t: Float) = apply { tilt = t }
        fun bearing(b: Float) = apply { bearing = b }
        fun build() = CameraPosition(target, zoom, tilt, bearing)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

class MarkerOptions {
    var position: LatLng? = null; private set
    var title: String? = null; private set
    var snippet: String? = null; private set
    var icon: BitmapDescriptor? = null; private set
    var isDraggable = false; private set
    fun position(p: LatLng) = apply { position = p }
    fun title(t: String?) = apply { title = t }
    fun snippet(s: String?) = apply { snippet = s }
    fun icon(i: BitmapDescriptor?) = apply { icon = i }
    fun draggable(d: Boolean) = apply { isDraggable = d }
}

class Marker internal constructor(options: MarkerOptions, private val onRemove: (Marker) -> Unit) {
    var position: LatLng = options.position ?: LatLng(0.0, 0.0)
    var title: String? = options.title
    var snippet: String? = options.snippet
    var tag: Any? = null
    val isDraggable = options.isDraggable
    var isInfoWindowShown = false; private set
    fun showInfoWindow() { isInfoWindowShown = true }
    fun hideInfoWindow() { isInfoWindowShown = false }
    fun remove() = onRemove(this)
}

class CircleOptions {
    var center: LatLng? = null; private set
    var radius = 0.0; private set
    var strokeWidth = 0f; private set
    var strokeColor = 0; private set
    var fillColor = 0; private set
    fun center(c: LatLng) = apply { center = c }
    fun radius(r: Double) = apply { radius = r }
    fun strokeWidth(w: Float) = apply { strokeWidth = w }
    fun strokeColor(c: Int) = apply { strokeColor = c }
    fun fillColor(c: Int) = apply { fillColor = c }
}

class Circle internal constructor(options: CircleOptions, private val onRemove: (Circle) -> Unit) {
    var center: LatLng? = options.center
    var radius: Double = options.radius
    fun remove() = onRemove(this)
}
