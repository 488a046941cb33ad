/*
 * Draws each map result item as a single marker for the clustering library, with the hue-0 default
 * pin and the item's own title and snippet for its info window.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.MapClusterItemModel

class MapClusterItemRenderer(context: Context?, map: GoogleMap?, clusterManagerModel: ClusterManager<MapClusterItemModel>) :
    DefaultClusterRenderer<MapClusterItemModel>(context, map, clusterManagerModel) {
    override fun onBeforeClusterItemRendered(itemModel: MapClusterItemModel, markerOptions: MarkerOptions) {
        // This runs before the marker is added, so the values set after super replace the
        // renderer's defaults.
        super.onBeforeClusterItemRendered(itemModel, markerOptions)
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(0.0f))
        markerOptions.snippet(itemModel.snippet)
        markerOptions.title(itemModel.title)
    }
}
