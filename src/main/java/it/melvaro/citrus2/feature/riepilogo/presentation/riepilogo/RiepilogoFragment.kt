/*
 * Shows the summary screen for the selected site. When authentication completes, it reads the site
 * from the view model and wires four buttons. Three of them open Google Maps intents for the
 * site's coordinates, and the fourth returns to home. It then asks for a small map, which is drawn
 * as a static preview. The site must be stored in `struttura` before `getMapAsync` is called,
 * because the map callback reads it. `destroyed` lets a map callback that arrives late do nothing.
 * Each time the screen resumes, it publishes itself as the current position.
 */
package it.melvaro.citrus2.feature.riepilogo.presentation.riepilogo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_riepilogo.databinding.FeatureRiepilogoBinding
import it.melvaro.citrus2.module_feature_riepilogo.R
import org.kodein.di.generic.instance

class RiepilogoFragment : BaseContainerFragment(), PICDataPositionSetter, OnMapReadyCallback {

    /**
     * Kept as a lambda because the base class calls it to get the resource id.
     */
    override val layoutResourceId: () -> Int = { R.layout.feature_riepilogo }
    /**
     * Assigned in onAuthenticated before getMapAsync is requested; onMapReady and openGeoLocation
     * read it, so neither may run before that assignment.
     */
    private lateinit var struttura: SedeDomainModel
    private val hasToolbar = true
    /**
     * Set in onDestroy so that onMapReady, which getMapAsync delivers asynchronously, can ignore a
     * map arriving after the fragment is gone.
     */
    private var destroyed = false
    /**
     * Null until onMapReady stores the map; once set, onAuthenticated no longer calls getMapAsync,
     * so repeated authentication does not request it again.
     */
    private var map: GoogleMap? = null
    private lateinit var binding: FeatureRiepilogoBinding
    /**
     * Passed to setPackage so each map intent resolves to this app instead of any handler of the
     * URI.
     */
    private val mapsPackage = "com.google.android.apps.maps"
    private val viewModel: RiepilogoViewModel by instance()

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    /**
     * Builds a turn-by-turn navigation URI; for lat "45.1" and lon "9.2" it becomes
     * "google.navigation:q=45.1,9.2".
     */
    private fun openNavigation(lat: String, lon: String, fragment: RiepilogoFragment, view: View) {
        val gmmIntentUri = Uri.parse("google.navigation:q=$lat,$lon")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage(fragment.mapsPackage)
        fragment.startActivity(mapIntent)
    }

    /**
     * Opens Street View at the given point through the cbll parameter, e.g.
     * "google.streetview:cbll=45.1,9.2".
     */
    private fun openStreetView(lat: String, lon: String, fragment: RiepilogoFragment, view: View) {
        val gmmIntentUri = Uri.parse("google.streetview:cbll=$lat,$lon")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage(fragment.mapsPackage)
        fragment.startActivity(mapIntent)
    }

    /**
     * The q part drops a pin labelled with the site name, e.g. "geo:45.1,9.2?q=45.1,9.2(Name)".
     */
    private fun openGeoLocation(fragment: RiepilogoFragment, lat: String, lon: String, view: View) {
        val gmmIntentUri = Uri.parse("geo:$lat,$lon?q=$lat,$lon(${fragment.struttura.denominazione})")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage(fragment.mapsPackage)
        fragment.startActivity(mapIntent)
    }

    private fun navigateToHome(fragment: RiepilogoFragment, view: View) {
        fragment.findNavController().navigate(
                RiepilogoFragmentDirections.actionToHome()
        )
    }

    /**
     * Stores the binding for onAuthenticated and ties it to the view lifecycle, so bound LiveData
     * stops updating when the view is destroyed.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(
                inflater,
                layoutResourceId(),
                container,
                false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    /**
     * updateUi runs first so the bound texts are filled. If there is no site, the method returns
     * before any listener is set or the map is requested.
     */
    override fun onAuthenticated() {
        viewModel.updateUi()
        viewModel.getSede()?.let {
            struttura = it
        } ?: return

        // Converted once here, so every listener uses the coordinates the site had at
        // authentication time.
        val lat = struttura.latitudine.toString()
        val lon = struttura.longitudine.toString()


        binding.portami.setOnClickListener { view -> this.openNavigation( lat, lon, this, view) }
        binding.street.setOnClickListener { view -> this.openStreetView(lat, lon, this, view) }
        binding.mappa.setOnClickListener { view -> this.openGeoLocation(this, lat, lon, view) }

        binding.fine.setOnClickListener { view -> this.navigateToHome( this, view) }


        // The map is a child fragment declared in the layout and is looked up by its id.
        val mapFragment =
                childFragmentManager.findFragmentById(R.id.riepilogoPiccolaMappa) as SupportMapFragment
        if (map == null) {
            mapFragment.getMapAsync(this)
        }
    }


    override fun onResume() {
        super.onResume()
        // Republishes this screen as the current destination on every resume, not only the first
        // time.
        setCurrentposition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar?.visibility = View.VISIBLE
    }

    /**
     * clear removes markers from any earlier draw. The camera is centred on the site at zoom 15
     * with one marker, and all gestures and controls are disabled so the map works as a fixed
     * preview.
     */
    override fun onMapReady(map: GoogleMap) {
        if (destroyed) return

        this.map = map.apply {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            clear()
        }

        val latLng = LatLng(struttura.latitudine!!.toDouble(), struttura.longitudine!!.toDouble())
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))
        map.addMarker(MarkerOptions().position(latLng).title(struttura.denominazione))

        map.uiSettings.setAllGesturesEnabled(false)
        map.uiSettings.isZoomControlsEnabled = false
        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false


    }


    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * hasToolbar is always true, so this screen always reports that it requires auth navigation.
     */
    override fun requiresAuthNavigation(): Boolean = hasToolbar

    override val title: String
        get() = getString(R.string.riepilogo_titolo)

    override val loadingView: View? = null
    /**
     * PICDataPositionSetter hook, delegated to the view model.
     */
    override fun setCurrentposition() {
        viewModel.publishCurrentPosition()
    }


}
