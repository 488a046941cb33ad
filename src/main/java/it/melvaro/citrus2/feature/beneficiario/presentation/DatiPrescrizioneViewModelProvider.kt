/*
 * Serves as the Kodein creator for DatiPrescrizioneViewModel by asking the fragment's
 * ViewModelStore for it.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.beneficiario.presentation.datiPrescrizione.DatiPrescrizioneViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object DatiPrescrizioneViewModelProvider : (NoArgSimpleBindingKodein<Fragment>) -> DatiPrescrizioneViewModel {
  override fun invoke(singleton: NoArgSimpleBindingKodein<Fragment>): DatiPrescrizioneViewModel {
    // A stored instance is returned as is; the factory runs only when the store has none yet.
    return ViewModelProviders.of(
      singleton.context,
      DatiPrescrizioneViewModelFactory(singleton)
    )[DatiPrescrizioneViewModel::class.java]
  }
}
