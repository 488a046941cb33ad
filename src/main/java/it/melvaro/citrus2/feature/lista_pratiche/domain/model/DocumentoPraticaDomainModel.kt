/*
 * Groups a document type and path with an optional preview bitmap that may be null.
 */
package it.melvaro.citrus2.feature.lista_pratiche.domain.model

import android.graphics.Bitmap

data class DocumentoPraticaDomainModel(
    val type: String,
    val path: String,
    val previewImg: Bitmap?,
)
