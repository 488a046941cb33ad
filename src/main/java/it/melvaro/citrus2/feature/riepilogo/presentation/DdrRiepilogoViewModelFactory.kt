/*
 * Supplies ViewModelProvider with DdrRiepilogoViewModel instances whose three constructor
 * arguments come from the Kodein binding that created the factory.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import it.melvaro.citrus2.feature.riepilogo.domain.usecase.RiepilogoUseCase
import it.melvaro.citrus2.feature.riepilogo.presentation.riepilogoDDR.DdrRiepilogoViewModel
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.DDRBin
import org.kodein.di.bindings.NoArgSimpleBindingKodein
import org.kodein.di.generic

class DdrRiepilogoViewModelFactory(private val diContext: NoArgSimpleBindingKodein<*>) : ViewModelProvider.Factory {

    /**
     * Builds a DdrRiepilogoViewModel whatever modelClass is passed; the cast to U holds because
     * the module shown only requests that class.
     */
    override fun <U : ViewModel> create(modelClass: Class<U>): U {

       // Each argument is resolved as an untagged binding (null tag) at creation time, in
       // constructor order: AuthState, DDRBin, then RiepilogoUseCase.
       return DdrRiepilogoViewModel(
           diContext.dkodein.Instance(generic<AuthState>(), null),
               diContext.dkodein.Instance(generic<DDRBin>(), null),
         diContext.dkodein.Instance(generic<RiepilogoUseCase>(), null),
            ) as U

    }
}
