// Stand-in for the clustering of android-maps-utils (draws through Google Maps, see the maps
// stand-in): the manager keeps its items and, on each camera idle, has its renderer put one
// marker per item on the map.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.view.DefaultClusterRenderer

open class ClusterManager<T : ClusterItem>(val context: Context?, val map: GoogleMap) :
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T?): Boolean
    }

    private val items = mutableListOf<T>()
    private var itemClickListener: OnClusterItemClickListener<T>? = null
    var renderer: DefaultClusterRenderer<T> = DefaultClusterRenderer(context, map, this); private set

    fun setRenderer(r: DefaultClusterRenderer<T>) { renderer = r }
    fun setOnClusterItemClickListener(l: OnClusterItemClickListener<T>?) { itemClickListener = l }
    fun addItem(item: T) = items.add(item)
    fun addItems(list: Collection<T>) = items.addAll(list)
    fun clearItems() = items.clear()
    fun getItems(): List<T> = items
    /**
     * Renders at once, one marker per item, never grouping; the library clusters nearby items and
     * does so asynchronously.
     */
    fun cluster() = renderer.render(items)

    override fun onCameraIdle() = cluster()
    override fun onMarkerClick(marker: Marker): Boolean {
        val item = renderer.getClusterItem(marker) ?: return false
        return itemClickListener?.onClusterItemClick(item) ?: false
    }
}
