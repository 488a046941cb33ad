/*
 * Adapts a facility and site record to the maps clustering library, supplying its position, title,
 * snippet and marker icon.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.domain.model

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

data class MapClusterItemModel(
    val codiceStruttura: String?,
    val codiceSede: String?,
    val lat: Double,
    val lng: Double,
    val mtitle: String?,
    val msnippet: String?,
    val icon: BitmapDescriptor
) : ClusterItem {
    /**
     * Built once from lat and lng at construction; it is not a constructor property, so the data
     * class equals ignores it.
     */
    private val position: LatLng = LatLng(lat, lng)

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String? {
        return mtitle
    }

    override fun getSnippet(): String? {
        return msnippet
    }

    /**
     * Joined with no separator, and a null code becomes the text "null", so "A1" plus "03" gives
     * "A103".
     */
    val codiceunivoco: String = codiceStruttura + codiceSede
}
