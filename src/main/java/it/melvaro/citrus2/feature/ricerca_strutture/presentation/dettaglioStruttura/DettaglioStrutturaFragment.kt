/*
 * Shows the detail page for one structure passed in through the navigation arguments and turns
 * taps on its contact rows into outside intents. inflateBinding builds the data-bound layout and
 * gives it the view model, so the name, address and notes are filled by the layout's bindings.
 * Once the base class calls onAuthenticated, the structure is loaded into the view model, its
 * state is observed, and four click listeners are attached: report by email, show on a map, start
 * navigation and open street view. The binding must be inflated before onAuthenticated or
 * showNoteIscritto run, because both read it.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.dettaglioStruttura

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureDettaglioStrutturaFragmentBinding
import it.melvaro.citrus2.module_feature_ricerca_strutture.R

import org.kodein.di.generic.instance

class DettaglioStrutturaFragment : BaseContainerFragment() {

    /**
     * Kept as a lambda and called in inflateBinding to get the layout id passed to
     * DataBindingUtil.
     */
    override val layoutResourceId = { R.layout.feature_dettaglio_struttura_fragment }
    override val title: String get() = getString(R.string.titleStrutturaContatti)
    override fun requiresAuthNavigation(): Boolean = true
    /**
     * Assigned only in inflateBinding; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FeatureDettaglioStrutturaFragmentBinding
    override val loadingView: View? = null

    /**
     * The same instance is returned as stateViewModel and bound to the layout, so the base class
     * and the bindings see one state.
     */
    private val viewModel: DettaglioStrutturaViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    private val navArgs by navArgs<DettaglioStrutturaFragmentArgs>()
    /**
     * Kept as a single field so the same observer object is registered in onAuthenticated.
     */
    private val noteObserver = Observer<DettaglioStrutturaViewModel.ViewState> {
        showNoteIscritto(it)
    }

    private fun sendReportEmail(view: View) {
        val email = Intent(Intent.ACTION_SEND);
        email.type = "message/rfc822";
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
        email.putExtra(
            Intent.EXTRA_SUBJECT, "Segnalazione Struttura"
        )
        // The name and address are read from the view model at the moment of the tap, so the email
        // holds whatever was last loaded.
        val denominazione = "${viewModel.denominazione.value}"
        val indirizzo = "${viewModel.indirizzo.value}"
        email.putExtra(
            Intent.EXTRA_TEXT,
            "$denominazione\n $indirizzo"
        )
        startActivity(email);
    }

    private fun openInMaps(view: View){
        // If either coordinate was never set or is null, the tap does nothing instead of building
        // a URI.
        val latitudine = viewModel.latitudine.value?.toString() ?: return
        val longitudine = viewModel.longitudine.value?.toString() ?: return
        val denominazione = "${viewModel.denominazione.value}"
        // For latitude 45.5 and longitude 9.2 this gives "geo:45.5,9.2?q=45.5,9.2(name)", where
        // the text in parentheses is the pin label.
        val uri: Uri =
            Uri.parse("geo:$latitudine,$longitudine?q=$latitudine,$longitudine($denominazione)")
        val mapIntent =  Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun openNavigation(view: View){
        val latitudine = viewModel.latitudine.value.toString()
        val longitudine = viewModel.longitudine.value.toString()
        // The coordinates are passed as the destination of turn-by-turn navigation.
        val uri: Uri =
            Uri.parse("google.navigation:q=$latitudine,$longitudine")
        val mapIntent =  Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    private fun openStreetView(view: View){
        val latitudine = viewModel.latitudine.value.toString()
        val longitudine = viewModel.longitudine.value.toString()
        val uri: Uri =
            Uri.parse("google.streetview:cbll=$latitudine,$longitudine")
        val mapIntent =  Intent(Intent.ACTION_VIEW, uri)
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * This only ever makes the container visible; when the flag is false it keeps the visibility
     * set by the layout.
     */
    private fun showNoteIscritto(it: DettaglioStrutturaViewModel.ViewState){
        if(it.hasNoteIscritto){
            binding.strutturaInfoContainer.visibility = View.VISIBLE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate<FeatureDettaglioStrutturaFragmentBinding>(
            inflater,
            layoutResourceId(),
            container,
            false

        ).apply{
            // Tying bindings to the view lifecycle lets the LiveData shown in the layout refresh
            // while the view exists and stop when it is destroyed.
            this.lifecycleOwner = viewLifecycleOwner
            this.setViewModel(this@DettaglioStrutturaFragment.viewModel)
        }
        return binding
    }

    override fun onAuthenticated() {
        // Loading first lets the notes action update the state before the observer is attached;
        // the observer then gets the latest state once the view is active.
        viewModel.loadStruttura(navArgs.struttura)
        observe(viewModel.stateLiveData, noteObserver)
        // Listeners are attached only here, so the rows do nothing until authentication completes.
        binding.mailContainer.setOnClickListener { sendReportEmail(it) }
        binding.mappaContainer.setOnClickListener { openInMaps(it) }
        binding.portamiContainer.setOnClickListener { openNavigation(it) }
        binding.streetContainer.setOnClickListener { openStreetView(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar comes from the base class and may be null, hence the safe call.
        toolbar?.visibility = View.VISIBLE
    }
}
