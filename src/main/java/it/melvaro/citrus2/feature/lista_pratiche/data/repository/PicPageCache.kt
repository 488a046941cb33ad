/*
 * Describes a store of PIC items that is filled, cleared and counted, and read page by page
 * through an Int-keyed DataSource factory.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository

import androidx.paging.DataSource
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDataModel

interface PicPageCache {
    fun pageSourceFactory(): DataSource.Factory<Int, PICDataModel>
    fun storePics(picList: List<PICDataModel>)
    fun clearPics()
    fun count(): Int

}
