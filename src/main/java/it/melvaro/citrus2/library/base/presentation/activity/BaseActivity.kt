/*
 * Resolves kodein lazily, by delegation, from the nearest container above this activity, so
 * subclasses can inject with instance().
 */
package it.melvaro.citrus2.library.base.presentation.activity

import androidx.appcompat.app.AppCompatActivity
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein

/**
 * An activity that takes its dependencies from the application's Kodein container.
 */
abstract class BaseActivity : AppCompatActivity(), KodeinAware {
    override val kodein by closestKodein()
}
