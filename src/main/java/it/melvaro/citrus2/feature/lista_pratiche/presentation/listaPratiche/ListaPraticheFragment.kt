/*
 * Shows two horizontal lists of pratiche, PIC and DDR, filled from paged LiveData in
 * ListaPraticheViewModel. onAuthenticated sets up adapters and observers in one pass: each list's
 * progress bar follows its network state, and each list is swapped for an empty-state view when
 * the view model reports no data. Taps from PicAdapter either navigate through the nuovaPIC or
 * nuovaDDR actions or open the chosen pratica. Scroll positions are saved in onPause and restored
 * into new layout managers on the next setup. onResume selects the host activity's FAB section
 * from the user's roles.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche

import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.app.presentation.NavHostActivity
import it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.adapter.DdrAdapter
import it.melvaro.citrus2.feature.lista_pratiche.presentation.listaPratiche.adapter.PicAdapter
import it.melvaro.citrus2.library.base.delegate.FragmentViewBindingDelegate
import it.melvaro.citrus2.library.base.domain.model.NetworkState
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureListaPraticheFragmentBinding
import it.melvaro.citrus2.module_feature_lista_pratiche.R
import org.kodein.di.generic.instance
import timber.log.Timber

class ListaPraticheFragment : BaseContainerFragment(), PicAdapter.Listener {
    override val layoutResourceId = { R.layout.feature_lista_pratiche_fragment }

    private val showsToolbar = true

    /**
     * Resolved lazily through Kodein's instance() delegate, which also supplies it to the base
     * class as stateViewModel.
     */
    private val viewModel: ListaPraticheViewModel by instance()

    private val binding: FeatureListaPraticheFragmentBinding by FragmentViewBindingDelegate(
        FeatureListaPraticheFragmentBinding::class.java,
        this
    )

    override val title: String?
        get() = getString(R.string.title)

    /**
     * Held on the fragment rather than the view, so they outlive view recreation and can restore
     * each list's horizontal scroll position when the lists are set up again.
     */
    private var picListState: Parcelable? = null
    private var ddrListState: Parcelable? = null

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        return null
    }

    override val loadingView: View? = null

    override fun requiresAuthNavigation(): Boolean = true

    override fun onAuthenticated() {
        // Both lists start visible with their empty views hidden, so the screen shows no stale
        // empty message before the first observer values arrive.
        setFunctionName("LISTA_PRATICHE_LIST")
        Timber.i("flow-init ${ListaPraticheFragment::class.java.simpleName}")
        viewModel.refreshIfTriggered()

        // Abilitiamo e rendiamo visibile la lista
        binding.picRecyclerView.visibility = View.VISIBLE
        binding.picNoPratica.root.visibility = View.GONE

        binding.ddrRecyclerView.visibility = View.VISIBLE
        binding.ddrNoPratica.root.visibility = View.GONE

        // The speed dial is expanded when the user has a PIC or DDR role and collapsed otherwise.
        if(viewModel.hasPicOrDdrRole()){
            (requireActivity() as NavHostActivity).expandSpeedDialOnList()
        } else {
            (requireActivity() as NavHostActivity).collapseSpeedDialOnList()
        }

        // The fragment is passed as the listener, so item taps reach onItemClicked and
        // onPraticaClick.
        val picAdapter = PicAdapter(this)
        binding.picRecyclerView.run {
            setHasFixedSize(true)
            adapter = picAdapter
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false).apply {
                    // The state saved in onPause is applied to the new layout manager; on the
                    // first setup it is null and the list starts at its beginning.
                    picListState?.let {
                        this.onRestoreInstanceState(it)
                    }
                }
        }

        val ddrAdapter = DdrAdapter()
        binding.ddrRecyclerView.run {
            setHasFixedSize(true)
            adapter = ddrAdapter
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false).apply {
                    ddrListState?.let {
                        this.onRestoreInstanceState(it)
                    }
                }
        }

        viewModel.ddrPagedList.observe(viewLifecycleOwner) {
            // Skips resubmitting a list equal to the one already shown, for example when LiveData
            // re-delivers its last value to this observer after the view is recreated.
            if (it != ddrAdapter.currentList) {
                ddrAdapter.submitList(it)
            }
        }

        viewModel.picPagedList.observe(viewLifecycleOwner) {
            if (it != picAdapter.currentList) {
                picAdapter.submitList(it)
            }
        }

        // Only LOADING shows the DDR progress bar; LOADED and every other state hide it.
        viewModel.ddrNetworkState.observe(viewLifecycleOwner) { networkState ->
            when (networkState) {
                NetworkState.LOADED -> {
                    binding.ddrProgressBar.progress.visibility = View.GONE
                }
                NetworkState.LOADING -> {
                    binding.ddrProgressBar.progress.visibility = View.VISIBLE
                }
                else -> {
                    binding.ddrProgressBar.progress.visibility = View.GONE
                }
            }

        }

        viewModel.picNetworkState.observe(viewLifecycleOwner) { networkState ->
            when (networkState) {
                NetworkState.LOADED -> {
                    binding.picProgressBar.progress.visibility = View.GONE
                }
                NetworkState.LOADING -> {
                    binding.picProgressBar.progress.visibility = View.VISIBLE
                }
                else -> {
                    binding.picProgressBar.progress.visibility = View.GONE
                }
            }

        }

        // true hides the list at once, false shows it and hides the empty message, and null
        // changes nothing.
        viewModel.picShowTextEmpty.observe(viewLifecycleOwner) { dataIsLoaded ->
            when (dataIsLoaded) {
                true -> {
                    binding.picRecyclerView.visibility = View.GONE
                    // Mostra il messaggio di lista vuota dopo un breve ritardo, se la lista è ancora nascosta
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (view != null && binding.picRecyclerView.visibility == View.GONE) {
                            binding.picNoPratica.root.visibility = View.VISIBLE
                        }
                    }, 800)

                }
                false -> {
                    binding.picRecyclerView.visibility = View.VISIBLE
                    binding.picNoPratica.root.visibility = View.GONE
                }
                null -> {}
            }
        }

        // Same rules as the PIC observer, applied to the DDR list and its empty view.
        viewModel.ddrShowTextEmpty.observe(viewLifecycleOwner) { dataIsLoaded ->
            when (dataIsLoaded) {
                true -> {
                    binding.ddrRecyclerView.visibility = View.GONE
                    // Mostra il messaggio di lista vuota dopo un breve ritardo, se la lista è ancora nascosta
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (view != null && binding.ddrRecyclerView.visibility == View.GONE) {
                            binding.ddrNoPratica.root.visibility = View.VISIBLE
                        }
                    }, 800)

                }
                false -> {
                    binding.ddrRecyclerView.visibility = View.VISIBLE
                    binding.ddrNoPratica.root.visibility = View.GONE
                }
                null -> {}
            }
        }

        viewModel.popupError.observe(viewLifecycleOwner) {

        }
    }

    override fun onItemClicked(etichetta: String) {
        // Only the labels "nuovaPIC" and "nuovaDDR" map to a destination; any other label gives
        // null and the tap is ignored.
        val navDirections = when (etichetta) {
            "nuovaPIC" -> ListaPraticheDirections.actionNuovaPIC()
            "nuovaDDR" -> ListaPraticheDirections.actionNuovaDDR()
            else -> null
        }
        if (navDirections != null) {
            findNavController().navigate(navDirections)
        }
    }

    override fun onPause() {
        super.onPause()
        // The DDR scroll state is saved only when the PIC layout manager yields a non-null state,
        // so both saved states are updated together.
        if (binding.picRecyclerView.layoutManager?.onSaveInstanceState() != null) {
            picListState = binding.picRecyclerView.layoutManager?.onSaveInstanceState()!!
            ddrListState = binding.ddrRecyclerView.layoutManager?.onSaveInstanceState()!!
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the FAB section is selected again after returning from
        // another screen.
        openNavHostSection()
        // Clears the progress bar left visible by onPraticaClick after returning from a
        // pratica.
        binding.progressBar.progress.visibility = View.GONE
    }

    // Seleziona la sezione del NavHost in base al ruolo dell'utente
    private fun openNavHostSection() {
        // A PIC role takes precedence and selects "ddr"; only without it does a DDR role select
        // "pic", and with neither role nothing is selected.
        if (viewModel.hasPicRole()) {
            (requireActivity() as NavHostActivity).selectFabActionDelayed("ddr")
        } else if (viewModel.hasDdrRole()) {
            (requireActivity() as NavHostActivity).selectFabActionDelayed("pic")
        }
    }

    override fun onPraticaClick(pratica: PICDomainModel) {
        // The progress bar stays visible while navigation runs and is hidden again by onResume
        // when the user comes back.
        binding.progressBar.progress.visibility = View.VISIBLE
        findNavController().navigate(
            ListaPraticheDirections.actionPratica(pratica)
        )
    }

    companion object

}
