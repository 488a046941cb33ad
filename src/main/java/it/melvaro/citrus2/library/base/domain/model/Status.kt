/*
 * Lists the three states that NetworkState reports.
 */
package it.melvaro.citrus2.library.base.domain.model

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
