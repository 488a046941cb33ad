/*
 * Immutable pairing of one SedeDomainModel with a list of PrestazioneDomainModel values.
 */
package it.melvaro.citrus2.library.base.domain.model.pic

data class SedePrestazioneDomainModel(
	val sede: SedeDomainModel,
	val prestazioneList: List<PrestazioneDomainModel>
)
