/*
 * Shares one Coil ImageLoader through LiveData, empty until something sets it.
 */
package it.melvaro.citrus2.library.base.domain.model

import androidx.lifecycle.MutableLiveData
import coil.ImageLoader

class ImageManager {
    val imageLoader = MutableLiveData<ImageLoader>()
}
