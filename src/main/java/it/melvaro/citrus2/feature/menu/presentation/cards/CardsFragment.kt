/*
 * Shows a list of cards and opens a chosen card's PDF in an outside viewer. onAuthenticated asks
 * CardsViewModel to load cards and subscribes stateObserver to its state, and each emitted state
 * then drives the UI. A success state fills the RecyclerView with a CardsAdapter whose row
 * callback is viewmodel::getPDF. A PDF-loaded state writes the bytes to a new file, exposes it
 * through FileProvider and launches a chooser. createPdfFile and the observer share
 * currentFilePath, which must be set before it is read.
 */
package it.melvaro.citrus2.feature.menu.presentation.cards

import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureCardsFragmentBinding
import it.melvaro.citrus2.module_feature_menu.R
import org.kodein.di.generic.instance
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CardsFragment : BaseContainerFragment() {

    override fun requiresAuthNavigation(): Boolean = false

    private val viewmodel: CardsViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    private lateinit var binding: FeatureCardsFragmentBinding
    private lateinit var navController: NavController
    override val layoutResourceId: () -> Int = { R.layout.feature_cards_fragment }


    /**
     * Set only inside createPdfFile, so reading it before a PDF file has been created throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentFilePath: String

    // Creates a timestamped PDF file in the app's documents folder and remembers its path
    private fun createPdfFile() = File.createTempFile(
        "card_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ITALY).format(Date())}",
        ".pdf",
        requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
    ).also {
        currentFilePath = it.absolutePath
    }

    val hasCustomLayout: Boolean = true
    override val loadingView: View
        get() = binding.progressBar.progress

    /**
     * Each flag is checked on its own, so a state with several flags set runs every matching
     * branch in the order written.
     */
    private val stateObserver = Observer<CardsViewModel.ViewState> { state ->
        with(state) {
            if (isSuccess)
                // If the cards LiveData holds null, a success state leaves the list unchanged.
                viewmodel.cards.value?.also { listCards ->
                    binding.cardsRecyclerView.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(context)
                        addItemDecoration(
                            DividerItemDecoration(
                                context,
                                DividerItemDecoration.VERTICAL
                            )
                        )
                        // Passing getPDF lets a row ask the view model for that card's PDF, and
                        // the result comes back here as an isLoadPdf state.
                        adapter = CardsAdapter(
                            requireContext(),
                            listCards,
                            viewmodel::getPDF
                        )
                    }
                }
            if (isNoCards) {
                binding.progressBar.progress.visibility = View.GONE
                binding.emptyListView.visibility = View.VISIBLE
            }
            if (isError) binding.emptyListView.visibility = View.VISIBLE
            if (isLoadPdf) {
                // Expects pdf to hold the bytes by the time isLoadPdf is set, and a null value
                // throws here.
                createPdfFile().writeBytes(viewmodel.pdf.value!!)
                // The authority string must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val path = FileProvider.getUriForFile(
                    requireContext(),
                    "it.melvaro.citrus2.fileprovider",
                    File(currentFilePath)
                )
                binding.progressBar.progress.visibility = View.GONE
                with(requireContext()) {
                    grantUriPermission(packageName, path, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    val intent = Intent(Intent.ACTION_VIEW)
                        .setDataAndType(path, "application/pdf")
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    startActivity(Intent.createChooser(intent, null))
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // The binding stored here is what stateObserver and loadingView read, so inflation must
        // happen before any state arrives.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    override fun onAuthenticated() {
        viewmodel.loadCards()
        // The observer is tied to this fragment's lifecycle through the observe extension, so it
        // starts handling states after loadCards has been requested.
        observe(viewmodel.stateLiveData, stateObserver)
        navController = findNavController()
    }

    /**
     * The title string is upper-cased with Italian locale rules.
     */
    override val title: String
        get() = getString(R.string.cards_titolo).toUpperCase(Locale.ITALIAN)

}
