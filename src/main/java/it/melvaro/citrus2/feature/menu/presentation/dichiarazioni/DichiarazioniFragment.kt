/*
 * Drives the coverage-declaration screen: once authenticated, it asks the view model for data and
 * reacts to each state it emits. On success it fills a year list and a language list with
 * single-choice adapters whose taps call updateCanRequest, and canRequestLive then enables or
 * disables the download button. Pressing the button calls getDichiarazione. A document state
 * writes the returned bytes to a new PDF in the app's external documents folder and opens it
 * through a FileProvider URI and a chooser. binding and currentFilePath are lateinit, so
 * inflateBinding must run before onAuthenticated, and createPdfFile before the URI is built.
 */
package it.melvaro.citrus2.feature.menu.presentation.dichiarazioni

import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.menu.domain.model.AnnoTickDomainModel
import it.melvaro.citrus2.feature.menu.domain.model.LinguaTickDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.DividerItemDecorationNoLast
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureDichiarazioniFragmentBinding
import it.melvaro.citrus2.module_feature_menu.R
import it.melvaro.citrus2.R as AppR
import okhttp3.ResponseBody
import org.kodein.di.generic.instance
import java.io.File

class DichiarazioniFragment(
) : BaseContainerFragment() {

    /**
     * A lambda rather than a value; inflateBinding invokes it to get the layout id.
     */
    override val layoutResourceId = { R.layout.feature_dichiarazioni_fragment }
    val dataBindingEnabled = true
    override fun requiresAuthNavigation(): Boolean = false
    private val viewmodel: DichiarazioniViewModel by instance()
    private lateinit var binding: FeatureDichiarazioniFragmentBinding

    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = viewmodel

    override val loadingView: View get() = binding.progressBar.progress

    override val title: String get() = getString(R.string.dichiarazioneDiCopertura)

    private lateinit var currentFilePath: String

    /**
     * Setting the lifecycle owner lets LiveData used by the layout's binding expressions update
     * the views. setViewModel gives those expressions the same view model this fragment observes.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId(),
            container,
            false
        )
        this.binding = binding as FeatureDichiarazioniFragmentBinding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    /**
     * Both result views start hidden, so nothing shows until the first state arrives.
     */
    override fun onAuthenticated() {
        binding.yesLayout.visibility = View.GONE
        binding.noText.visibility = View.GONE
        viewmodel.loadInitialData()

        observe(viewmodel.stateLiveData, ::onState)

        binding.docDownloadButton.setOnClickListener(::onDownloadClick)
        viewmodel.canRequestLive.observe(viewLifecycleOwner, ::onEnabledChanged)
    }

    /**
     * The flags are tested one after another, not as alternatives, so a state with several set
     * runs each matching block in this order.
     */
    private fun onState(state: DichiarazioniViewModel.ViewState) {

        if (state.isSuccess) {
            binding.yesLayout.visibility = View.VISIBLE
            binding.noText.visibility = View.GONE

            val annoList: List<AnnoTickDomainModel>? = viewmodel.annoTicksLive.value

            if (annoList != null) {
                binding.annoRecyclerView.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    // The adapter gets the LiveData's list itself, so the ticks it sets land on
                    // the view model's objects.
                    adapter = AnnoTickAdapter(annoList, ::verificaVisualizzazioneDocumento)
                    addItemDecoration(DividerItemDecorationNoLast(context))
                }
            }

            val linguaList: List<LinguaTickDomainModel>? = viewmodel.linguaTicksLive.value

            if (linguaList != null) {
                binding.languageRecyclerView.run {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(context)
                    adapter = LinguaTickAdapter(linguaList, ::verificaVisualizzazioneDocumento)
                    addItemDecoration(DividerItemDecorationNoLast(context))
                }
            }

            // Nothing is ticked yet (or the only year is): the button follows the lists from the
            // start, not only after a tap.
            verificaVisualizzazioneDocumento()
        }

        if (state.isNoDichiarazioni) {
            binding.progressBar.progress.visibility = View.GONE
            binding.yesLayout.visibility = View.GONE
            binding.noText.visibility = View.VISIBLE
        }

        if (state.isError) {
            binding.yesLayout.visibility = View.GONE
            binding.noText.visibility = View.VISIBLE
        }

        if (state.isDocumento) {
            binding.progressBar.progress.visibility = View.GONE
            val file = createPdfFile()
            // The !! throws if documentoLive holds no value. bytes() reads the whole response body
            // into memory before it is written.
            file.writeBytes((viewmodel.documentoLive.value!! as ResponseBody).bytes())
            // The authority string has to match a FileProvider declared for this app.
            // currentFilePath was just set by createPdfFile, so it names the file written above.
            val uri = FileProvider.getUriForFile(requireContext(), "it.melvaro.citrus2.fileprovider", File(currentFilePath))
            requireContext().grantUriPermission(requireContext().packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The read-grant flag lets whichever app handles the intent open the content URI.
            val viewPdf = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The system chooser tells the user when no app handles application/pdf.
            requireContext().startActivity(Intent.createChooser(viewPdf, null))
        }

        if (state.isDocumentoFailure) {
            binding.progressBar.progress.visibility = View.GONE
            showResDialog(AppR.string.attenzioneTitle, R.string.dichiarazioni_listaVuota)
        }
    }

    private fun onDownloadClick(view: View) {

        viewmodel.getDichiarazione()
    }

    private fun onEnabledChanged(enabled: Boolean) {
        binding.docDownloadButton.isEnabled = enabled
    }

    /**
     * Called by both adapters after a tap and once after the lists are set; the button state then
     * arrives through canRequestLive.
     */
    private fun verificaVisualizzazioneDocumento() {

        viewmodel.updateCanRequest()
    }

    private fun createPdfFile(): File {
        // getExternalFilesDir returns null when shared storage is unavailable, and the !! then
        // throws.
        val storageDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!
        // createTempFile inserts a generated part between prefix and suffix, so each download gets
        // a new file rather than overwriting the previous one.
        val tempFile = File.createTempFile("dichiarazione_", ".pdf", storageDir)
        currentFilePath = tempFile.absolutePath
        return tempFile
    }
}
