/*
 * Holds one nullable Boolean, so prestazioneValida has three states: true, false or null.
 */
package it.melvaro.citrus2.library.base.domain.model.pratica

data class VerifyTerapiaDomainModel(
    val prestazioneValida: Boolean?
)
