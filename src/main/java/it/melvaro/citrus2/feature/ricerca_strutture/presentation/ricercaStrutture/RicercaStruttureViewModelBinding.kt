/*
 * Subclassing Kodein's TypeReference keeps the full RicercaStruttureViewModel type available at
 * runtime for binding.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import org.kodein.di.TypeReference

class RicercaStruttureViewModelBinding : TypeReference<RicercaStruttureViewModel>()
