/*
 * Carries an optional action, title and text, any of which may be null.
 */
package it.melvaro.citrus2.library.base.domain.model.contesto

data class InfoMessageModel (
    val action      : String?,
    val title       : String?,
    val text        : String?
)
