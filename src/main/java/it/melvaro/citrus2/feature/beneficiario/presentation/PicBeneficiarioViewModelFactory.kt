/*
 * Builds PicBeneficiarioViewModel for ViewModelProviders, filling its four constructor arguments
 * from the fragment-bound Kodein context it receives.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.melvaro.citrus2.feature.beneficiario.presentation.picBeneficiario.PicBeneficiarioViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

class PicBeneficiarioViewModelFactory(private val kodeinContext: NoArgSimpleBindingKodein<Fragment>) :
  ViewModelProvider.Factory {

  /**
   * modelClass is not read; each of the four instance() calls resolves the constructor parameter
   * at its position by type.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return PicBeneficiarioViewModel(
      kodeinContext.instance(),
      kodeinContext.instance(),
      kodeinContext.instance(),
      kodeinContext.instance()
    ) as T
  }
}
