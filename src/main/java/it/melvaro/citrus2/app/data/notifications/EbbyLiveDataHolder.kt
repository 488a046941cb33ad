/*
 * Wraps a private MutableLiveData of EbbyDomainModel, created empty when the holder is built.
 */
package it.melvaro.citrus2.app.data.notifications

import androidx.lifecycle.MutableLiveData

import it.melvaro.citrus2.library.base.domain.model.ebby.EbbyDomainModel

class EbbyLiveDataHolder {
    private val liveData=MutableLiveData<EbbyDomainModel>()
}
