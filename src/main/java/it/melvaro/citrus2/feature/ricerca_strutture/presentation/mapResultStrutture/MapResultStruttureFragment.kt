/*
 * Shows the structure search results on a Google map, clustered with the maps utility library, and
 * lets the user pick one from a marker's info window. Once authentication is confirmed, it loads
 * the filtered navigation-argument list into the view model and requests the map once per view.
 * When the map is ready, onMapReady enables my-location if permitted and setupMap builds markers
 * from viewModel.getClusterItems(). The results switch stores the choice, filters the list again
 * and rebuilds the markers on the live map. Info-window clicks resolve the item through the
 * renderer kept by setupMap and pass the choice to the view model. The view model's state comes
 * back through viewStateObserver, which navigates or shows dialogs.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.mapResultStrutture

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.MapClusterItemModel
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.contesto.StrutturaResultDomainModel
import it.melvaro.citrus2.library.base.domain.model.pic.SedeDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureMapResultStruttureFragmentBinding
import it.melvaro.citrus2.module_feature_ricerca_strutture.R
import java.util.Locale
import org.kodein.di.generic.instance
import timber.log.Timber

class MapResultStruttureFragment : BaseContainerFragment(), OnMapReadyCallback, GoogleApiClient.OnConnectionFailedListener,
    GoogleMap.OnInfoWindowClickListener,
    ClusterManager.OnClusterItemClickListener<MapClusterItemModel>,
    PICDataPositionSetter {

    /**
     * Holds the result list passed in by navigation; it is read again on every filtering and title
     * lookup.
     */
    private val args by navArgs<MapResultStruttureFragmentArgs>()
    private val viewModel: MapResultStruttureViewModel by instance()
    private lateinit var binding: FeatureMapResultStruttureFragmentBinding
    private lateinit var navController: NavController
    /**
     * Each setupMap call assigns it before adding markers, so the click handlers, which only run
     * on those markers, find it set.
     */
    private lateinit var defaultClusterRenderer: DefaultClusterRenderer<MapClusterItemModel>
    /**
     * Non-null only from onMapReady until onDestroyView; null means a new map must be requested.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Set in onDestroy so that a map callback arriving after destruction does nothing.
     */
    private var mapDestroyed = false

    override val layoutResourceId = { R.layout.feature_map_result_strutture_fragment }
    override fun requiresAuthNavigation() = true

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate<FeatureMapResultStruttureFragmentBinding>(
            layoutInflater,
            layoutResourceId(),
            parent,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@MapResultStruttureFragment.viewModel)
        }
        return binding
    }

    /**
     * Picks elencoStrutture when viewModel.isNoMedici holds for the arguments, otherwise
     * elencoMedici, and upper-cases it with Italian rules so the result does not depend on the
     * device locale.
     */
    override val title: String get() {
        return if (viewModel.isNoMedici(args.lista.toList()))
            getString(R.string.elencoStrutture).uppercase(Locale.ITALIAN)
        else getString(R.string.elencoMedici).uppercase(Locale.ITALIAN)
    }

    // With the extra filter on, only the first three results are shown unless all are requested
    private fun filterStrutture(enable: Boolean): List<StrutturaResultDomainModel> {
        val strutture = args.lista.toList()
        // Example with 5 results and the extra filter on: enable false gives the first 3, enable
        // true gives all 5. With 3 or fewer results subList is skipped, so it never goes out of
        // range. Results failing isNoMedici go through viewModel.expandMedici instead, and the
        // switch has no effect on them.
        return if(viewModel.isNoMedici(strutture)){
            if(!viewModel.isExtraFilterEnabled())
                strutture
            else
                if(enable || strutture.size <= 3) strutture else strutture.subList(0, 3)
        }else{
            viewModel.expandMedici(strutture)
        }
    }

    /**
     * Rebuilds every marker from scratch. Each call creates a new ClusterManager, map.clear()
     * removes the previous markers, and the map's camera-idle and marker-click listeners are
     * pointed at the new manager so clusters re-form on zoom and clicks reach it.
     */
    private fun setupMap(map: GoogleMap) {
        val mClusterManager = ClusterManager<MapClusterItemModel>(context, map)
        map.clear()
        map.setOnCameraIdleListener(mClusterManager)
        map.setOnMarkerClickListener(mClusterManager)
        mClusterManager.setRenderer(MapClusterItemRenderer(context, map, mClusterManager))
        val builder = LatLngBounds.Builder()
        for (strutturaResultDomainModelModel in viewModel.getClusterItems()) {
            mClusterManager.addItem(strutturaResultDomainModelModel)
            mClusterManager.setOnClusterItemClickListener(this)
            // Every item widens the bounds so that the camera can fit all markers.
            builder.include(LatLng(strutturaResultDomainModelModel.lat, strutturaResultDomainModelModel.lng))
        }
        val bounds = builder.build()
        val defaultRenderer = mClusterManager.renderer
        // Kept so that the click handlers can map markers back to items; the cast holds because
        // the renderer set just above is a MapClusterItemRenderer.
        defaultClusterRenderer = defaultRenderer as DefaultClusterRenderer<MapClusterItemModel>
        // Exceptions from the camera moves are swallowed and the camera stays where it was;
        // newLatLngBounds throws if the map view has not been laid out yet.
        try {

            // Fits all markers with 150 px padding. When items are close together or there is only
            // one, the fitted zoom can exceed 15, so it is capped at 15.
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 150))
            if (map.cameraPosition.zoom > 15f) {
                map.moveCamera(CameraUpdateFactory.zoomTo(15f))
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Registered as a property initialiser because registerForActivityResult must be called before
     * the fragment is started. My-location is turned on only when every requested permission came
     * back granted and a fresh check confirms both, which is why the lint permission warning is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    private val locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions.entries.all{ it.value == true }) {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // The launcher is only started from onMapReady, after googleMap has been assigned.
                googleMap!!.isMyLocationEnabled = true
            }
        }
    }


    /**
     * Runs once authentication is confirmed, since requiresAuthNavigation returns true. It sets up
     * navigation, state observation, the map request and the switch.
     */
    override fun onAuthenticated() {
        navController = findNavController()
        observe(viewModel.stateLiveData, viewStateObserver)
        val mapFragment = childFragmentManager.findFragmentById(R.id.mappaStrutture) as SupportMapFragment
        // The map is requested once per view. Later calls reuse the map already set up by onMapReady.
        if (googleMap == null)
            mapFragment.getMapAsync(this)
        // Applies the saved show-all choice, so a recreated view filters the same way the switch
        // shows.
        viewModel.setStrutture(filterStrutture(viewModel.isMostraTutti()))
        binding.notaSosText.setOnClickListener { viewModel.loadUrlLink() }
        // Set before the listener is attached, so restoring the saved state does not trigger a
        // second filtering.
        binding.resultsSwitch.isChecked = viewModel.isMostraTutti()
        binding.resultsSwitch.setOnCheckedChangeListener{_, enable ->
            viewModel.setMostraTutti(enable)
            viewModel.setStrutture(filterStrutture(enable))
            // If the map is not ready yet, nothing is redrawn here; onMapReady later builds
            // markers from the list just set.
            googleMap?.let { setupMap(it) }
        }
    }


    override fun onMapReady(map: GoogleMap) {
        // A map delivered after onDestroy is ignored.
        if (mapDestroyed) return
        googleMap = map
        map.mapType = GoogleMap.MAP_TYPE_NORMAL
        // Both fine and coarse location must already be granted. Otherwise they are requested, and
        // my-location can only be enabled later by the launcher callback.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap!!.isMyLocationEnabled = true
        } else {
            locationPermissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
        }
        // Markers are built whatever the permission outcome; location only affects the my-location
        // layer.
        setupMap(googleMap!!)
        googleMap!!.setOnInfoWindowClickListener(this)
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }

    /**
     * The floating button only asks the view model for a map refresh; nothing here redraws the map
     * directly.
     */
    override fun onFabClicked() {
        viewModel.requestMapRefresh()
    }


    /**
     * No loading view is supplied to the base class.
     */
    override val loadingView: View?
        get() = null

    /**
     * Forwards to viewModel.setResultListMapPosition; onResume calls it each time the fragment
     * returns to the foreground.
     */
    override fun setCurrentposition() {
        viewModel.setResultListMapPosition()
    }

    /**
     * Each flag is checked on its own, so one state can trigger several of these actions in the
     * order written.
     */
    private val viewStateObserver = Observer<MapResultStruttureViewModel.ViewState> { viewState ->
        if(viewState.isSceltaOpzione){
            val action = viewModel.getNextStep()
            action?.let { navController.navigate(it) }
        }

        if(viewState.hasNoPrestazioni){
            showResDialog(it.melvaro.citrus2.R.string.attenzioneTitle, R.string.emptyPrestazioneMessage)
        }

        if(viewState.goToDettaglio){
            // Relies on the sede LiveData holding a SedeDomainModel whenever goToDettaglio is set;
            // a null value or another type would throw here.
            val sedeModel = viewModel.getSedeLiveData().value!! as SedeDomainModel
            val action = MapResultStruttureFragmentDirections.actionToDettaglioStrutturaFragment(sedeModel)
            navController.navigate(action)
        }

        if(viewState.goToLista){
            navController.navigateUp()
        }

        if(viewState.isUrlLink){
            // The progress bar is hidden even when no URL is present, and in that case no
            // navigation happens.
            binding.progressBar.progress.visibility = View.GONE
            val urlDomainModel = viewModel.getUrlLiveData().value
            urlDomainModel?.let{
            val action = MapResultStruttureFragmentDirections.actionToAssistenzaSOSFragment(urlDomainModel)
            navController.navigate(action)
            }
        }

        if(viewState.isVerifyKO){
            // Falls back to the generic error message when the error LiveData value or its errMsg
            // is null.
            showTextDialog(it.melvaro.citrus2.R.string.attenzioneTitle, viewModel.getErrorLiveData().value?.errMsg ?: getString(it.melvaro.citrus2.R.string.userMessageErrorGeneric))
        }
    }

    /**
     * Gestore delle interazioni sull'infowindow (click)
     */
    override fun onInfoWindowClick(marker: Marker) {
        val codiceUnivoco = getClusterItemCode(marker)

        // Clicks only act while the results satisfy isNoMedici. When hasTipoPrestazione holds,
        // campagna results are verified first and others are selected directly. Without it, the
        // model's struttura, if present, is selected as a sede.
        if(viewModel.isNoMedici(viewModel.getStrutture())){
            val model = viewModel.findStrutturaByCodice(codiceUnivoco)

            if(viewModel.hasTipoPrestazione()){
                if(viewModel.isCampagna()) viewModel.verifyStruttura(model) else viewModel.selectStruttura(model)
            } else {
                model.struttura?.let { viewModel.selectSede(it) }
            }
        }

    }

    /**
     * The lookup goes through the renderer saved by the latest setupMap, and the cast assumes the
     * marker belongs to that renderer's items.
     */
    private fun getClusterItemCode(marker: Marker): String {
        val item = defaultClusterRenderer.getClusterItem(marker) as MapClusterItemModel
        return item.codiceunivoco
    }

    /**
     * Opens the info window of the clicked item's marker if the renderer still has one. Returning
     * false lets the default marker click handling run as well.
     */
    override fun onClusterItemClick(clusterItemModel: MapClusterItemModel?): Boolean {
        val marker = defaultClusterRenderer.getMarker(clusterItemModel)
        marker?.showInfoWindow()
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to the destroyed view, so a recreated view requests its own map.
        googleMap = null
    }

    override fun onDestroy() {
        super.onDestroy()
        mapDestroyed = true
    }

    override fun onResume() {
        super.onResume()
        setCurrentposition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Makes the toolbar visible for this screen when the base class provides one.
        val toolBar = toolbar
        toolBar?.visibility = View.VISIBLE
    }

}
