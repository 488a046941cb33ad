/*
 * Shows the OCR tutorial: HTML-formatted text, a three-image pager that scrolls by itself, and a
 * close button. Back presses are routed to the close button, so both ways out go through
 * finishTutorial. A one-shot flag in shared preferences decides how far to pop the back stack. It
 * pops three destinations while the flag is absent or true and one afterwards, and the first close
 * stores false.
 */
package it.melvaro.citrus2.feature.menu.presentation.tutorial

import android.content.SharedPreferences
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import it.melvaro.citrus2.app.presentation.BaseContainerFragment
import it.melvaro.citrus2.library.base.delegate.FragmentViewBindingDelegate
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseStateViewModel
import it.melvaro.citrus2.library.base.presentation.viewmodel.BaseViewState
import it.melvaro.citrus2.module_feature_menu.databinding.FeatureOcrTutorialBinding
import it.melvaro.citrus2.module_feature_menu.R
import org.kodein.di.generic.instance

class OcrTutorialFragment : BaseContainerFragment() {

    private lateinit var sharedPref: SharedPreferences
    private lateinit var adapter: OcrTutorialPagerAdapter

    /**
     * The binding comes from this delegate, which is why inflateBinding returns null instead of
     * inflating.
     */
    private val binding: FeatureOcrTutorialBinding by FragmentViewBindingDelegate(
        FeatureOcrTutorialBinding::class.java,
        this
    )

    override val layoutResourceId: () -> Int = { R.layout.feature_ocr_tutorial }
    val showToolbar: Boolean = true
    override fun requiresAuthNavigation(): Boolean = false

    private val viewModel: OcrTutorialViewModel by instance()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding? = null

    override val loadingView: View? = null
    override val stateViewModel: BaseStateViewModel<out BaseViewState>
        get() = viewModel
    override val title: String get() = getString(R.string.tutorial_titolo)

    override fun onAuthenticated() {
        // If the fragment has no activity, setup stops here and no click listener is set, so the
        // close handler never reads the lateinit sharedPref before it is assigned.
        sharedPref = activity
            ?.getSharedPreferences(
                requireContext().getString(it.melvaro.citrus2.R.string.PREFS_NAME),
                android.content.Context.MODE_PRIVATE
            )
            ?: return

        binding.textInstantVoucher.text =
            getString(R.string.tutorial_testo).parseHtml()

        setupPagerAdapter()
        setupViewPager()

        binding.chiudiButton.setOnClickListener { onNextClicked(it) }

        // Registered with this fragment as lifecycle owner, so the callback goes away with it;
        // performClick makes back behave exactly like close.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            binding.chiudiButton.performClick()
        }
    }

    /**
     * From API 24 this uses compact mode; older platforms only have the deprecated one-argument
     * overload.
     */
    private fun String.parseHtml(): Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(this, Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(this)
        }

    private fun onNextClicked(view: View) {
        finishTutorial()
    }

    private fun finishTutorial() {
        // On the first run the key is absent and defaults to true, so the flag is stored as false
        // and three destinations are popped. On the next run the flag reads false and only one is
        // popped.
        if (shouldShowTutorial()) {
            markTutorialSeen()

            // first run: pop three destinations off the back stack
            findNavController().popBackStack()
            findNavController().popBackStack()
            findNavController().popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun shouldShowTutorial(): Boolean {
        return sharedPref.getBoolean(
            getString(R.string.oneShotOcrTutorial),
            true
        )
    }

    private fun markTutorialSeen() {
        with(sharedPref.edit()) {
            putBoolean(
                getString(R.string.oneShotOcrTutorial),
                false
            )
            // commit writes synchronously, so the flag is stored before navigation pops this
            // fragment.
            commit()
        }
    }

    private fun setupPagerAdapter() {
        adapter = OcrTutorialPagerAdapter(
            listOf(
                R.drawable.adv_ocr_vignetta_1,
                R.drawable.adv_ocr_vignetta_2,
                R.drawable.adv_ocr_vignetta_3
            )
        )
    }

    private fun setupViewPager() {
        binding.mainPager.adapter = adapter
        binding.mainPager.startAutoScroll(3000L)
        // Linking the tab strip to the pager makes its tabs track the three pages, including the
        // ones reached by auto-scroll.
        binding.tabPager.setupWithViewPager(binding.mainPager)
    }
}
