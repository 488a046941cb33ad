/*
 * Publishes one nullable camera result item to observers through LiveData.
 */
package it.melvaro.citrus2.library.base.domain.model

import androidx.lifecycle.MutableLiveData

class CameraFileHandler {
    val resultItem: MutableLiveData<ResultItem?> = MutableLiveData()
}
