/*
 * Shows the signed-in user's profile. Once authentication completes, it asks the view model to
 * populate the profile, binds four RecyclerViews to the contact, family, policy and coverage
 * LiveData, and hides a card when its list is null or empty. Tapping a coverage row asks the view
 * model for a document. The state observer then writes the returned body to a temporary PDF in the
 * app's external documents folder, exposes it through a FileProvider URI and opens a chooser to
 * view it. The binding is created in inflateBinding, and the NavController and click listeners are
 * set in onAuthenticated, which every later callback relies on.
 */
package it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente

import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter.DettaglioCoperturaAdapter
import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter.FamiliareAdapter
import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter.PolizzaAdapter
import it.melvaro.citrus2.feature.profilo_utente.presentation.profiloUtente.adapter.RecapitoAdapter
import it.melvaro.citrus2.feature.profilo_utente.presentation.util.PageIndicatorDecoration
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.DividerItemDecorationNoLast
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureProfiloUtenteBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R
import java.io.File
import org.kodein.di.generic.instance

class ProfiloUtenteFragment : BaseContainerFragment() {

    private lateinit var binding: FeatureProfiloUtenteBinding
    private lateinit var navController: NavController
    /**
     * Set by createDocumentFile and read immediately afterwards by the state observer; because the
     * property is lateinit, reading it before any document has been written throws.
     */
    private lateinit var currentFilePath: String

    override val layoutResourceId: () -> Int = { R.layout.feature_profilo_utente }

    private val viewModel: ProfiloUtenteViewModel by instance()

    // Opens the downloaded PDF once the document request succeeds
    private val stateObserver = Observer<ProfiloUtenteViewModel.ViewState> { state ->

        // The success state stays in the LiveData, so a recreated view sees it again; the body is
        // taken from the view model once and a later delivery finds none.
        val body = if (state.isSuccess) viewModel.takeDocument() else null
        if (body != null) {
            val document = createDocumentFile()
            val documentBytes = body.bytes()
            document.writeBytes(documentBytes)
            // The file must lie in a path that the provider behind FILE_PROVIDER exposes, and the
            // authority must match the declared provider, otherwise getUriForFile throws
            // IllegalArgumentException.
            val fileUri: Uri = FileProvider.getUriForFile(
                requireContext(),
                FILE_PROVIDER, File(currentFilePath)
            )

            // Grants read access on the URI to this app's own package name; the viewing app gets
            // its access from the flag added to the intent below.
            requireContext().grantUriPermission(
                requireContext().packageName, fileUri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )

            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, "application/pdf")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser shows the system picker even when a default PDF viewer is set; the null
            // title leaves the platform's default title.
            requireContext().startActivity(Intent.createChooser(intent, null))
        }

        if (state.isError) {
            // The title comes from the app-level R class and the message from this module's R
            // class.
            showResDialog(
                it.melvaro.citrus2.R.string.attenzioneTitle,
                R.string.copertura_documento_error
            )
        }
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {

        binding =
            DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Setting the view's lifecycle owner lets LiveData expressions in the layout update, and
        // stop updating, with the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override val title get() = getString(R.string.profilo_titolo)

    override fun requiresAuthNavigation(): Boolean = true

    override val loadingView: View
        get() = binding.progressBar.progress

    override fun onAuthenticated() {

        // Loading starts before the observers below are attached; LiveData still delivers the
        // latest value to each observer once it becomes active.
        viewModel.populateProfile()

        observe(viewModel.stateLiveData, stateObserver)

        navController = this.findNavController()

        // fourthList scrolls horizontally with a page-indicator decoration and later receives the
        // contacts adapter.
        binding.fourthList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(PageIndicatorDecoration())
        }

        binding.secondList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecorationNoLast(context))
        }

        binding.thirdList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecorationNoLast(context))
        }

        // Unlike secondList and thirdList, firstList receives its divider decoration only when
        // coverage details arrive.
        binding.firstList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        // secondIcon leads to actionToModificaAnagrafica through navigateToFirstAction, and
        // firstIcon leads to actionToModificaContatti through navigateToSecondAction.
        binding.secondIcon.setOnClickListener { navigateToFirstAction(it) }

        binding.firstIcon.setOnClickListener { navigateToSecondAction(it) }


        viewModel.let {
            it.contacts.observe(viewLifecycleOwner) { recapiti ->
                if (recapiti.isNullOrEmpty()) {
                    binding.seventhCard.visibility = View.GONE
                } else {
                    // canModifyContacts is read each time a new list arrives, so each adapter
                    // keeps the value it had at that moment.
                    binding.fourthList.adapter =
                        RecapitoAdapter(
                            recapiti,
                            viewModel.canModifyContacts()
                        )
                }
            }

            it.family.observe(viewLifecycleOwner) { familiari ->
                if (familiari.isNullOrEmpty()) {
                    binding.fourthCard.visibility = View.GONE
                } else {
                    binding.secondList
                        .adapter = FamiliareAdapter(familiari)
                }
            }

            it.policies.observe(viewLifecycleOwner) { polizze ->

                if (polizze.isNullOrEmpty()) {
                    binding.sixthCard.visibility = View.GONE
                } else {
                    binding
                        .thirdList
                        .adapter = PolizzaAdapter(polizze)
                }
            }

            it.coverageDetails.observe(viewLifecycleOwner) { coperture ->

                if (coperture.isNullOrEmpty()) {
                    binding.thirdCard.visibility = View.GONE
                } else {
                    binding.firstList.addItemDecoration(DividerItemDecorationNoLast(requireContext()))
                    // The adapter is built from coverageDetails.value rather than the lambda
                    // argument; each row's callback hands its document id to getDocumento.
                    binding.firstList.adapter =
                        DettaglioCoperturaAdapter(viewModel.coverageDetails.value!!) { idDocumento ->
                            getDocumento(idDocumento)
                        }
                }
            }

        }

    }

    /**
     * Creates a uniquely named file, for example copertura_ followed by random digits and .pdf, in
     * the app-specific external Documents folder and stores its absolute path in currentFilePath.
     * getExternalFilesDir returns null when shared storage is unavailable, and the !! then throws.
     */
    private fun createDocumentFile(): File =

        File.createTempFile(
            "copertura_",
            ".pdf",
            requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!

        ).apply { currentFilePath = absolutePath }

    /**
     * Only forwards the id, which may be null, to the view model; the outcome reaches the screen
     * through stateObserver.
     */
    private fun getDocumento(idDocumento: String?) {
        viewModel.loadDocument(idDocumento)
    }

    private fun navigateToFirstAction(view: View) {
        navController.navigate(ProfiloUtenteFragmentDirections.actionToModificaAnagrafica())
    }

    private fun navigateToSecondAction(view: View) {
        navController.navigate(ProfiloUtenteFragmentDirections.actionToModificaContatti())
    }

    companion object {
        /**
         * Authority passed to FileProvider.getUriForFile when the downloaded PDF is shared with a
         * viewer.
         */
        const val FILE_PROVIDER = "it.melvaro.citrus2.fileprovider"
    }
}
