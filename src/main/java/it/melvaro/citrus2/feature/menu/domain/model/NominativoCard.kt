/*
 * Pairs a nullable beneficiario string with a nullable PmedCardDomainModel; either may be absent.
 */
package it.melvaro.citrus2.feature.menu.domain.model

import it.melvaro.citrus2.library.base.domain.model.contesto.PmedCardDomainModel

data class NominativoCard(val beneficiario: String?, val pmedCard: PmedCardDomainModel?)
