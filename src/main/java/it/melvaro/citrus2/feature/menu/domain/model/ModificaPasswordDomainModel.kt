/*
 * Bundles the non-null strings passed to MenuRepository.changePassword; nothing here checks that
 * newPassword equals confirmNewPassword.
 */
package it.melvaro.citrus2.feature.menu.domain.model

data class ModificaPasswordDomainModel(val category: String, val codiceFiscale: String,
                                       val oldPassword: String, val newPassword: String,
                                       val confirmNewPassword: String)
