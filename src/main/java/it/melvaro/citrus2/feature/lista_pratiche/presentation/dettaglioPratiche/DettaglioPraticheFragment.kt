/*
 * Shows the detail of one pratica received through navigation arguments and offers actions on it.
 * onAuthenticated hands the pratica to the view model, fills the damage list and observes the view
 * state. handleViewState then colours the status icon, shows the PIC or DDR layout and wires the
 * action buttons. Calendar and contact buttons change the device's calendar and contacts
 * providers, and the text on each button records which action a tap performs next. The permission
 * launchers call back into the update methods once access is granted, and an observer writes a
 * downloaded PDF prospetto to a file and opens a viewer for it.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.format.DateUtils
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import coil.ImageLoader
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche.adapter.CitrusDannoAdapter
import it.melvaro.citrus2.library.base.domain.model.pratica.DDRDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.PICDomainModel
import it.melvaro.citrus2.library.base.domain.model.pratica.StatoPraticaDomainModel
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.util.Utils
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_lista_pratiche.databinding.FeatureDettaglioPraticheBinding
import it.melvaro.citrus2.R
import org.kodein.di.generic.instance
import timber.log.Timber
import java.util.TimeZone

/**
 * Extends BaseContainerFragment and supplies, through the overrides below, the layout, title,
 * loading view and state view model that the base class reads.
 */
class DettaglioPraticheFragment :
    BaseContainerFragment() {

    override fun requiresAuthNavigation() = true
    /**
     * A lambda rather than a value, so inflateBinding calls it to get the layout id it inflates.
     */
    override val layoutResourceId: () -> Int =
        { it.melvaro.citrus2.module_feature_lista_pratiche.R.layout.feature_dettaglio_pratiche }

    /**
     * Exposes the injected view model under the base type, so the base class observes the same
     * instance this fragment drives.
     */
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override val loadingView
        get() = binding.progressBar1.progress

    override val title: String
        get() = getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_titolo)

    /**
     * Resolved lazily from the Kodein container on first access.
     */
    private val viewmodel: DettaglioPraticheViewModel by instance()
    private lateinit var binding: FeatureDettaglioPraticheBinding
    /**
     * Holds the pratica object that onAuthenticated passes to the view model.
     */
    private val args: DettaglioPraticheFragmentArgs by navArgs()
    private lateinit var imageLoader: ImageLoader

    /**
     * Kept as a field so the same observer instance is registered with stateLiveData in
     * onAuthenticated.
     */
    private val viewStateObserver =
        Observer<DettaglioPraticheViewModel.ViewState> { viewState ->
            handleViewState(viewState)
        }

    /**
     * Sets the calendar button's label and icon to match whether the appointment event already
     * exists. Without both calendar permissions it only starts the request, and
     * onCalendarPermissionResult calls this method again once both are granted.
     */
    private fun updateCalendarButton() {
        if (!canReadWriteCalendar()) {
            calendarPermissionLauncher.launch(
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            )
        } else {
            // findCalendarEventId returns -1 when no matching event exists, so any other id means
            // the next tap removes the event.
            if (findCalendarEventId() != -1L) {
                binding.text2.text =
                    getText(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_rimuovi)
                loadButtonIcon(binding.button2, R.drawable.ico_calendar_rimuovi, viewmodel.imageLoader)
            } else {
                binding.text2.text =
                    getText(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_aggiungi)
                loadButtonIcon(
                    binding.button2,
                    R.drawable.ico_calendar_normal,
                    viewmodel.imageLoader
                )
            }
        }
    }

    /**
     * Sets the contact button's label from whether the structure's phone number is already in the
     * contacts, requesting contacts access first if needed.
     */
    private fun updateContactButton() {
        // With no phone number the method does nothing, and the label keeps its layout default.
        viewmodel.telefonoStruttura()?.let { struttura ->
            if (!canReadWriteContacts()) {
                contactsPermissionLauncher.launch(
                    arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
                )
            } else {
                val contentResolver = requireContext().contentResolver
                binding.text3.text = getString(
                    if (hasContact(contentResolver, struttura))
                        it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_rimuovi
                    else it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_aggiungi
                )
            }
        }
    }

    /**
     * Wires every action row to its handler. It is called again after each view state that needs
     * it, and setOnClickListener replaces the previous listener, so listeners do not pile up.
     */
    private fun setupClickListeners() {
        // The two flags are read once, when this runs. A flag that becomes true later has no
        // effect until the method is called again.
        if(viewmodel.contattiAbilitati().value == true) {
            updateContactButton()
            binding.layout4.setOnClickListener { updateContact() }
        }
        binding.layout5.setOnClickListener { apriDocumenti() }
        binding.layout8.setOnClickListener { apriMaps() }
        binding.layout12.setOnClickListener { mostraDialogQR(viewmodel.qrCodeUrl.value) }
        if(viewmodel.calendarioAbilitato().value == true) {
            updateCalendarButton()
            binding.layout3.setOnClickListener { updateCalendar() }
        }
        binding.layout10.setOnClickListener { viewmodel.rinnovoVoucher() }
        binding.layout6.setOnClickListener { apriIntegraDocumenti() }
        binding.layout2.setOnClickListener { apriDialogAnnulla() }
        binding.layout9.setOnClickListener { viewmodel.getProspetto() }
        binding.layout7.setOnClickListener { viewmodel.vaiAPratica() }
        binding.layout11.setOnClickListener { mostraRiutilizza() }
    }

    /**
     * Maps a practice status to the tint of the status icon. For example IN_LAVORAZIONE gives
     * rgb(222, 190, 80). Null and any status not listed fall to white.
     */
    private fun getStatoBuroColor(stato: StatoPraticaDomainModel?): Int {
        return when (stato) {
            // Each status group shares one colour, so adding a status to a group only means adding
            // it to that branch.
            StatoPraticaDomainModel.IN_LAVORAZIONE -> Color.rgb(222, 190, 80)

            StatoPraticaDomainModel.SOSPESA, StatoPraticaDomainModel.RESPINTA, StatoPraticaDomainModel.ANNULLATA -> Color.rgb(
                219,
                90,
                56
            )


            StatoPraticaDomainModel.IN_PAGAMENTO, StatoPraticaDomainModel.CONCLUSA, StatoPraticaDomainModel.AUTORIZZATA -> Color.rgb(
                74,
                134,
                58
            )

            else -> Color.rgb(255, 255, 255)
        }
    }

    /**
     * Checks READ_CALENDAR only. It gates the refresh after a permission result, where
     * canReadWriteCalendar has already been satisfied by the grant.
     */
    private fun hasCalendarPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED

    private fun hasContactsPermission() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED

    // Both read and write access are needed to change the calendar
    private fun canReadWriteCalendar() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_CALENDAR
                ) == PackageManager.PERMISSION_GRANTED

    // Both read and write access are needed to change the contacts
    private fun canReadWriteContacts() =
        ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED

    /**
     * Navigates with the practice number only. numPratica must already be set, because it is read
     * with !!.
     */
    private fun apriIntegraDocumenti() {
        findNavController().navigate(
            DettaglioPraticheFragmentDirections.actionToIntegraDocumenti(
                viewmodel.numPratica.value!!
            )
        )
    }

    /**
     * Loads the fixed icons for every action button except button2, whose calendar icon depends on
     * the event state and is set by the calendar methods.
     */
    private fun updateActionButtons() {
        loadButtonIcon(binding.button3, R.drawable.ico_user_normal, viewmodel.imageLoader)
        loadButtonIcon(binding.button4, R.drawable.ico_documents_normal, viewmodel.imageLoader)
        loadButtonIcon(binding.button7, R.drawable.ico_map_normal, viewmodel.imageLoader)
        loadButtonIcon(binding.button11, R.drawable.ico_rinnova_ticket_normal, viewmodel.imageLoader)
        loadButtonIcon(binding.button9, R.drawable.ico_voucher_renew, viewmodel.imageLoader)
        loadButtonIcon(binding.button5, R.drawable.ico_add_document_normal, viewmodel.imageLoader)
        loadButtonIcon(binding.button1, R.drawable.ico_delete, viewmodel.imageLoader)
        loadButtonIcon(binding.button8, R.drawable.ico_prospetto, viewmodel.imageLoader)
        loadButtonIcon(binding.button6, R.drawable.ico_pratica_madre, viewmodel.imageLoader)
        loadButtonIcon(binding.button10, R.drawable.ico_riutilizza, viewmodel.imageLoader)


    }

    /**
     * Opens the practice's location in a maps app, using the business name as the pin label.
     */
    private fun apriMaps() {
        // A null coordinate pair quietly does nothing. The next line relies on coordinate()
        // returning the same non-null pair again.
        val lat = viewmodel.coordinate()?.first ?: return
        val lng = viewmodel.coordinate()!!.second
        val strDescription = viewmodel.ragioneSociale.value

        // For coordinates 45.1, 9.2 and the name X, the result is geo:45.1,9.2?q=45.1,9.2(X), and
        // the q part places a labelled marker.
        val uri =
            Uri.parse("geo:$lat,$lng?q=$lat,$lng($strDescription)")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Limits the intent to the app with this package, so no chooser is shown.
            setPackage("com.google.android.apps.maps")
        }
        startActivity(intent)
    }

    /**
     * Builds a QR encoder for text sized to the shorter screen side, read from the default
     * display. On a 1080 by 2340 screen, minWidth is 1080 and the bitmap is 1080 px square.
     */
    private fun generateQrCode(text: String?): QRGEncoder {
        val size = Point()
        ((activity as AppCompatActivity).getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getSize(size)
        val width = size.x
        val height = size.y
        val minWidth = width.coerceAtMost(height)
        val qrCodeDimension = minWidth * 3 / 4

        // The null argument is the optional bundle, which QRGContents.Type.TEXT does not use.
        val qrgEncoder = QRGEncoder(
            text,
            null,
            QRGContents.Type.TEXT,
            minWidth
        )
        qrgEncoder.setColorBlack(Color.BLACK)
        qrgEncoder.setColorWhite(Color.WHITE)
        return qrgEncoder
    }

    /**
     * Shows a dialog with the QR image for input, a coloured title with the practice number, and
     * an OK button.
     */
    private fun mostraDialogQR(input: String?) {
        val imageview = ImageView(context)
        val scale = requireContext().resources.displayMetrics.density
        imageview.apply {
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
            val bitmap = generateQrCode(input).bitmap

            setImageBitmap(bitmap)
        }

        val title = TextView(context).apply {
            text = getString(
                it.melvaro.citrus2.module_feature_lista_pratiche.R.string.qr_numPratica,
                viewmodel.numPratica.value
            )
            // Padding is given in dp and scaled by density. At density 2.0 it becomes 42, 30, 38
            // and 30 px.
            setPadding(
                (21 * scale).toInt(),
                (15 * scale).toInt(),
                (19 * scale).toInt(),
                (15 * scale).toInt()
            )
            textSize = 20f
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    it.melvaro.citrus2.R.color.primaryColor
                )
            )
            setTextColor(Color.WHITE)
        }

        val dialogBuilder = MaterialAlertDialogBuilder(requireContext()).apply{
            setCustomTitle(title)
            setMessage(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.esibireQR)
            setPositiveButton(it.melvaro.citrus2.R.string.ok) { dialog, _ ->
                dialog.cancel()
            }
        }

        // setView with spacing is a method of the created AlertDialog, so the image is attached
        // after create() and before show(), with 2 px on each side.
        dialogBuilder.create().apply {
            setView(
                imageview,
                2,
                2,
                2,
                2
            )
        }.show()
    }

    /**
     * Opens the system contact editor prefilled with the structure's phone as a work number and
     * the business name. The save takes place in that editor, and no result comes back here.
     */
    private fun salvaContatto() {
        val struttura = viewmodel.telefonoStruttura()
        Timber.d("salvaContatto struttura: $struttura")
        Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.RawContacts.CONTENT_TYPE
            putExtra(ContactsContract.Intents.Insert.PHONE, struttura)
            putExtra(ContactsContract.Intents.Insert.NAME, viewmodel.ragioneSociale.value)
            putExtra(
                ContactsContract.Intents.Insert.PHONE_TYPE,
                ContactsContract.CommonDataKinds.Phone.TYPE_WORK
            )
        }.also { intent ->
            startActivity(intent)
        }
    }


    private fun apriDocumenti() {
        findNavController().navigate(
            DettaglioPraticheFragmentDirections.actionToDocumentiPratica(
                viewmodel.numPratica.value!!
            )
        )
    }

    /**
     * Shows a non-cancelable alert. Null maps to the no-connection text, the exact string "Read
     * timed out" maps to the timeout text, and any other message is shown as is.
     */
    private fun showMessageDialog(userMessage: String?) {
        val message = when (userMessage) {
            null -> getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.noConnessione)
            "Read timed out" -> getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.connessioneTimeOut)
            else -> userMessage
        }
        MaterialAlertDialogBuilder(requireContext()).apply{
            setTitle(R.string.attenzioneTitle)
            setMessage(message)
            setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            setCancelable(false)
        }.create().show()

    }

    /**
     * Deletes the first contact whose phone number matches the structure's. It uses the contact's
     * lookup key, so the whole contact is removed, not just the number.
     */
    private fun rimuoviContatto() {
        val struttura = viewmodel.telefonoStruttura()
        val contentResolver = requireContext().contentResolver
        Timber.d("rimuoviContatto struttura: $struttura")
        // PhoneLookup matches numbers by phone-number rules rather than exact text, so differently
        // formatted numbers can still match.
        contentResolver.query(
            Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(struttura)
            ),
            arrayOf(ContactsContract.PhoneLookup.LOOKUP_KEY),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY)
                if (columnIndex >= 0) {
                    val lookupKey = cursor.getString(columnIndex)
                    val contactUri = Uri.withAppendedPath(
                        ContactsContract.Contacts.CONTENT_LOOKUP_URI,
                        lookupKey
                    )
                    // With no matching row, or no lookup-key column, nothing is deleted.
                    contentResolver.delete(contactUri, null, null)
                }
            }
        }
    }

    /**
     * Inserts a one-hour event at the appointment time, with the structure summary as its
     * description, into the calendar with id 1.
     */
    private fun insertCalendarEvent() {
        val cv = ContentValues()

        val startMillis = viewmodel.dataAppuntamentoMillis()
        cv.put(CalendarContract.Events.DTSTART, startMillis)
        // The event lasts one hour. A start of 1_000_000 gives an end of 4_600_000.
        cv.put(CalendarContract.Events.DTEND, startMillis + DateUtils.HOUR_IN_MILLIS)
        cv.put(
            CalendarContract.Events.TITLE,
            getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_evento_title)
        )
        cv.put(CalendarContract.Events.DESCRIPTION, viewmodel.riepilogoStruttura())
        cv.put(CalendarContract.Events.CALENDAR_ID, 1) // valore fisso

        // The calendar provider requires a time zone for events that are not all-day, so the
        // device default is stored.
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        val contentResolver = requireContext().contentResolver
        // The returned event uri is not kept. The event is found again later by title and start
        // time.
        contentResolver.insert(CalendarContract.Events.CONTENT_URI, cv)


    }


    /**
     * Deletes the first event in calendar 1 whose title is 'Visita Medica' and whose start equals
     * the appointment time.
     */
    private fun removeCalendarEvent() {
        val contentResolver = requireContext().contentResolver
        val projection = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events._ID
        )
        // The start time is put straight into the selection text, so the match is exact to the
        // millisecond. DELETED != 1 skips rows already marked for deletion and still waiting for
        // sync.
        var selection =
            "((${CalendarContract.Events.CALENDAR_ID} = 1) AND (${CalendarContract.Events.TITLE} LIKE 'Visita Medica') AND (${CalendarContract.Events.DTSTART} = ${viewmodel.dataAppuntamentoMillis()}) AND ( ${CalendarContract.Events.DELETED} != 1 ) )"

        contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToNext()) {
                val columnIndex = cursor.getColumnIndex(CalendarContract.Events._ID)
                if (columnIndex >= 0) {
                    val eventId = cursor.getString(columnIndex)
                    val uri =
                        Uri.withAppendedPath(CalendarContract.Events.CONTENT_URI, eventId)
                    contentResolver.delete(uri, null, null)
                }
            }
        }
    }

    /**
     * Returns the _ID of the first non-deleted event titled 'Visita Medica' that starts at the
     * appointment time, or -1 if none. Unlike removeCalendarEvent, it does not filter by calendar
     * id.
     */
    private fun findCalendarEventId(): Long {
        val contentResolver = requireContext().contentResolver
        val projection = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events._ID
        )
        // A LIKE without wildcards matches the whole title, so 'Visita Medica' only matches that
        // exact text.
        var selection =
            "((${CalendarContract.Events.TITLE} LIKE 'Visita Medica' AND ${CalendarContract.Events.DTSTART}=${viewmodel.dataAppuntamentoMillis()}) AND ( ${CalendarContract.Events.DELETED} != 1 ) )"

        contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            projection,
            selection,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToNext()) {
                // Index 3 is _ID in the projection above. Returning from inside use still closes
                // the cursor.
                return cursor.getString(3).toLong()
            }
        }
        return -1L
    }

    /**
     * True when the contacts provider has at least one contact with this number. A null cursor
     * counts as no contact.
     */
    private fun hasContact(contentResolver: ContentResolver, phoneNumber: String): Boolean {
        val lookupUri =
            Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
        contentResolver.query(lookupUri, projection, null, null, null)?.use { cursor ->
            return cursor.count > 0
        }
        return false
    }


    /**
     * Reacts to each view state. The flags are checked one after another, so one state can show an
     * error, set up the layout and trigger navigation.
     */
    private fun handleViewState(viewState: DettaglioPraticheViewModel.ViewState) {

        // Maps the view model's error code to a message. Null and "userMessageErrorUnexpected"
        // give the generic text, "userMessageErrorGeneric" gives the no-pratica text, and any
        // other value is shown as given.
        if (viewState.isError) {
            var msg: String?
            when (viewmodel.errore.value) {
                null -> msg =
                    getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.errore_operazione)

                "userMessageErrorUnexpected" -> {
                    msg =
                        getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.errore_operazione)
                }

                "userMessageErrorGeneric" -> {
                    msg =
                        getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.errore_operazione_nopratica)
                }

                else -> msg = viewmodel.errore.value
            }
            showMessageDialog(msg)
        }
        if (viewState.isSuccess) {

        }
        // Runs only once tipoOk has a value. While it is null the layout and buttons stay as
        // inflated.
        if (viewState.visualizzaTipoPratica) {
            val tipoPraticaCaricato = viewmodel.tipoOk.value
            // tipoOk true means the type was resolved. Diretta casts the pratica to PIC, indiretta
            // casts it to DDR, and anything else only records an unknown function name.
            if (tipoPraticaCaricato != null) {
                if (tipoPraticaCaricato) {
                    if (viewmodel.isDiretta()) {
                        // The cast relies on isDiretta agreeing with the concrete type of pratica.
                        val pic = viewmodel.pratica.value as PICDomainModel
                        binding.imageView1.apply {
                            setColorFilter(
                                (getStatoBuroColor(
                                    pic.statoPratica

                                ))
                            )
                        }
                        // Voucher PICs hide layout3, which holds the calendar action, so no
                        // calendar event can be added for them.
                        binding.layout3.visibility =
                            if (pic.isVoucher) View.GONE else View.VISIBLE
                        binding.layout20.visibility = View.VISIBLE
                        binding.layout14.visibility = View.GONE
                        setupClickListeners()
                        setFunctionName("DETTAGLIO_APPUNTAMENTO")
                    } else {
                        if (viewmodel.isIndiretta()) {
                            val ddr = viewmodel.pratica.value as DDRDomainModel
                            binding.imageView1.apply {
                                setColorFilter(
                                    (getStatoBuroColor(
                                        ddr.statoPratica

                                    ))
                                )
                            }

                            binding.layout3.visibility = View.GONE
                            binding.layout20.visibility = View.GONE
                            binding.layout14.visibility = View.VISIBLE
                            setupClickListeners()
                            setFunctionName("DETTAGLIO_RIMBORSI")
                        } else {
                            setFunctionName("DETTAGLIO_UNKNOWN")
                        }
                    }
                } else {
                    setFunctionName("DETTAGLIO_UNKNOWN")
                }
                // flussoPratica must be set whenever tipoOk is, because it is read with !!.
                binding.text13.visibility =
                    if (!viewmodel.flussoPratica.value!!) View.GONE else View.VISIBLE
            }


        }

        // After a successful cancellation, hides the progress bar, re-tints the icon for the
        // updated status, refreshes the buttons and confirms with a dialog.
        if (viewState.isSuccessAnnulla) {
            binding.progressBar1.progress.visibility = View.GONE
            // Assumes cancellation applies to PIC practices only, because the pratica is cast
            // without a check.
            val pic = viewmodel.pratica.value as PICDomainModel
            binding.imageView1.apply {
                setColorFilter(
                    getStatoBuroColor(
                        pic.statoPratica

                    )
                )
            }
            // Refreshes the contact and calendar labels and re-registers the listeners for the
            // updated practice.
            setupClickListeners()
            showMessageDialog(getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_annulla_success))
        }
        // Opens the parent practice in a new instance of this screen. If praticaMadre is null,
        // nothing happens.
        if (viewState.isSuccessPraticaMadre) {

            (viewmodel.praticaMadre.value)?.let {
                val action =
                    DettaglioPraticheFragmentDirections.actionToDettaglioPratiche(
                        it
                    )
                findNavController().navigate(action)
            }
        }
    }


    /**
     * When the view model asks for it, Back goes to home instead of popping this screen.
     */
    private fun setupBackPressed() {
        if (viewmodel.shouldNavigateHomeOnBack()) {
            // The callback is tied to this fragment's lifecycle, so the dispatcher removes it when
            // the fragment is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                this, // LifecycleOwner
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigate(DettaglioPraticheFragmentDirections.actionToHome())
                    }
                }
            )
        }
    }

    /**
     * Asks for confirmation before cancelling. Only the yes button calls annullaPratica, and the
     * result comes back through isSuccessAnnulla.
     */
    private fun apriDialogAnnulla() {
        MaterialAlertDialogBuilder(requireContext()).apply{
            setMessage(
                getString(
                    it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_annulla_alert
                )
            )
            setPositiveButton(R.string.si) { dialog: DialogInterface, _ ->
                dialog.dismiss()
                viewmodel.annullaPratica()
            }
            setNegativeButton(R.string.annulla) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)
        }.create().show()
    }

    /**
     * Chooses the contact action from the button's current label. Add opens the editor, remove
     * deletes the contact, and each one flips the label at once.
     */
    private fun updateContact() {
        if (!canReadWriteContacts()) {
            contactsPermissionLauncher.launch(
                arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
            )
        } else {
            // The label is compared with the resolved strings, so a label that matches none of
            // them does nothing.
            when (binding.text3.text) {
                getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_aggiungi) -> {
                    salvaContatto()
                    binding.text3.text =
                        getText(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_rimuovi)
                }

                getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_rimuovi) -> {
                    rimuoviContatto()
                    binding.text3.text =
                        getText(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_aggiungi)
                }

                // For this label, the provider is checked again and the label is set to add or
                // remove. telefonoStruttura must be non-null here.
                getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_nonconsentito) -> {
                    val contentResolver = requireContext().contentResolver
                    binding.text3.text = getString(
                        if (hasContact(contentResolver, viewmodel.telefonoStruttura()!!))
                            it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_rimuovi
                        else it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_contatti_aggiungi
                    )

                }
            }
        }
    }

    /**
     * Toggles the appointment event from the button's label, then flips the label and icon, so the
     * next tap performs the opposite action.
     */
    private fun updateCalendar() {
        if (!canReadWriteCalendar()) {
            calendarPermissionLauncher.launch(
                arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
            )
        } else {
            // Without a matching label nothing happens. updateCalendarButton must have set the
            // label first.
            when (binding.text2.text) {
                getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_aggiungi) -> {
                    insertCalendarEvent()
                    binding.text2.text =
                        getText(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_rimuovi)
                    loadButtonIcon(
                        binding.button2,
                        R.drawable.ico_calendar_rimuovi,
                        viewmodel.imageLoader
                    )
                }

                getString(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_rimuovi) -> {
                    removeCalendarEvent()
                    binding.text2.text =
                        getText(it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_calendario_aggiungi)
                    loadButtonIcon(
                        binding.button2,
                        R.drawable.ico_calendar_normal,
                        viewmodel.imageLoader
                    )
                }
            }
        }
    }

    /**
     * Confirms before reusing the practice. The yes button gets the listener that riutilizza
     * returns.
     */
    private fun mostraRiutilizza() {
        MaterialAlertDialogBuilder(requireContext()).apply{
            setMessage(
                getString(
                    it.melvaro.citrus2.module_feature_lista_pratiche.R.string.dettaglio_azione_riutilizza_alert
                )
            )
            // riutilizza() is called here to build the listener. The navigation runs only when the
            // button is tapped.
            setPositiveButton(R.string.si, riutilizza())
            setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)

        }.create().show()
    }

    /**
     * Returns a click listener that navigates to document integration with the practice number and
     * a type tag. For example, tipoOk true with isDiretta gives "pic", while a null or false
     * tipoOk gives "unknown".
     */
    private fun riutilizza() = { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
        val numPratica = viewmodel.numPratica.value!!

        val tipoPratica = when {
            // == true also sends a null tipoOk to "unknown".
            viewmodel.tipoOk.value == true -> {
                when {
                    viewmodel.isDiretta() -> "pic"
                    viewmodel.isIndiretta() -> "ddr"
                    else -> "unknown"
                }
            }

            else -> "unknown"
        }

        findNavController().navigate(
            DettaglioPraticheFragmentDirections.actionToIntegraDocumenti(
                numPratica, tipoPratica
            )
        )
    }

    /**
     * Inflates through DataBindingUtil so the layout's binding expressions can use the view model.
     * The result is stored in binding before any other method reads it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding =
            DataBindingUtil.inflate(
                inflater,
                layoutResourceId(),
                container,
                false
            ) as FeatureDettaglioPraticheBinding
        // The lifecycle owner lets LiveData used in the layout update the views while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    /**
     * Starts the screen once authentication is done. The order matters: setPratica must come
     * before observing state and reading danni and tipoOk, which depend on it.
     */
    override fun onAuthenticated() {
        imageLoader = ImageLoader(requireContext())
        // Gives the navigation argument to the view model, which derives the fields read below.
        viewmodel.setPratica(args.pratica)
        Timber.d("pratica: ${args.pratica.numPratica}")
        this.observe(viewmodel.stateLiveData, viewStateObserver)
        // Keeps only damages with a non-empty prestazione. A null list or an empty result hides
        // card2. Otherwise the list is shown, and tipoOk must be set because it is read with !!.
        viewmodel.danni.value?.filter { !it.prestazione.isNullOrEmpty() }
            ?.let { elements ->
                if (elements.isEmpty()) {
                    binding.card2.visibility = View.GONE
                } else {
                    binding.card2.visibility = View.VISIBLE
                    val adapter =
                        CitrusDannoAdapter(
                            elements,
                            viewmodel.tipoOk.value!!,
                            viewmodel.isDiretta(),
                            viewmodel.statoPratica.value
                        )
                    binding.recyclerView1.setHasFixedSize(true)
                    binding.recyclerView1.layoutManager =
                        LinearLayoutManager(binding.recyclerView1.context)
                    binding.recyclerView1.adapter = adapter
                }
            } ?: run {
            binding.card2.visibility = View.GONE
        }
        updateActionButtons()
        setupBackPressed()
        // Fires when a prospetto download finishes. The progress bar is hidden in every case, and
        // the PDF is opened only when the value is true.
        viewmodel.prospettoDownloaded.observe(viewLifecycleOwner) { file ->
            binding.progressBar1.progress.visibility = View.GONE
            if (file == true) {
                // prospettoPdf must hold the bytes by the time the flag is true.
                val fileDoc = Utils.createFile(requireContext(), false)
                fileDoc.writeBytes(viewmodel.prospettoPdf.value!!)
                val fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    "it.melvaro.citrus2.fileprovider",
                    fileDoc
                )
                // Grants read access to this app's own package. The flag on the intent below
                // passes read access to the app chosen in the chooser.
                requireContext().grantUriPermission(
                    requireContext().packageName, fileUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                val intent = Intent(Intent.ACTION_VIEW).setDataAndType(
                    fileUri, "application/pdf"
                ).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                requireContext().startActivity(Intent.createChooser(intent, null))
            }
        }
    }

    /**
     * Makes the toolbar visible after the base class has set up the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.visibility= View.VISIBLE
    }

    /**
     * Refreshes the calendar button only when every requested permission was granted. An empty
     * result passes all(), so hasCalendarPermission is checked as well.
     */
    private fun onCalendarPermissionResult(result: Map<String, Boolean>) {
        // takeIf yields null when any permission was denied, and then the let block is skipped.
        result.values
            .takeIf { it.all { it == true } }
            ?.let {
                if (hasCalendarPermission()) updateCalendarButton()
            }
    }

    private fun onContactsPermissionResult(result: Map<String, Boolean>) {
        result.values
            .takeIf { it.all { it == true } }
            ?.let {
                if (hasContactsPermission()) updateContactButton()
            }
    }

    /**
     * Registered in a field initializer, so registration happens while the fragment is created,
     * before it starts, as registerForActivityResult requires.
     */
    private val calendarPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            onCalendarPermissionResult(result)
        }

    private val contactsPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result: Map<String, Boolean> ->
            onContactsPermissionResult(result)
        }
}
