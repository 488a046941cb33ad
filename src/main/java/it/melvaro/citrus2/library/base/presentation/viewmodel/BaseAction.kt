package it.melvaro.citrus2.library.base.presentation.viewmodel

/**
 * BaseAction
 *
 * Marking interface for ViewModel Actions objects.
 *
 */
interface BaseAction
