// Stand-in for android-maps-utils' DefaultClusterRenderer (see the clustering stand-in): one
// marker per item, built through onBeforeClusterItemRendered.
package com.google.maps.android.clustering.view

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

open class DefaultClusterRenderer<T : ClusterItem>(
    val context: Context?,
    private val map: GoogleMap?,
    val clusterManager: ClusterManager<T>
) {
    private val markers = LinkedHashMap<T, Marker>()

    /**
     * Only position is set here; the library positions markers itself and this hook adds title and
     * snippet.
     */
    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {
        markerOptions.position(item.getPosition())
    }

    fun render(items: List<T>) {
        markers.values.forEach { it.remove() }
        markers.clear()
        items.forEach { item ->
            val options = MarkerOptions()
            onBeforeClusterItemRendered(item, options)
            map?.addMarker(options)?.let { markers[item] = it }
        }
    }

    fun getMarker(item: T?): Marker? = markers[item]
    fun getClusterItem(marker: Marker): T? = markers.entries.firstOrNull { it.value === marker }?.key
}
