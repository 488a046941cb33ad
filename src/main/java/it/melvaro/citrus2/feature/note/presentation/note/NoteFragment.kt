/*
 * Shows the note step of a multi-step PIC flow and lets the user move on. Its layout is inflated
 * through data binding and bound to NoteViewModel, which copies the shared note into noteText when
 * the screen authenticates. It records NOTE as the current position on every resume. Pressing the
 * continue button logs the view and navigates to whatever destination the view model reports next;
 * reading that destination first writes the edited text back to the shared data.
 */
package it.melvaro.citrus2.feature.note.presentation.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.domain.contracts.PICDataPositionSetter
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_note.databinding.FeatureNoteFragmentBinding
import it.melvaro.citrus2.module_feature_note.R

import org.kodein.di.generic.instance

class NoteFragment : BaseContainerFragment(),
    PICDataPositionSetter {

    private val viewmodel: NoteViewModel by instance()

    private lateinit var binding: FeatureNoteFragmentBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // attachToRoot is false so the base class can decide where the root view goes, and
        // layoutResourceId is invoked because it is a lambda.
        binding = DataBindingUtil.inflate(inflater, layoutResourceId(), container, false)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // when noteText changes.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewmodel)
        return binding
    }

    /**
     * Touches binding, so inflateBinding must already have run; otherwise the lateinit access
     * throws.
     */
    override fun onAuthenticated() {
        viewmodel.loadNote()
        binding.proseguiButton.setOnClickListener(::onNextClick)
    }

    override fun onResume() {
        // Runs on every return to this screen, so the shared position is set back to NOTE even
        // after the user navigated elsewhere.
        super.onResume()
        setCurrentposition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.visibility = View.VISIBLE
    }

    private fun onNextClick(view: View) {
        setFunctionName("PIC_PRENOT_NOTE")
        logViewItem()
        // A null next step leaves the user on this screen with no navigation.
        viewmodel.nextStep?.let { findNavController().navigate(it) }
    }

    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewmodel

    override val title: String
            get() = getString(R.string.title)

    /**
     * A lambda rather than a value, so the resource is looked up each time it is called.
     */
    override val layoutResourceId: () -> Int =
        { R.layout.feature_note_fragment }

    override fun requiresAuthNavigation(): Boolean = true

    override val loadingView: View?
        get() = null

    override fun setCurrentposition() {
        viewmodel.setNotePosition()
    }

    companion object
}
