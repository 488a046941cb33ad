/*
 * Shows a contacts screen backed by ContattiViewModel, which also serves as the state view model
 * for the base container. On view creation it asks the view model to refresh, observes its state,
 * loads the icons and wires each contact row to an intent built from the view model's current
 * LiveData values. State changes flow through stateObserver into handleViewState. A success state
 * asks the view model to update its fields, and a URL state navigates through
 * ContattiFragmentDirections. The binding is created in inflateBinding, so anything that reads it,
 * loadingView included, needs that step to have run.
 */
package it.melvaro.citrus2.feature.menu.presentation.contatti

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import coil.imageLoader
import coil.request.ImageRequest
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.menu.domain.model.ContattiDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureContattiBinding
import it.melvaro.citrus2.module_feature_menu.R
import org.kodein.di.generic.instance
import it.melvaro.citrus2.R as AppR

class ContattiFragment : BaseContainerFragment() {

    /**
     * Resolved through Kodein; the same instance is handed to the layout binding and exposed as
     * stateViewModel.
     */
    private val viewmodel: ContattiViewModel by instance()

    /**
     * Passed to setPackage on every geo intent, so those intents resolve only to that maps app.
     */
    private val mapsPackageName: String = "com.google.android.apps.maps"
    private var pendingUpdate: Boolean = false

    private lateinit var navController: NavController
    private lateinit var binding: FeatureContattiBinding

    override val layoutResourceId: () -> Int = { R.layout.feature_contatti }
    /**
     * Reads the lateinit binding, so it is usable only after inflateBinding has run.
     */
    override val loadingView: View
        get() = binding.progressBar

    override val title: String
        get() = getString(R.string.contatti_titolo)

    override fun requiresAuthNavigation(): Boolean = pendingUpdate

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflated with attachToRoot false so the base fragment decides where the root goes; the
        // cast holds only while layoutResourceId points at the layout that generates
        // FeatureContattiBinding.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            layoutResourceId(),
            container,
            false
        ) as FeatureContattiBinding

        // Binding to the view lifecycle lets LiveData expressions in the layout update and stop
        // with the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)

        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The refresh is started before observing; its outcome reaches this screen only through
        // stateObserver.
        viewmodel.refreshContatti()
        observe(viewmodel.stateLiveData, stateObserver)

        loadIcons()

        navController = findNavController()

        // Each row maps to one action, e.g. textView5 composes an email, textView12/15/19 open
        // maps, textView3/23/7/17/21 open the dialer and cardView1 requests the assistance URL.
        binding.textView5.setOnClickListener { sendEmail(it) }
        binding.textView12.setOnClickListener { openMapsAddress(it) }
        binding.textView15.setOnClickListener { openMapsQuery(it) }
        binding.textView19.setOnClickListener { openMapsLocation(it) }
        binding.textView3.setOnClickListener { dialFirstPhone(it) }
        binding.textView23.setOnClickListener { dialSecondPhone(it) }
        binding.textView7.setOnClickListener { dialThirdPhone(it) }
        binding.textView17.setOnClickListener { dialFourthPhone(it) }
        binding.textView21.setOnClickListener { dialMainNumber(it) }
        binding.cardView4.setOnClickListener { openWebLink(it) }
        binding.cardView1.setOnClickListener { requestCallback(it) }
    }

    /**
     * Does not navigate directly: loadUrlLink leads to a state with isUrlLink set, which
     * handleViewState turns into navigation.
     */
    private fun requestCallback(view: View) {
        viewmodel.loadUrlLink()
    }

    private fun dialMainNumber(view: View) {
        val myIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only pre-fills the dialer; with a null value, string concatenation yields
        // the URI "tel:null".
        myIntent.data = Uri.parse("tel:" + viewmodel.telefonoSedeSecondaria.value)
        startActivity(myIntent)
    }

    private fun openWebLink(view: View) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        // The address comes from the string resource, not from the view model.
        myIntent.data = Uri.parse(getString(R.string.webLinkRbm))
        startActivity(myIntent)
    }

    private fun sendEmail(view: View) {
        val myIntent = Intent(Intent.ACTION_SENDTO)
        myIntent.data = Uri.parse("mailto:" + Uri.encode(viewmodel.email.value))
        startActivity(myIntent)
    }

    private fun openMapsQuery(view: View) {
        // The 0,0 coordinates are paired with a text query, so the maps app searches the raw
        // address, e.g. "geo:0,0?q=Via Roma 1".
        val mapIntentUri = Uri.parse("geo:0,0?q=" + viewmodel.indirizzoSedeLegale.value)
        val myIntent = Intent(Intent.ACTION_VIEW, mapIntentUri)
        myIntent.setPackage(mapsPackageName)
        startActivity(myIntent)
    }

    private fun openMapsLocation(view: View) {
        val mapIntentUri = Uri.parse("geo:0,0?q=" + viewmodel.indirizzoSedeSecondaria.value)
        val myIntent = Intent(Intent.ACTION_VIEW, mapIntentUri)
        myIntent.setPackage(mapsPackageName)
        startActivity(myIntent)
    }

    private fun openMapsAddress(view: View) {
        // An as-cast to a non-null type, so it throws if contatti has no value yet.
        val domain = viewmodel.contatti.value as ContattiDomainModel
        // Street and indirizzo are joined with one space into a single search query.
        val mapIntentUri = Uri.parse("geo:0,0?q=" + domain.via + " " +  viewmodel.indirizzo.value)
        val myIntent = Intent(Intent.ACTION_VIEW, mapIntentUri)
        myIntent.setPackage(mapsPackageName)
        startActivity(myIntent)
    }

    private fun dialFirstPhone(view: View) {
        val myIntent = Intent(Intent.ACTION_DIAL)
        // Bound to textView3; each dial method reads a different view-model number at click time,
        // not at setup.
        myIntent.data = Uri.parse("tel:" + viewmodel.numeroEstero.value)
        startActivity(myIntent)
    }

    private fun dialSecondPhone(view: View) {
        val myIntent = Intent(Intent.ACTION_DIAL)
        myIntent.data = Uri.parse("tel:" + viewmodel.numeroPagamento.value)
        startActivity(myIntent)
    }

    private fun dialThirdPhone(view: View) {
        val myIntent = Intent(Intent.ACTION_DIAL)
        myIntent.data = Uri.parse("tel:" + viewmodel.numeroVerde.value)
        startActivity(myIntent)
    }

    private fun dialFourthPhone(view: View) {
        val myIntent = Intent(Intent.ACTION_DIAL)
        myIntent.data = Uri.parse("tel:" + viewmodel.telefonoSedeLegale.value)
        startActivity(myIntent)
    }


    // Loads the static icons into their image views through Coil
    private fun loadIcons() {
        // Each block passes the drawable from loadDrawable to Coil as data, with the image view as
        // target; enqueue is asynchronous, so icons may appear after this method returns.
        binding.imageView3.let {
            with(loadDrawable(AppR.drawable.ico_mail_normal)) {
                binding.imageView3.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView3.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView11.let {
            with(loadDrawable(AppR.drawable.ico_contatti_cellulare_normal)) {
                binding.imageView11.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView11.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView6.let {
            with(loadDrawable(AppR.drawable.ico_contatti_posta_normal)) {
                binding.imageView6.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView6.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView5.let {
            with(loadDrawable(AppR.drawable.ico_sitoweb_normal)) {
                binding.imageView5.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView5.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        // The phone icon is reused for imageView4, imageView2, imageView8 and imageView10.
        binding.imageView4.let {
            with(loadDrawable(AppR.drawable.ico_phone_normal)) {
                binding.imageView4.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView4.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView2.let {
            with(loadDrawable(AppR.drawable.ico_phone_normal)) {
                binding.imageView2.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView2.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView8.let {
            with(loadDrawable(AppR.drawable.ico_phone_normal)) {
                binding.imageView8.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView8.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView10.let {
            with(loadDrawable(AppR.drawable.ico_phone_normal)) {
                binding.imageView10.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView10.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        // The current-position icon serves both imageView7 and imageView9, the two maps rows.
        binding.imageView7.let {
            with(loadDrawable(AppR.drawable.ico_currentposition_normal)) {
                binding.imageView7.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView7.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }
        binding.imageView9.let {
            with(loadDrawable(AppR.drawable.ico_currentposition_normal)) {
                binding.imageView9.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView9.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }

        binding.imageView1.let {
            with(loadDrawable(AppR.drawable.ico_mail_normal)) {
                binding.imageView1.context.imageLoader.enqueue(ImageRequest.Builder(binding.imageView1.context)
                    .data(this)
                    .target(it)
                    .build())
            }
        }


    }


    /**
     * A property initialised with the fragment, so it exists before onViewCreated passes it to
     * observe.
     */
    private val stateObserver = Observer<ContattiViewModel.ViewState> {
        handleViewState(it)
    }

    // Once a URL is available, navigates to the assistance page
    private fun handleViewState(it: ContattiViewModel.ViewState) {
        // The two flags are checked independently, so a single state can both update fields and
        // navigate.
        if (it.isSuccess) {
            viewmodel.updateFields()
        }
        if (it.isUrlLink) {
            // The loading view is hidden even when urlLink turns out to be null and no navigation
            // follows.
            loadingView.visibility = View.GONE
            val destination = viewmodel.urlLink.value
            destination?.let {
                navController.navigate(
                    ContattiFragmentDirections.toAssistenzaAction(destination)
                )
            }
        }
    }

}
