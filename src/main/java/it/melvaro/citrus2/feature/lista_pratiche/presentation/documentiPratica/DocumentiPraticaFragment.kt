/*
 * Shows the documents of one practice, whose number comes from navigation arguments, and opens a
 * chosen document as a PDF. Loading starts in onCreate. The UI is wired up only in
 * onAuthenticated, which observes the view model's document list and its success flag. A null list
 * leads to an error dialog, an empty list to a notice dialog, and anything else to a rebuilt list
 * adapter. Tapping an item asks the view model for that PDF. When success turns true, the bytes
 * are written to a file and handed to an external viewer through a FileProvider URI.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.documentiPratica

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.lista_pratiche.presentation.documentiPratica.adapter.DocumentoPraticaAdapter
import it.melvaro.citrus2.library.base.delegate.FragmentViewBindingDelegate
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioDocumentiPraticaBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_lista_pratiche.R as ModuleR

import org.kodein.di.generic.instance

class DocumentiPraticaFragment : BaseContainerFragment() {

    /**
     * Supplies numPratica, which onCreate passes to the view model.
     */
    private val args by navArgs<DocumentiPraticaFragmentArgs>()

    override val layoutResourceId: () -> Int = { ModuleR.layout.feature_dettaglio_documenti_pratica }
    private val hasToolbar = true
    override fun requiresAuthNavigation() = hasToolbar
    override val loadingView: View
        get() = binding.progressBar.progress

    /**
     * The binding comes from this delegate, which is why inflateBinding returns null.
     */
    private val binding by FragmentViewBindingDelegate(FeatureDettaglioDocumentiPraticaBinding::class.java, this)
    private val viewModel: DocumentiPraticaViewModel by instance()

    // State changes need no handling on this screen
    private val stateObserver = Observer<DocumentiPraticaViewModel.ViewState> { }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    // The binding is provided by the delegate, not inflated here
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    override val title: String
        get() = getString(ModuleR.string.documenti)

    /**
     * The first adapter uses whatever documenti holds at this moment, possibly null if loading has
     * not finished. The documenti observer below replaces it once a non-empty list arrives.
     */
    override fun onAuthenticated() {
        observe(viewModel.stateLiveData, stateObserver)

        binding.documentiPraticaRecyclerView.apply {
            // The click callback drops null tokens. Only a non-null token reaches loadPdf, whose
            // outcome is reported through success.
            adapter = DocumentoPraticaAdapter(
                viewModel.documenti.value,
                BitmapFactory.decodeResource(context?.resources, R.drawable.pdf_icon_square),
                { token -> token?.let { viewModel.loadPdf(it) } }
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        // For example, an empty list shows the notice dialog, while a list of two documents
        // rebuilds the adapter through populateList.
        viewModel.documenti.observe(viewLifecycleOwner, Observer {
            if(it == null) showExceptionDialog()
            else if(it.isEmpty()) showEmptyDialog()
            else populateList()
        })


        // Only true opens a document; false or null does nothing.
        viewModel.success.observe(viewLifecycleOwner, Observer {
            if(it == true) {
                val file = Utils.createFile(requireContext(), false)
                // pdf must already hold bytes when success becomes true, since the !! throws
                // otherwise.
                file.writeBytes(viewModel.pdf.value!!)
                // getUriForFile rejects a file or authority that does not match a FileProvider
                // declared for the app.
                val uri = FileProvider.getUriForFile(requireContext(), "it.melvaro.citrus2.fileprovider", file)
                requireContext().grantUriPermission(
                    requireContext().packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                )

                // The intent carries its own read grant, so the chosen viewer can open the content
                // URI. The null chooser title leaves the system default.
                val intent = Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                requireContext().startActivity(Intent.createChooser(intent, null))

            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The practice number is set before the load call that follows.
        viewModel.setInput(args.numPratica)

        // Only IllegalArgumentException is caught here; it shows the same dialog as a null
        // document list.
        try {
            viewModel.loadDocumentiPratica()
        } catch(e: IllegalArgumentException) {
            showExceptionDialog()
        }
    }

    /**
     * Pressing OK leaves the screen by navigating up, then closes the dialog.
     */
    private fun showExceptionDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.attenzioneTitle)
            .setMessage(ModuleR.string.documentiPratica_eccezione)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                findNavController().navigateUp()
                dialog.cancel()
            }
            .show()
    }

    private fun showEmptyDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.attenzioneTitle)
            .setMessage(ModuleR.string.noDocumentiPratica)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                findNavController().navigateUp()
                dialog.cancel()
            }
            .show()
    }

    /**
     * A new adapter is built from the current list on each call rather than reusing the old one.
     * refresh is then called on that new instance.
     */
    private fun populateList() {
        binding.documentiPraticaRecyclerView.apply {
            adapter = DocumentoPraticaAdapter(
                viewModel.documenti.value,
                BitmapFactory.decodeResource(this@DocumentiPraticaFragment.context?.resources, R.drawable.pdf_icon_square),
                { token -> token?.let { viewModel.loadPdf(it) } }
            )
        }
        (binding.documentiPraticaRecyclerView.adapter as DocumentoPraticaAdapter).refresh()
    }

}
