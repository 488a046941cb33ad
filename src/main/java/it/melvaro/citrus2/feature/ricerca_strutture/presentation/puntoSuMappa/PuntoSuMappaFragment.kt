/*
 * Lets the user pick a point on a map, set a search radius in kilometres with a slider and start a
 * search for structures around that point. onAttach stores the context. onAuthenticated wires up
 * the preferences, the view-model observers and the buttons. onResume asks the SupportMapFragment
 * for its map, and onMapReady then handles location permission and starts from the saved point or
 * a geocoded default. The marker position and radius live in the view model (latLng, zoom), and
 * the fragment redraws a single Circle from them, while stateObserver turns view-model states into
 * navigation, map recentring or dialogs.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.puntoSuMappa

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.slider.Slider
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.hideKeyboard
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeaturePuntoSuMappaFragmentBinding
import it.melvaro.citrus2.R
import it.melvaro.citrus2.module_feature_ricerca_strutture.R as FeatureR
import org.kodein.di.generic.instance

/**
 * Implements the map, location and GoogleApiClient callbacks itself, so it passes this to
 * getMapAsync and to the GoogleApiClient builder.
 */
open class PuntoSuMappaFragment : BaseContainerFragment(),
    OnMapReadyCallback,
    LocationListener,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {


    /**
     * Resolved through the Kodein instance() delegate rather than a ViewModelProvider.
     */
    private val viewModel: PuntoSuMappaViewModel by instance();

    /**
     * Supplies servizio, which is passed to ricercaStrutture when no prestazione type is set.
     */
    private val navArgs: PuntoSuMappaFragmentArgs by navArgs();

    private lateinit var binding: FeaturePuntoSuMappaFragmentBinding;
    private lateinit var navController: NavController
    private lateinit var sharedPrefs: SharedPreferences

    /**
     * The one radius circle on the map; each redraw removes the previous one first, and null means
     * no point is chosen, which makes the search button show the no-marker dialog.
     */
    private var radiusCircle: Circle? = null

    /**
     * Set in onAttach; every permission check, colour lookup, geocode and location-client call
     * reads it, so none of them may run before attach.
     */
    private lateinit var cont: Context

    // The map handed to onMapReady; the drag and click listeners are set on each map it holds.
    private val googleMap = MutableLiveData<GoogleMap>()

    override val layoutResourceId: () -> Int =
        {
            FeatureR.layout.feature_punto_su_mappa_fragment
        }


    private var currentMarker: Marker? = null
    private var lastLocation: Location? = null
    private var googleApiClient: GoogleApiClient? = null
    private lateinit var mLocationRequest: LocationRequest
    /**
     * Set in onDestroy so that a map delivered late to onMapReady is ignored.
     */
    private var destroyed = false

    override fun requiresAuthNavigation() = true
    override val title: String
        get() = getString(FeatureR.string.fragmentTitle)
    override val loadingView: View
        get() = binding.progressBar.progress
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    /**
     * Each flag is checked on its own, so a state with several flags set can both recentre the map
     * and show a dialog.
     */
    private val stateObserver = androidx.lifecycle.Observer<PuntoSuMappaViewModel.ViewState> { state ->

        if (state.isSuccess) {
            // strutture must be non-null whenever isSuccess is set, or the !! throws.
            navController.navigate(PuntoSuMappaFragmentDirections.actionToListaStruttureFragment(viewModel.strutture.value!!.toTypedArray()))
        }

        // A location arrived: the map is wiped, a draggable marker titled with the address is
        // placed, the circle is redrawn and the camera animates to zoom 10.
        if (state.isLocationSuccess) {
            binding.progressBar.visibility = View.GONE
            // Reads googleMap.value!!, so this state must only arrive after onMapReady has stored
            // the map.
            val latLng = LatLng(viewModel.latitude.value!!, viewModel.longitude.value!!)
            googleMap.value!!.clear()
            googleMap.value!!.addMarker(MarkerOptions()
                .position(latLng)
                .draggable(true)
                .title(viewModel.indirizzo.value)
            )

            drawRadiusCircle(latLng)
            // Resets the slider to 20 after the circle has already been drawn with the current
            // zoom value.
            binding.puntoSuMappaRaggioSlider.value = 20F
            val position = CameraPosition.builder().target(latLng).zoom(10f).bearing(0f).build();
            googleMap.value!!.animateCamera(CameraUpdateFactory.newCameraPosition(position));

        }
        if (state.isError) {
            // The error text selects the dialog: exactly "userMessageErrorGeneric" gives the
            // generic message, and anything else, including a null error, gives the map-specific
            // one.
            val errMsg = if (viewModel.errore.value?.errMsg == "userMessageErrorGeneric")R.string.userMessageErrorGeneric else FeatureR.string.errorMessagePuntoSuMappa

            showResDialog(R.string.attenzioneTitle, errMsg)
        }
        if (state.isListaVuota) {
            binding.progressBar.visibility = View.GONE
            showResDialog(R.string.attenzioneTitle, FeatureR.string.emptyResultMessage)
        }
        // Set through setNoMarker when the search button is pressed with no circle drawn.
        if (state.hasNoMarker) {
            binding.progressBar.visibility = View.GONE
            showResDialog(R.string.attenzioneTitle, FeatureR.string.noMarkerMessage)
        }
    }


    /**
     * Data binding lets the layout bind to viewModel; the view's lifecycle owner stops those
     * bindings with the view.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding =
            DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }


    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created.
     */
    @SuppressLint("MissingPermission")
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        if (permissions.values.all { it }) {
            // The my-location layer is enabled only when every requested permission was granted
            // and both are confirmed again; on denial the map works without it.
            if (
                ContextCompat.checkSelfPermission(
                    cont,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    cont,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                googleMap.value!!.isMyLocationEnabled = true
            }
        }
    }

    /**
     * Stores the current point as strings under the LATITUDINE and LONGITUDINE keys, written
     * synchronously by commit = true; with no point set nothing is written, so the previously
     * saved point stays.
     */
    private fun saveLastLocation() {
        val lat = viewModel.latLng.value?.latitude?.toString()
        val lon = viewModel.latLng.value?.longitude?.toString()
        if (lat != null && lon != null) {
            sharedPrefs.edit(commit = true) {
                putString(getString(R.string.LATITUDINE), lat)
                putString(getString(R.string.LONGITUDINE), lon)
            }
        }
    }

    /**
     * Falls back to geocoding the default address when either coordinate is missing, for example
     * when the preferences are still empty.
     */
    private fun searchAtSavedLocation() {
        val locationPair = readSavedLocation()
        val luatitudde = locationPair?.first
        val longitude = locationPair?.second
        if (luatitudde != null && longitude != null) {
            viewModel.sendLocation(luatitudde, longitude, "")
        } else {
            searchDefaultLocation()
        }
    }

    /**
     * Stores the point in the view model, then clears every marker and circle from the map and
     * adds a red draggable marker; the circle has to be redrawn afterwards because clear() removed
     * it too.
     */
    private fun showMarker(latLng: LatLng) {
        viewModel.setLatLng(latLng)
        googleMap.value!!.clear()

        googleMap.value!!.addMarker(
            MarkerOptions()
                .position(viewModel.latLng.value!!)
                .draggable(true)
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        )
    }

    /**
     * Marker first, then circle, because showMarker's clear() would wipe a circle drawn before it.
     */
    private fun updateLocation(location: LatLng) {
        showMarker(location)
        drawRadiusCircle(location)
    }


    /**
     * The radius is zoom kilometres times 1000, so a zoom of 20 gives a 20000 m circle; the fill
     * is primaryColor at alpha 50 of 255.
     */
    private fun drawRadiusCircle(latLng: LatLng) {
        viewModel.setLatLng(latLng)
        // Removing the old circle keeps a single circle on the map, so the search button and
        // updateRadiusLabel read the current one.
        if (radiusCircle != null) {
            radiusCircle!!.remove()
            radiusCircle = null
        }

        val circleOptions = CircleOptions()
            .center(viewModel.latLng.value!!)
            .radius(viewModel.zoom.value!! * 1000.0)
            .strokeWidth(2F)
            .strokeColor(ContextCompat.getColor(cont, R.color.primaryColor))
            .fillColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(cont, R.color.primaryColor), 50))

        radiusCircle = googleMap.value!!.addCircle(circleOptions)
    }

    /**
     * Geocodes a fixed address as the starting point when no saved point can be read.
     */
    private fun searchDefaultLocation() {
        viewModel.geocodeLocation(cont,"Roma Italia")
    }

    /**
     * Runs for each getMapAsync issued from onResume. When both location permissions are held (or
     * the API level is below M, where they are granted at install), it connects the location API
     * and enables the my-location layer; otherwise it asks for them.
     */
    override fun onMapReady(map: GoogleMap) {
        // A map delivered after onDestroy is not stored or configured.
        if (destroyed) {
            return
        }
        // googleMap has to hold the map before googleMap.value is read below.
        googleMap.value = map
        googleMap.value!!.mapType = GoogleMap.MAP_TYPE_NORMAL

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(cont, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
            ) {
                connectGoogleApi()
                googleMap.value!!.isMyLocationEnabled = true
            } else {
                permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
            }
        } else {
            connectGoogleApi()
            googleMap.value!!.isMyLocationEnabled = true
        }
        // Runs whether or not permission was granted, so the starting point never depends on the
        // device location.
        searchAtSavedLocation()
    }


    /**
     * Holds all the view wiring; everything inside let runs only when the activity is present, and
     * sharedPrefs, navController and the observers are set only here.
     */
    override fun onAuthenticated() {
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens over
        // the address field.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // This local shadows the sharedPrefs property, which is assigned inside let.
        val sharedPrefs = activity?.getSharedPreferences(this.cont.getString(R.string.PREFS_NAME), Context.MODE_PRIVATE)
        sharedPrefs?.let {
            this.sharedPrefs = it


            viewModel.resetMap()
            observe(viewModel.stateLiveData, stateObserver)
            navController = findNavController()
            // The STRUTTURA and PRESTAZIONE preference values, or null when absent, are passed to
            // the view model as search parameters.
            viewModel.setSearchParams(this.sharedPrefs.getString(getString(R.string.STRUTTURA), null), this.sharedPrefs.getString(getString(R.string.PRESTAZIONE), null))

            // Each map googleMap holds gets the drag and click listeners below.
            googleMap.observe(viewLifecycleOwner, Observer { gmap ->

                gmap?.setOnMarkerDragListener(object : GoogleMap.OnMarkerDragListener {
                    override fun onMarkerDragStart(marker: Marker) {}

                    override fun onMarkerDrag(marker: Marker) {}

                    // Dragging moves the point and redraws the circle around it, then copies the
                    // slider's current value into zoom.
                    override fun onMarkerDragEnd(marker: Marker) {
                        viewModel.setLatLng(marker.position)
                        drawRadiusCircle(viewModel.latLng.value!!)
                        viewModel.zoomMutable.value = binding.puntoSuMappaRaggioSlider.value.toInt()
                    }
                })


                // A tap moves the point there; the label is refreshed after zoom is set from the
                // slider, so a slider at 35.0 shows "35 km".
                gmap?.setOnMapClickListener { location ->

                    updateLocation(location)
                    viewModel.zoomMutable.value = binding.puntoSuMappaRaggioSlider.value.toInt()
                    binding.puntoSuMappaRaggioText.text = "${viewModel.zoom.value!!} km"
                }
            })

            binding.puntoSuMappaIndirizzoButton.setOnClickListener {
                hideKeyboard()
                val address = binding.puntoSuMappaIndirizzoInputField.text.toString()
                // Blank or whitespace-only input is ignored, and nothing is geocoded.
                if(address.isNotBlank()){
                    viewModel.geocodeLocation(this.cont,address)
                }
            }


            // Both the start and the end of a slider drag copy the value into zoom and redraw the
            // circle; values in between are not applied.
            binding.puntoSuMappaRaggioSlider.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    updateRadiusLabel()
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    updateRadiusLabel()
                }

            })

            // Keeps the label and the circle radius in step with zoom, so 15 shows "15 km" and
            // sets 15000 m; a null zoom updates only the label.
            viewModel.zoom.observe(viewLifecycleOwner, Observer { radius ->
                binding.puntoSuMappaRaggioText.text = "$radius km"

                radius?.let { radiusCircle?.radius = it * 1000.0 }

            })

            // The circle doubles as the "point chosen" flag: with none drawn, no search starts and
            // the no-marker dialog is shown instead.
            binding.cercaStruttureButton.setOnClickListener {

                val circle = radiusCircle
                if (circle != null) {
                    saveLastLocation()
                    val analyticsBundle = Bundle().apply {
                        // The radius is logged in whole kilometres: 20000.0 m gives 20, and
                        // 15500.0 m truncates to 15.
                        putInt("radius", (circle.radius / 1000).toInt())
                    }

                    mFirebaseAnalytics.logEvent("MapPointSearch", analyticsBundle)
                    // When a prestazione type is set, ricercaStrutturePic is used; otherwise the
                    // search uses the servizio nav argument.
                    if (viewModel.isTipoPrestazioneSet()) {
                        viewModel.ricercaStrutturePic()
                    } else {
                        viewModel.ricercaStrutture(navArgs.servizio)
                    }
                } else {
                    viewModel.setNoMarker()
                }
            }

            //Rimuove il cerchio del raggio e svuota la mappa
            binding.puntoSuMappaRimuoviButton.setOnClickListener {
                // After this the search button reports no marker until a new point is tapped or
                // found.
                radiusCircle?.remove()
                radiusCircle = null
                googleMap.value?.clear()
            }
        }

    }

    private fun readSavedLocation(): Pair<Double?, Double?>? {
        var locationPair: Pair<Double?, Double?>? = null
        if (sharedPrefs.getString(
                getString(R.string.LATITUDINE),
                null
            ) != null) {
            if (sharedPrefs.getString(
                    getString(R.string.LONGITUDINE),
                    null
                ) != null) {
                val oldLatitudine =
                    if (sharedPrefs.getString(getString(R.string.LATITUDINE), null) == "null")
                        null
                    else sharedPrefs.getString(getString(R.string.LATITUDINE), null)
                val oldLongitudine =
                    if (sharedPrefs.getString(
                            getString(R.string.LONGITUDINE),
                            null
                        ) == "null"
                    ) null else sharedPrefs.getString(
                        getString(R.string.LONGITUDINE),
                        null
                    )
                locationPair =
                    oldLatitudine?.toDouble() to oldLongitudine?.toDouble()

            }
        }
        return locationPair
    }


    /**
     * True only when both fine and coarse location permissions are granted.
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            cont,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    cont,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Copies the slider value, truncated to an int (12.7 gives 12), into zoom and the label, then
     * redraws the circle at its old centre with the new radius; with no circle, only the value and
     * the label change.
     */
    private fun updateRadiusLabel() {

        // The centre is read here because drawRadiusCircle removes the old circle.
        val center = radiusCircle?.center

        viewModel.zoomMutable.value = binding.puntoSuMappaRaggioSlider.value.toInt()
        binding.puntoSuMappaRaggioText.text = "${binding.puntoSuMappaRaggioSlider.value.toInt()} km"
        if (center != null) {
            drawRadiusCircle(center)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        cont = context
    }

    /**
     * Once the API client connects, it builds a balanced-power request with one-second intervals
     * and obtains the fused location client only when permission is held.
     */
    override fun onConnected(connectionHint: Bundle?) {
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = 1000
        mLocationRequest.fastestInterval = 1000
        mLocationRequest.priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
        if (hasLocationPermission()) {
            LocationServices.getFusedLocationProviderClient(cont)
        }

    }

    override fun onConnectionSuspended(i: Int) {}


    /**
     * Drops references tied to the view; clearing googleMap makes the next onResume request the
     * map again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        radiusCircle = null
        googleMap.value = null
    }

    /**
     * Flags destruction for onMapReady and disconnects the API client if one was built.
     */
    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
        googleApiClient?.disconnect()
    }

    /**
     * Replaces the previous green "Current Position" marker with one at the new fix, moves the
     * camera there and animates to zoom 11.
     */
    override fun onLocationChanged(location: Location) {
        lastLocation = location
        if (currentMarker != null) {
            currentMarker!!.remove()
        }

        //Place current location marker
        val latLng = LatLng(location.latitude, location.longitude)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.title("Current Position")
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
        currentMarker = googleMap.value!!.addMarker(markerOptions)


        googleMap.value!!.moveCamera(CameraUpdateFactory.newLatLng(latLng))
        googleMap.value!!.animateCamera(CameraUpdateFactory.zoomTo(11f))

        if (googleApiClient != null) {
            LocationServices.getFusedLocationProviderClient(cont)
        }
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {}


    /**
     * Requests the map only when none is held, as on the first resume or after onDestroyView has
     * cleared it.
     */
    override fun onResume() {
        super.onResume()
        val mapFragment =
            childFragmentManager.findFragmentById(FeatureR.id.punto_su_mappa) as SupportMapFragment?
        if(googleMap.value == null) {
            mapFragment!!.getMapAsync(this)
        }
    }

    /**
     * Builds a new client on each call, with this fragment as both the connection and the failure
     * listener, and connects it; onConnected follows once it is connected.
     */
    @Synchronized
    protected fun connectGoogleApi() {
        googleApiClient = GoogleApiClient.Builder(cont)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        googleApiClient!!.connect()
    }

}
