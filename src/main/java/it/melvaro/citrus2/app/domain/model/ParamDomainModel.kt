/*
 * Holds one parameter's six fields, all nullable, and is Parcelable so it can travel in Android
 * bundles.
 */
package it.melvaro.citrus2.app.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ParamDomainModel(
    val action: String?,
    val position: String?,
    val moment: String?,
    val title: String?,
    val text: String?,
    val name: String?
) : Parcelable
