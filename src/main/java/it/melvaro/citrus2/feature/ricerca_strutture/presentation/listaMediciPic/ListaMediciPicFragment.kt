/*
 * Shows the doctors found in the structures passed as navigation arguments, one row per doctor,
 * and moves on once one is picked. When authentication completes, it takes the NavController,
 * starts observing the view model's state, flattens the argument array by doctor and binds the
 * result to the recycler view. A click stores the doctor only when a service type is already set
 * in the shared PIC data. The view model then emits a success state, and the observer asks for the
 * next step and navigates to it. Each resume marks the doctor result list as the current PIC
 * position.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaMediciPic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.ricerca_strutture.presentation.listaStrutture.ListaStruttureAdapter
import it.melvaro.citrus2.library.base.delegate.FragmentViewBindingDelegate
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureListaStruttureFragmentBinding
import it.melvaro.citrus2.module_feature_ricerca_strutture.R
import org.kodein.di.generic.instance

class ListaMediciPicFragment : BaseContainerFragment(),
    PICDataPositionSetter,
    ListaStruttureAdapter.ListaStruttureListener
{

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel
    override val layoutResourceId: () -> Int = { R.layout.feature_lista_strutture_fragment }
    override fun requiresAuthNavigation() = true
    override val loadingView: View? = null

    private val viewModel: ListaMediciPicViewModel by instance()

    private val binding by FragmentViewBindingDelegate(FeatureListaStruttureFragmentBinding::class.java, this)

    private val navArgs: ListaMediciPicFragmentArgs by navArgs()

    // Assigned in onAuthenticated and read only by navigateOnSuccess, so no navigation can happen
    // before authentication.
    private lateinit var navController: NavController

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    override val title get() = getString(R.string.text_CercaMedico)

    override fun onAuthenticated() {
        // Must be set before the observer is registered on the next line, because an
        // already-successful state may be delivered to it at once and navigateOnSuccess reads this
        // field.
        navController = findNavController()

        observe(viewModel.stateLiveData, viewStateObserver)

        // Two structures with two and one doctors give three rows; a structure whose medici is
        // null adds no row.
        val lista = viewModel.splitByDoctor(navArgs.lista.toList())

        val adapter = ListaStruttureAdapter(lista, this, requireContext())
        binding.let {
            it.recyclerView.setHasFixedSize(true)
            it.recyclerView.layoutManager = LinearLayoutManager(it.recyclerView.context)
            it.recyclerView.adapter = adapter
        }

    }


    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    override fun onClick(elemento: StrutturaResultDomainModel) {
        // With no service type chosen the click is ignored, so no success state is emitted and the
        // screen stays put.
        if (viewModel.hasTipoPrestazione()) {
            viewModel.selectDoctor(elemento)
        }
    }

    // Called from every onResume, so coming back to this screen restores the doctor list as the
    // current PIC position.
    override fun setCurrentposition() {
        viewModel.showDoctorList()
    }

    /** Navigates to the next step once a doctor has been selected */
    private val viewStateObserver = Observer<ListaMediciPicViewModel.ViewState> { viewState ->
        navigateOnSuccess(viewState)
    }

    private fun navigateOnSuccess(viewState: ListaMediciPicViewModel.ViewState) {
        // Loading and error states do nothing, and a null next step leaves the user on this
        // screen.
        if (viewState.isSuccess) {
            viewModel.getNextStep()?.let {
                navController.navigate(it)
            }
        }
    }
}
