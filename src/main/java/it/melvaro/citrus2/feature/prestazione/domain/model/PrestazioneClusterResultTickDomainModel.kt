/*
 * Wraps a cluster result with a nullable tick flag, kept mutable in place as a var, and an
 * optional PacchettoType.
 */
package it.melvaro.citrus2.feature.prestazione.domain.model

import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.domain.model.pratica.PrestazioneClusterResultDomainModel

data class PrestazioneClusterResultTickDomainModel (
        val prestCluster: PrestazioneClusterResultDomainModel,
        var tick: Boolean?,
        val tipo: PacchettoType?
)
