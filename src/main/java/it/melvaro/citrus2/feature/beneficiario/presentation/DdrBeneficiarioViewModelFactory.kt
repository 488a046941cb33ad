/*
 * Builds DdrBeneficiarioViewModel for ViewModelProviders, filling its two constructor arguments
 * from the fragment-bound Kodein context it receives.
 */
package it.melvaro.citrus2.feature.beneficiario.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.melvaro.citrus2.feature.beneficiario.presentation.ddrBeneficiario.DdrBeneficiarioViewModel
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic.instance

class DdrBeneficiarioViewModelFactory(private val kodeinContext: NoArgSimpleBindingKodein<Fragment>) :
  ViewModelProvider.Factory {

  /**
   * modelClass is not read; each instance() call resolves the constructor parameter at its
   * position by type.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return DdrBeneficiarioViewModel(
      kodeinContext.instance(),
      kodeinContext.instance()
    ) as T
  }
}
