/*
 * Drives the search form from the view model's state: onAuthenticated wires the observers,
 * adapters and toggle listeners, and every ViewState change goes through onViewStateChanged into a
 * form switch, a navigation, a dialog or a location permission request. Position choices travel
 * from positionListener to the view model, and a GPS reading comes back through
 * permissionLauncher, startLocation and locationCallback into setCoordinates. isStrutture records
 * which form is on show and picks both the result list and the search kind sent on a FAB tap.
 * isAutomatica links the geocode started in onAuthenticated to the isRecapitoOK state that runs
 * the search.
 */
package it.melvaro.citrus2.feature.ricerca_strutture.presentation.ricercaStrutture

import android.Manifest
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.button.MaterialButtonToggleGroup
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.TipologiaStrutturaArray
import it.melvaro.citrus2.feature.ricerca_strutture.domain.model.TipologiaStrutturaElementModel
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.library.utils.presenter.listener.CustomLocationListener
import it.melvaro.citrus2.module_feature_ricerca_strutture.R
import it.melvaro.citrus2.module_feature_ricerca_strutture.databinding.FeatureRicercaStruttureFragmentBinding
import it.melvaro.citrus2.R as AppR
import org.kodein.di.generic.instance

/**
 * The search form: facilities or doctors by province, town, name and speciality, or around a
 * position (GPS, the member's home address, a point on the map) within a radius, with a facility
 * type. The FAB runs the search; in a PIC flow the search is made against the chosen service.
 */
class RicercaStruttureFragment : BaseContainerFragment(), PICDataPositionSetter,
    ServizioAdapter.OnServizioSelectedListener {
    override val layoutResourceId: () -> Int = RicercaStruttureLayoutResourceId
    private lateinit var binding: FeatureRicercaStruttureFragmentBinding
    private val viewModel: RicercaStruttureViewModel by instance()
    override val stateViewModel: BaseStateViewModel<out BaseViewState> get() = viewModel
    override val loadingView: View get() = binding.progressBar
    override val title get() = getString(R.string.fragmentTitle)
    private lateinit var navController: NavController
    /**
     * Kept in step by showForm; it decides which result list is navigated with and which
     * empty-result message is shown.
     */
    private var isStrutture = true
    // Set while the search around the home address runs by itself on entering a voucher PIC flow.
    private var isAutomatica = false
    private var locationListener: CustomLocationListener? = null

    /**
     * Created in a field initializer because registerForActivityResult must be called before the
     * fragment is created. A grant of either fine or coarse location is enough to start locating;
     * refusing both unchecks the position toggle, so no position appears chosen without
     * coordinates.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        viewModel.setPendingRequest(false)
        if (result.values.any { it }) {
            startLocation()
        } else {
            binding.toggleButtonPosition.clearChecked()
            showResDialog(AppR.string.attenzioneTitle, R.string.rs_gps_negato)
        }
    }

    /**
     * The listener is disabled after the first result even when it carries no location, so one
     * request gives at most one reading and a null location leaves the coordinates unset.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { viewModel.setCoordinates(it.latitude, it.longitude) }
            locationListener?.disable()
        }
    }

    override fun requiresAuthNavigation() = true

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        return binding
    }

    private val stateObserver = Observer<RicercaStruttureViewModel.ViewState> { onViewStateChanged(it) }

    private fun onViewStateChanged(state: RicercaStruttureViewModel.ViewState) {
        if (!state.isLoading) loadingView.visibility = View.GONE
        // The first flag that matches wins, so a state with several flags set is handled as the
        // earliest of them in this order.
        when {
            state.isStrutture -> showForm(viewModel.getFormStrutture.value ?: true)
            state.isSuccess -> {
                // With a service type set, the facility results are read even from the doctors
                // form; a null list becomes empty.
                val lista = (if (isStrutture || viewModel.hasTipoPrestazione()) viewModel.getStruttureResults.value
                else viewModel.getMediciResults.value).orEmpty()
                // In a PIC flow the view model picks the destination and may return null, in which
                // case nothing is navigated.
                val action = if (viewModel.hasTipoPrestazione()) viewModel.getNextStep(lista)
                else RicercaStruttureFragmentDirections.actionToListaStruttureFragment(lista.toTypedArray())
                // The form goes back to its idle state, so coming back does not search again.
                viewModel.showFormStrutture(isStrutture)
                action?.let { navController.navigate(it) }
            }
            state.isListaVuota -> showResDialog(
                AppR.string.attenzioneTitle,
                when {
                    viewModel.hasTipoPrestazione() -> R.string.emptyPrestazioneMessage
                    isStrutture -> R.string.emptyResultMessage
                    else -> R.string.emptyMedicoMessage
                }
            )
            // Clears isAutomatica so a later isRecapitoOK does not run the automatic search.
            state.isListaVuotaNothing -> {
                isAutomatica = false
                showResDialog(AppR.string.attenzioneTitle, R.string.emptyPrestazioneMessage)
            }
            // Falls back to the generic message when the error or its text is null.
            state.isError -> showTextDialog(
                AppR.string.attenzioneTitle,
                viewModel.getError.value?.errMsg ?: getString(AppR.string.userMessageErrorGeneric)
            )
            state.isRichiestaGPS -> {
                viewModel.setPendingRequest(true)
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            }
            // When isAutomatica is false, as after a home address chosen by hand, an OK state does
            // nothing here.
            state.isRecapitoOK -> if (isAutomatica) {
                isAutomatica = false
                viewModel.ricercaAutomatica()
            }
            // Unchecks the position toggle because no home coordinates are available; the alert
            // shows only when getShowRecapitoAlert is true, and its text depends on
            // getHasIndirizzo.
            state.isRecapitoKO -> {
                isAutomatica = false
                binding.toggleButtonPosition.clearChecked()
                if (viewModel.getShowRecapitoAlert.value == true) {
                    showResDialog(
                        AppR.string.attenzioneTitle,
                        if (viewModel.getHasIndirizzo.value == true) R.string.errorMessagePuntoSuMappa else R.string.rs_recapito_assente
                    )
                }
            }
            // The map screen gets the chosen service value, or an empty string when none is
            // chosen.
            state.goPuntoSuMappaPage -> {
                viewModel.showFormStrutture(isStrutture)
                binding.toggleButtonPosition.clearChecked()
                navController.navigate(
                    RicercaStruttureFragmentDirections.actionToPuntoSuMappaFragment(viewModel.getLaboratorioInput.value ?: "")
                )
            }
            state.isUrlLink -> viewModel.getUrlLink.value?.let {
                viewModel.showFormStrutture(isStrutture)
                navController.navigate(RicercaStruttureFragmentDirections.actionToAssistenzaSOSFragment(it))
            }
        }
    }

    /**
     * All wiring happens here, so navController and the listeners exist only after this has run.
     */
    override fun onAuthenticated() {
        navController = findNavController()
        observe(viewModel.stateLiveData, stateObserver)
        observe(viewModel.getProvinceNames, Observer {
            binding.autoCompleteProvincia.setAdapter(ArrayAdapter(requireContext(), R.layout.feature_ricerca_strutture_autocomplete_item, it))
        })
        observe(viewModel.getSpecializzazioneNames, Observer {
            binding.autoCompleteIndirizzo.setAdapter(ArrayAdapter(requireContext(), R.layout.feature_ricerca_strutture_autocomplete_item, it))
        })
        // These loads fill the LiveData observed just above, whose adapters feed the province and
        // speciality autocomplete fields.
        viewModel.getProvince()
        viewModel.getSpecializzazioni()

        // Three columns of service types, limited to those isItemSelectable accepts; an item whose
        // valore equals the current getLaboratorioInput value starts selected.
        binding.servizioRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.servizioRecyclerView.adapter = ServizioAdapter(
            TipologiaStrutturaArray().list.filter { viewModel.isItemSelectable(it) }
                .map { TipologiaStrutturaElementModel(it, it.valore == viewModel.getLaboratorioInput.value) }
                .toTypedArray(),
            this
        )

        // The button is checked before the listener is added, so restoring the form does not call
        // showFormStrutture.
        binding.opzioniToggleGroup.check(if (isStrutture) binding.opzioniStrutture.id else binding.opzioniMedici.id)
        binding.opzioniToggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) viewModel.showFormStrutture(checkedId == binding.opzioniStrutture.id)
        }
        binding.toggleButtonPosition.addOnButtonCheckedListener(positionListener)
        // A radius is cleared only when no range button is left checked, so moving from 10 to 20
        // km ends at 20 in whichever order the check and uncheck arrive.
        binding.toggleButtonRange.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) viewModel.setRaggio(raggi[checkedId])
            else if (binding.toggleButtonRange.checkedButtonId == View.NO_ID) viewModel.setRaggio(null)
        }
        binding.notaSOS.setOnClickListener { viewModel.getUrlLink() }
        showForm(isStrutture)
        viewModel.onFormShown()

        // A voucher flow searches by itself 30 km around the member's home address.
        if (viewModel.isRecapitoRequired()) {
            // Set before the geocode so that the isRecapitoOK it leads to starts the search.
            isAutomatica = true
            viewModel.geocodeRecapito(requireContext())
        }
    }

    /**
     * Rebuilt from the binding ids on every read; for example filter7 gives 10 km, and an id
     * missing from the map gives a null radius.
     */
    private val raggi get() = mapOf(
        binding.filter3.id to 5, binding.filter7.id to 10, binding.filter4.id to 20,
        binding.filter5.id to 50, binding.filter6.id to 100
    )

    /**
     * Coordinates are cleared only when no position button is left checked, so switching between
     * the three options never passes through a cleared state.
     */
    private val positionListener = MaterialButtonToggleGroup.OnButtonCheckedListener { group, checkedId, isChecked ->
        if (!isChecked) {
            if (group.checkedButtonId == View.NO_ID) viewModel.clearCoordinates()
            return@OnButtonCheckedListener
        }
        when (checkedId) {
            binding.filter0.id -> viewModel.checkPendingGps()
            binding.filter1.id -> viewModel.geocodeRecapito(requireContext())
            binding.filter2.id -> viewModel.showPuntoSuMappa()
        }
    }

    /**
     * Reuses the listener made on the first call, so a second grant enables the same instance
     * rather than another one bound to the lifecycle.
     */
    private fun startLocation() {
        val listener = locationListener ?: CustomLocationListener(requireContext(), lifecycle, locationCallback)
        locationListener = listener
        listener.enable()
    }

    private fun showForm(strutture: Boolean) {
        isStrutture = strutture
        // Doctors are searched by name and speciality, facilities by name and type.
        val pic = viewModel.hasTipoPrestazione()
        // In a PIC flow the doctors form also keeps the name field and hides surname, speciality
        // and the type grid; with strutture and pic both false only surname and speciality show.
        binding.editTextStruttura.visibility = if (strutture || pic) View.VISIBLE else View.GONE
        binding.tipologiaContainer.visibility = if ((strutture && !pic)) View.VISIBLE else View.GONE
        binding.editTextCognomeNome.visibility = if (strutture || pic) View.GONE else View.VISIBLE
        binding.editTextSpecializzazione.visibility = if (strutture || pic) View.GONE else View.VISIBLE
    }

    override fun onServizioSelected(servizio: String?) {
        viewModel.getLaboratorioInput.value = servizio
    }

    override fun setCurrentposition() {
        viewModel.updateCurrentPosition()
    }

    override fun onResume() {
        super.onResume()
        // Records the position each time the screen comes back to the front, not only on first
        // show.
        setCurrentposition()
    }

    override fun onFabClicked() {
        viewModel.avviaRicerca(if (isStrutture) "strutture" else "medici")
    }
}
