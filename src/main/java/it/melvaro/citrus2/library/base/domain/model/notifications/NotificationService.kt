/*
 * Declares an empty class: no parameters, no members, no supertype.
 */
package it.melvaro.citrus2.library.base.domain.model.notifications

class NotificationService
