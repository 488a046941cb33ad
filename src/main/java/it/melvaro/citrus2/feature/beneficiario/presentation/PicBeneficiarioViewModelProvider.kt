/*
 * Serves as the Kodein creator for PicBeneficiarioViewModel by asking the fragment's
 * ViewModelStore for it.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein

object PicBeneficiarioViewModelProvider : (NoArgSimpleBindingKodein<Fragment>) -> PicBeneficiarioViewModel {
  override fun invoke(singleton: NoArgSimpleBindingKodein<Fragment>): PicBeneficiarioViewModel {
    // A stored instance is returned as is; the factory runs only when the store has none yet.
    return ViewModelProviders.of(
      singleton.context,
      PicBeneficiarioViewModelFactory(singleton)
    )[PicBeneficiarioViewModel::class.java]
  }
}
