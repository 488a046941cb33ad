/*
 * Defines a Parcelable claim contract exposing numPratica, an optional tipoPratica, danni and
 * note.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

import android.os.Parcelable

interface PraticaDomainModel : Parcelable {

    val numPratica: String

    val tipoPratica: TipoPraticaDomainModel?

    val danni: List<CitrusDannoDomainModel>?

    val note: String?
}
