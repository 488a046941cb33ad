package it.melvaro.citrus2.feature.profilo_utente.presentation.confermaPratica

import android.content.Context
import android.content.SharedPreferences
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.presentation.extension.observe
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_profilo_utente.databinding.FeatureConfermaPraticaBinding
import it.melvaro.citrus2.module_feature_profilo_utente.R
import it.melvaro.citrus2.R as AppR

import org.kodein.di.generic.instance

class ConfermaPraticaFragment : BaseContainerFragment() {

    // Bindings
    private lateinit var binding: FeatureConfermaPraticaBinding

    // Variabili di classe, shared_preferences e tipo selezionato in conferma pratica
    private lateinit var sharedPrefs: SharedPreferences
    private var selectedType: String? = null

    override val layoutResourceId: () -> Int = { R.layout.feature_conferma_pratica }

    override fun requiresAuthNavigation(): Boolean = true

    private val viewmodel: ConfermaPraticaViewModel by instance()

    private val stateObserver = Observer<ConfermaPraticaViewModel.ViewState> { state -> renderState(state) }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override val title: String
        get() = getString(R.string.conferma_pratica_titolo)

    override val loadingView: ProgressBar
        get() = binding.progressBar.progress

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    override fun onAuthenticated() {

        // Inizializzo shared_preferences
        sharedPrefs = activity?.getSharedPreferences(
            requireContext().getString(AppR.string.PREFS_NAME), Context.MODE_PRIVATE
        ) ?: return

        // Osservo cambiamento stato
        observe(viewmodel.stateLiveData, stateObserver)

        // Carico i contatti
        viewmodel.caricaContatti()

        // Interrogo shared preferences per recuperare il tipo di conferma salvato, mail/sms
        val currentType = loadSavedType()

        // Seleziono quale conferma visualizzare in base al salvataggio precedente
        viewmodel.selezionaTipoConferma(currentType)
        // selectedType starts equal to the saved type, so confirming without tapping a cell leaves
        // the stored type untouched.
        selectedType = currentType

        binding.confermaSmsContainer.setOnClickListener { onCellClicked(it) }
        binding.confermaMailContainer.setOnClickListener { onMailClicked(it) }
        binding.confermaSalvaTextEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // This uses currentType captured when the watcher was attached, not selectedType.
            // After switching type, the text is still compared only with the contact of the
            // originally saved type.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty text always disables the button. Otherwise it is enabled unless the text
                // equals, ignoring case, the existing contact of the saved type.
                if (s.isNotEmpty()) {
                    binding.confermaSalvaButton.isEnabled =
                        ((currentType != "cell"
                                || !(s
                            .toString()
                            .equals(viewmodel.cellulare.value, ignoreCase = true))
                                ) &&
                                (currentType != "mail" ||
                                        !(s.toString()
                                            .equals(viewmodel.email.value, ignoreCase = true))))
                } else {
                    binding.confermaSalvaButton.isEnabled = false
                }
            }
        })
        // currentType is fixed for the lifetime of this listener. onConfirmClicked compares it
        // with selectedType to detect a type change.
        binding.confermaSalvaButton.setOnClickListener { view -> onConfirmClicked(currentType, view) }
    }

    private fun onConfirmClicked(currentType: String?, view: View) {
        if (!viewmodel.isValido(selectedType!!, binding.confermaSalvaTextEdit.text.toString())) {
            return
        }
        // Disabled before sending so a second tap cannot resend the same value.
        binding.confermaSalvaButton.isEnabled = false

        val isNuovo =
            viewmodel.isNuovoValore(binding.confermaSalvaTextEdit.text.toString())
        // Il contatto viene inviato solo se il valore inserito è cambiato
        if (isNuovo) {
            // When a new value is sent, notifySuccess is not called below. Only a type change with
            // an unchanged value triggers it here.
            viewmodel.confermaContatto(
                selectedType!!,
                binding.confermaSalvaTextEdit.text.toString()
            )
        }
        // L'utente ha cambiato tipo di conferma
        if (currentType != selectedType) {
            // selectedType può assumere solo un valore fra "cell" e "mail"
            saveConfirmationType(selectedType!!)
            // Notifico all'utente il salvataggio del nuovo tipo
            if (!isNuovo) {
                // A type change with an unchanged value sends nothing, so this is the only
                // feedback the user gets.
                viewmodel.notifySuccess()
            }
        }
    }

    private fun renderState(state: ConfermaPraticaViewModel.ViewState) {
        if (state.isSuccess) {
            // The rest of this method still runs after navigating up.
            findNavController().navigateUp()
        }

        if (state.isTipoConfermaLayout) {
            val tipoConferma = viewmodel.tipoConfermaLayout.value
            if ("cell".equals(tipoConferma, ignoreCase = true)) {
                binding.confermaMailTick.visibility = View.INVISIBLE
                binding.confermaSmsTick.visibility = View.VISIBLE
                binding.confermaSalvaContainer.visibility = View.VISIBLE
                binding.confermaSalvaFooter.text = getString(R.string.conferma_pratica_footer_sms)
                binding.confermaSalvaTextLayout.hint =
                    getString(R.string.conferma_pratica_cellulare)
                binding.confermaSalvaTextEdit.inputType = InputType.TYPE_CLASS_PHONE
            } else if ("mail".equals(tipoConferma, ignoreCase = true)) {
                binding.confermaSmsTick.visibility = View.INVISIBLE
                binding.confermaMailTick.visibility = View.VISIBLE
                binding.confermaSalvaContainer.visibility = View.VISIBLE
                binding.confermaSalvaFooter.text = getString(R.string.conferma_pratica_footer_mail)
                binding.confermaSalvaTextLayout.hint =
                    getString(R.string.conferma_pratica_indirizzoMail)
                binding.confermaSalvaTextEdit.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            } else {
                binding.confermaSmsTick.visibility = View.INVISIBLE
                binding.confermaMailTick.visibility = View.INVISIBLE
                binding.confermaSalvaContainer.visibility = View.GONE
            }
        }

        // Mostro il dialog in caso l'email/cellulare non sia valido
        if (state.isNonValido) {
            val titolo = AppR.string.attenzioneTitle
            // If selectedType is neither "cell" nor "mail", the title string is also used as the
            // message.
            var messaggio = AppR.string.attenzioneTitle
            if (selectedType == "cell") {
                messaggio = R.string.conferma_pratica_sms_non_valido
            } else if (selectedType == "mail") {
                messaggio = R.string.conferma_pratica_mail_non_valido
            }
            showResDialog(titolo, messaggio)
        }
    }

    /**
     * Metodo che carica la stringa salvata nelle shared preferences e che rappresenta il tipo
     * di conferma della pratica. Può assumere solo i valori "cell" o "mail"
     * @return null se non è mai stato salvato un tipo, altrimenti uno fra "cell" e "mail".
     */
    private fun loadSavedType(): String? {
        return sharedPrefs.getString(
            getString(AppR.string.TIPO_CONFERMA_PRATICA),
            null
        )
    }

    /**
     * Metodo che salva la stringa del tipo di conferma della pratica, può assumere solo i valori
     * "cell" o "mail"
     * @param confirmationType stringa che corrisponde al tipo di contatto per la conferma pratica.
     */
    private fun saveConfirmationType(confirmationType: String) {
        val editor = sharedPrefs.edit()
        editor.putString(getString(AppR.string.TIPO_CONFERMA_PRATICA), confirmationType)
        // commit writes synchronously and its boolean result is ignored. A failed write leaves the
        // previous type in place.
        editor.commit()
    }

    //Metodo che seleziona "cell" come metodo di conferma per la finestra di conferma contatto
    private fun onCellClicked(v: View?) {
        selectedType = "cell"
        // Clearing the text fires onTextChanged with empty text, which disables the save button.
        binding.confermaSalvaTextEdit.setText(null)
        viewmodel.selezionaTipoConferma("cell")
    }

    //Metodo che seleziona "mail" come metodo di conferma per la finestra di conferma contatto
    private fun onMailClicked(v: View?) {
        selectedType = "mail"
        binding.confermaSalvaTextEdit.setText(null)
        viewmodel.selezionaTipoConferma("mail")
    }
}
