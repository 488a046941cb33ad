/*
 * Holds checked Ebby data as a Serializable value; urlBase and xsso stay reassignable.
 */
package it.melvaro.citrus2.library.base.domain.model.ebby

import java.io.Serializable

data class EbbyDomainModel(val url: String?,
                           val error: String?,
                           var urlBase: String?,
                           var xsso: String?): Serializable
