/*
 * Describes a store of DDR items that is filled, cleared and counted, and read page by page
 * through an Int-keyed DataSource factory.
 */
package it.melvaro.citrus2.feature.lista_pratiche.data.repository

import androidx.paging.DataSource
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDataModel

interface DdrPageCache {
    fun pageSourceFactory(): DataSource.Factory<Int, DDRDataModel>
    fun storeDdrs(ddrList: List<DDRDataModel>)
    fun clearDdrs()
    fun count(): Int

}
