/*
 * Shows a screen where the user sets a pathology date and attaches documents to a horizontal list
 * of slots, each filled from the gallery or the camera, and then validates the form through the
 * view model. Gallery results and pending camera photos are routed by file kind: images go to the
 * view model's photo optimisation, and other files are stored directly at the slot in
 * currentPosition. The state observer turns view-model states into field errors, cleanup of
 * unreferenced saved files, and navigation to the next step, the optimisation screen or the
 * assistance link. Setup runs in onAuthenticated, and onResume then consumes any camera result,
 * rebuilds the adapter and adapts the fields to the package type.
 */
package it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.prestazione.presentation.patologiaDocumenti.adapter.PatologiaDocumentiAdapter
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_prestazione.databinding.FeaturePatologiaDocumentiFragmentBinding
import it.melvaro.citrus2.module_feature_prestazione.R
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.kodein.di.generic.instance

/**
 * Acts as the adapter's PhotoActionListener, so gallery, camera and removal requests from each
 * slot come back here with the slot index.
 */
class PatologiaDocumentiFragment : BaseContainerFragment(), PICDataPositionSetter,
    PatologiaDocumentiAdapter.PhotoActionListener {

    /**
     * The Italian locale is passed explicitly, so the upper-casing of the title does not depend on
     * the device locale.
     */
    override val title: String
        get() = getString(R.string.patologiaDocumenti_titolo).toUpperCase(Locale.ITALIAN)

    /**
     * Resolved through Kodein and also exposed as stateViewModel, so the base class and this
     * fragment share one instance.
     */
    private val viewModel: PatologiaDocumentiViewModel by instance()

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel

    private val toolbarVisible: Boolean = false

    override fun requiresAuthNavigation(): Boolean = true

    private lateinit var binding: FeaturePatologiaDocumentiFragmentBinding

    private lateinit var navController: NavController

    override val layoutResourceId: () -> Int = { R.layout.feature_patologia_documenti_fragment }

    /**
     * This must run before onAuthenticated, which uses binding without checks.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            layoutResourceId.invoke(),
            container,
            false
        )

        // Tying the binding to the view lifecycle makes LiveData-bound fields in the layout stop
        // updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding
    }

    override fun onAuthenticated() {
        // Pans the window instead of resizing it when the keyboard opens, so the horizontal list
        // keeps its size.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Inizializza ViewModel
        viewModel.initialize()
        // The observer is attached after initialize, so states produced during initialisation are
        // delivered once observation starts.
        observe(viewModel.stateLiveData, stateObserver)

        navController = findNavController()

        // Imposta il RecyclerView
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }

        // Imposta i click listener
        binding.sendButton.setOnClickListener(::onResetClick)
        binding.pathologyInput.setOnClickListener(::onDatePickerButtonClick)
        // The prescription label requests the link URL from the view model; navigation happens
        // later, when the observer receives isUrlLink.
        binding.prescriptionLabel.setOnClickListener(::onCameraButtonClick)

        // Gestisce i cambiamenti della lista dei documenti
        viewModel.getDocumenti().observe(viewLifecycleOwner) {
            binding.recyclerView.adapter =
                PatologiaDocumentiAdapter(requireContext(), it, this@PatologiaDocumentiFragment)
        }
    }

    /**
     * Index of the slot that last requested a gallery pick or camera shot; the gallery result
     * handler and onResume read it after the other screen returns.
     */
    private var currentPosition: Int = 0

    /**
     * Registered as a property initializer so that registration happens before the fragment
     * starts, as the Activity Result API requires.
     */
    private val pickFileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val uri: Uri? = result.data?.data

            if (uri != null) {
                // A cancelled pick, a missing URI or a null file from elaboraFile leaves the list
                // unchanged.
                val file =
                    Utils.elaboraFile(requireContext(), uri)
                if (file != null) {
                    if (Utils.isImageFile(requireContext(), uri))
                        viewModel.ottimizzaFoto(file.absolutePath)
                    else {
                        // Non-image files, such as PDFs, skip optimisation and are assigned
                        // straight to the requesting slot, then the list is redrawn.
                        viewModel.setDocumentPath(file.path, currentPosition)
                        setupDocumentsAdapter()
                    }
                }
            }
        }
    }

    override fun onGalleryRequested(index: Int) {
        currentPosition = index
        val getIntent = Intent().apply {
            // The wildcard type combined with EXTRA_MIME_TYPES limits the system picker to images
            // and PDFs.
            type = "*/*"
            action = Intent.ACTION_GET_CONTENT
            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        }
        pickFileLauncher.launch(getIntent)
    }

    override fun onCameraRequested(index: Int) {
        viewModel.setInitialized(true)
        // The slot index is stored before leaving, because the photo comes back only through the
        // view model's resultItem.
        currentPosition = index
        val action = PatologiaDocumentiFragmentDirections.actionToCamera()
        findNavController().navigate(action)
    }

    /**
     * The pending camera photo is processed before discardDocument and the adapter rebuild, so
     * those steps see the state left by processPendingPhoto.
     */
    override fun onResume() {
        super.onResume()
        setCurrentposition()
        processPendingPhoto()
        viewModel.discardDocument(currentPosition)
        setupDocumentsAdapter()
        updateFieldVisibility()
    }

    private fun processPendingPhoto() {
        // The result is used only when it has a path and cameraSuccess is set; resetting it stops
        // a later resume from optimising the same photo again.
        viewModel.resultItem.value?.let { item ->
            if (item.filePath != null && item.cameraSuccess) {
                viewModel.ottimizzaFoto(viewModel.resultItem.value!!.filePath!!)
                viewModel.resetResultItem()
            }
        }
    }

    // Removes saved files that no document of the list refers to anymore
    private fun deleteUnusedFiles() {
        // Runs once for each app-specific directory, Pictures and Documents; a missing document
        // list yields no kept paths.
        for (directory in listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DOCUMENTS)) {
            val filesSaved = requireContext().getExternalFilesDir(directory)!!.listFiles()
            val paths = ArrayList<String>()
            viewModel.getDocumenti().value?.let { value ->
                for (model in value) {
                    if (!model.path.isNullOrEmpty()) {
                        paths.add(model.path.toString())
                    }
                }
            }
            filesSaved?.let { files ->
                for (file in files) {
                    // Matching is by exact absolute path. For example, with a.jpg and b.jpg saved
                    // and only a.jpg referenced by the list, b.jpg is deleted.
                    if (!paths.contains(file.absolutePath)) {
                        file.deleteRecursively()
                    }
                }
            }
        }
    }

    private fun updateFieldVisibility() {
        // Dental packages hide the prescription container. Lens packages mark the pathology hint
        // with " *" and show the container. Any other or null type makes the send button
        // INVISIBLE, which keeps its layout space.
        when (viewModel.pacchettoTypeLive.value) {
            PacchettoType.ODONTOIATRICA -> with(binding) {
                dateLayout.hint = getString(R.string.patologiaDocumenti_patologia)
                prescriptionLayout.hint =
                    getString(R.string.patologiaDocumenti_prescrizione)
                prescriptionContainer.visibility = View.GONE
            }
            PacchettoType.LENTI -> with(binding) {
                dateLayout.hint =
                    getString(R.string.patologiaDocumenti_patologia) + " *"
                prescriptionLayout.hint =
                    getString(R.string.patologiaDocumenti_prescrizione_lenti)
                prescriptionContainer.visibility = View.VISIBLE
            }
            else -> {
                binding.sendButton.visibility = View.INVISIBLE
            }
        }
    }

    private fun setupDocumentsAdapter() {
        // Does nothing while the list has no value.
        viewModel.getDocumenti().value?.let { documenti ->
            binding.recyclerView.adapter = PatologiaDocumentiAdapter(
                requireContext(),
                documenti,
                this@PatologiaDocumentiFragment
            )
        }
    }

    override val loadingView: View
        get() = binding.progressBar.progress

    private fun onResetClick(view: View) {
        // Validation results come back as states through stateObserver, not as a return value.
        viewModel.validate()
    }

    private fun onDatePickerButtonClick(view: View) {
        showDatePicker(resolveCalendarTheme())
    }

    private fun onCameraButtonClick(view: View) {
        viewModel.getUrlLink()
    }

    @SuppressLint("InflateParams")
    private val stateObserver = Observer<PatologiaDocumentiViewModel.ViewState> { state ->
        when {
            // Each error string id is routed to its own field; ids not listed here are ignored.
            // The later flags are tested with separate ifs, so one state can trigger several
            // branches.
            state.isError -> {
                viewModel.getErrors().value?.forEach { res ->
                    when (res) {
                        R.string.patologiaDocumenti_data_error -> binding.pathologyLayout.error =
                            getString(res)
                        R.string.patologiaDocumenti_medico_error -> binding.doctorLayout.error =
                            getString(res)
                        R.string.patologiaDocumenti_patologia_error -> {
                            binding.dateLayout.error = getString(res)
                        }
                        R.string.patologiaDocumenti_prescrizione_error -> binding.prescriptionLayout.error =
                            getString(res)
                        R.string.patologiaDocumenti_documenti_error -> binding.errorView.visibility =
                            View.VISIBLE
                    }
                }
            }
        }
        if (state.isSuccess) {
            // Cleanup runs before leaving, while the document list still reflects what was
            // validated.
            deleteUnusedFiles()
            // When getNextStep returns null, the fragment stays on this screen.
            viewModel.getNextStep()?.let { navController.navigate(it) }
        }
        if (state.isDocumentiError) binding.progressBar.progress.visibility = View.GONE
        if (state.isDocumentiSuccess) binding.progressBar.progress.visibility = View.GONE
        // Clears all five error indicators that the error branch can set.
        if (state.resetError) with(binding) {
            dateLayout.error = null
            prescriptionLayout.error = null
            errorView.visibility = View.GONE
            pathologyLayout.error = null
            doctorLayout.error = null
        }
        if (state.isUrlLink) with(binding) {
            progressBar.progress.visibility = View.GONE
            // Navigates only if the link model is already present; otherwise it just hides the
            // progress view.
            viewModel.urlLinkLive.value?.let { model ->
                navController.navigate(
                    PatologiaDocumentiFragmentDirections.actionToAssistenzaSOS(
                        model
                    )
                )
            }
        }
        if (state.ottimizzaFoto) {
            val action = PatologiaDocumentiFragmentDirections.actionToOttimizzaStep1()
            findNavController().navigate(action)
        }
    }

    /**
     * The picker opens on today (UTC) and allows only past dates. If the builder throws
     * IllegalArgumentException, no picker is shown.
     */
    private fun showDatePicker(theme: Int) {

        val pickerBuilder = createDatePickerBuilder()
        pickerBuilder.setTheme(theme)
        pickerBuilder.setTitleText("")

        val constraints = buildCalendarConstraints()

        try {
            pickerBuilder.setCalendarConstraints(constraints.build())
            val materialDatePicker = pickerBuilder.build()
            bindDatePickerListeners(materialDatePicker)
            materialDatePicker.show(childFragmentManager, materialDatePicker.toString())
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * The validator disables days after now, and setEnd keeps the calendar from paging beyond the
     * current month.
     */
    private fun buildCalendarConstraints(): CalendarConstraints.Builder {
        return CalendarConstraints.Builder()
            .setValidator(DateValidatorPointBackward.now())
            .setEnd(Date().time)
    }

    private fun bindDatePickerListeners(
        materialDatePicker: MaterialDatePicker<*>
    ) {
        // The positive selection is a Long of UTC milliseconds for the chosen day, which is passed
        // on to selectDate.
        materialDatePicker.addOnPositiveButtonClickListener { viewModel.selectDate(it as Long) }
        materialDatePicker.addOnCancelListener {}
        materialDatePicker.addOnNegativeButtonClickListener {}
    }


    private fun createDatePickerBuilder(): MaterialDatePicker.Builder<*> {
        val dataBuilder = MaterialDatePicker.Builder.datePicker()
            .setSelection(getCurrentUtcCalendar().timeInMillis)
        dataBuilder.setInputMode(0)
        return dataBuilder
    }

    private fun getCurrentUtcCalendar(): Calendar {
        // Clearing first drops any leftover fields, and todayInUtcMilliseconds then sets midnight
        // UTC of the current day.
        return getClearedUtcCalendar().apply {
            timeInMillis = MaterialDatePicker.todayInUtcMilliseconds()
        }
    }

    private fun getClearedUtcCalendar(): Calendar {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.clear()
        return calendar
    }

    private fun resolveCalendarTheme(): Int {
        // The attribute comes from the app module's R, not this module's R.
        val materialCalendarTheme = it.melvaro.citrus2.R.attr.materialCalendarTheme
        val outValue = TypedValue()
        val resolved = requireContext().theme.resolveAttribute(materialCalendarTheme, outValue, true)
        // Fails with the attribute's resource name if the current theme does not define a calendar
        // theme. This call is evaluated in onDatePickerButtonClick, outside showDatePicker's try.
        if (!resolved) {
            throw IllegalArgumentException(
                requireContext().resources.getResourceName(materialCalendarTheme)
            )
        }
        return outValue.data
    }

    /**
     * Implements PICDataPositionSetter by delegating entirely to the view model; onResume also
     * calls it first.
     */
    override fun setCurrentposition() {
        viewModel.setCurrentPosition()
    }

    override fun onPhotoRemoved() {
        // No index is passed on removal, so the whole list is redrawn.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }
}
