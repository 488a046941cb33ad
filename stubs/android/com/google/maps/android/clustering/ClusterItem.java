// Stand-in for android-maps-utils' ClusterItem (see Clustering.kt): a Java interface, so Kotlin
// reads its getters as properties as it does the real one's.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
