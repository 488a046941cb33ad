/*
 * Lists the user's messages. After authentication the fragment asks the view model to load the
 * messages, then observes its state. On success it fills the RecyclerView with a MessaggiAdapter
 * over the list read from the view model. The binding is lateinit and inflated with data binding,
 * so inflateBinding must run before the observer or loadingView reads it.
 */
package it.melvaro.citrus2.feature.menu.presentation.messaggi

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.menu.domain.model.MessaggioDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureMessaggiFragmentBinding
import it.melvaro.citrus2.module_feature_menu.R
import java.util.Locale
import org.kodein.di.generic.instance

class MessaggiFragment : BaseContainerFragment() {

    private val viewmodel: MessaggiViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel
    private lateinit var binding: FeatureMessaggiFragmentBinding
    private lateinit var navController: NavController

    override val layoutResourceId: () -> Int = { R.layout.feature_messaggi_fragment }

    override fun requiresAuthNavigation(): Boolean = true

    private val stateObserver = Observer<MessaggiViewModel.ViewState> { viewState ->
        if (viewState.isSuccess) {
            // The list comes from viewmodel.messaggi, not from the state; a null value skips the
            // list setup.
            val local = viewmodel.messaggi.value as List<MessaggioDomainModel>?
            if (local != null) {
                // Each success state builds a new adapter and layout manager, replacing the
                // previous ones.
                val adapter = MessaggiAdapter(requireContext(), local)
                binding.messaggiRecyclerView.setHasFixedSize(true)
                binding.messaggiRecyclerView.layoutManager = LinearLayoutManager(
                    binding.messaggiRecyclerView.context
                )
                binding.messaggiRecyclerView.adapter = adapter
            }
        }
        // With no messages the progress view is hidden and titleText shown.
        if (viewState.isNoMessages) {
            binding.progressBar.progress.visibility = View.GONE
            binding.titleText.visibility = View.VISIBLE
        }
        if (viewState.isError) {
            binding.titleText.visibility = View.VISIBLE
        }
    }

    /**
     * A fixed Italian locale keeps the uppercasing the same on any device locale.
     */
    override val title: String?
        get() = getString(R.string.messaggi_titolo).uppercase(Locale.ITALIAN)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate<FeatureMessaggiFragmentBinding>(
            inflater,
            layoutResourceId(),
            container,
            false
        ).apply {
            // Lets LiveData used in the layout's binding expressions update, and stop with the
            // view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(viewmodel)
        }

        return binding
    }

    override fun onAuthenticated() {
        // The load is started before the observer is attached; stateLiveData still delivers its
        // latest value once the observer is added.
        viewmodel.caricaMessaggi()
        observe(viewmodel.stateLiveData, stateObserver)
        navController = findNavController()
    }

    /**
     * Reading this before inflateBinding throws, since binding is lateinit.
     */
    override val loadingView: View
        get() = binding.progressBar.progress
}
