/*
 * Serves as the Kodein creator for DdrBeneficiarioViewModel by asking the fragment's
 * ViewModelStore for it.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario.DdrBeneficiarioViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object DdrBeneficiarioViewModelProvider : (NoArgSimpleBindingKodein<Fragment>) -> DdrBeneficiarioViewModel {
  override fun invoke(singleton: NoArgSimpleBindingKodein<Fragment>): DdrBeneficiarioViewModel {
    // A stored instance is returned as is; the factory runs only when the store has none yet.
    return ViewModelProviders.of(
      singleton.context,
      DdrBeneficiarioViewModelFactory(singleton)
    )[DdrBeneficiarioViewModel::class.java]
  }
}
