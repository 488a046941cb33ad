/*
 * Describes one page request by its offset, page size and pratica type.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

import it.melvaro.citrus2.library.base.domain.model.pratica.TipoPraticaDomainModel

data class PaginaPraticaDomainModel(
    val offset: Int,
    val pageSize: Int,
    val tipoPratica: TipoPraticaDomainModel
) {

    // Constants
    companion object {
        /**
         * Callers may pass this as the page size, but the constructor never applies it as a
         * default.
         */
        const val DEFAULT_PAGE_SIZE = 10
    }
}
