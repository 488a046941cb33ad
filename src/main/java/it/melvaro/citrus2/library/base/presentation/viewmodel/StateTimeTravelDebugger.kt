/*
 * Both lists grow with every call and are never trimmed. logLast pairs the newest recorded action
 * with the newest transition by their position in the lists; with no transition yet it logs
 * nothing, and with no action it prints null.
 */
package it.melvaro.citrus2.library.base.presentation.viewmodel

import timber.log.Timber

/**
 * Records the actions a view model receives and the state transitions they cause, and logs the
 * last of them.
 */
internal class StateTimeTravelDebugger(private val viewClassName: String) {

    private val actions = mutableListOf<BaseAction>()
    private val transitions = mutableListOf<Pair<BaseViewState, BaseViewState>>()

    fun addAction(viewAction: BaseAction) {
        actions.add(viewAction)
    }

    fun addStateTransition(oldState: BaseViewState, newState: BaseViewState) {
        transitions.add(oldState to newState)
    }

    fun logLast() {
        val action = actions.lastOrNull()
        val transition = transitions.lastOrNull() ?: return
        Timber.tag(viewClassName).d("Action: %s\n%s -> %s", action, transition.first, transition.second)
    }
}
