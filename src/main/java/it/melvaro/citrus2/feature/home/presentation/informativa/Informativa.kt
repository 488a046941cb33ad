/*
 * One privacy-notice entry: an image id, two string resource ids and the already resolved body
 * text.
 */
package it.melvaro.citrus2.feature.home.presentation.informativa

import androidx.annotation.StringRes

data class Informativa(
    val image: Int,
    @param:StringRes val titolo: Int,
    @param:StringRes val sottotitolo: Int,
    val contenuto: String
)
