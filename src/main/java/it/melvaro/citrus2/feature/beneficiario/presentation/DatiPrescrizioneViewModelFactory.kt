/*
 * Builds DatiPrescrizioneViewModel for ViewModelProviders, filling its three constructor arguments
 * from the fragment-bound Kodein context it receives.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

class DatiPrescrizioneViewModelFactory(private val kodeinContext: NoArgSimpleBindingKodein<Fragment>) :
  ViewModelProvider.Factory {

  /**
   * modelClass is not read; each instance() call resolves the constructor parameter at its
   * position by type.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return DatiPrescrizioneViewModel(
      kodeinContext.instance(),
      kodeinContext.instance(),
      kodeinContext.instance()
    ) as T
  }
}
