/*
 * Declares a class with no constructor parameters, members or supertype.
 */
package it.melvaro.citrus2.library.base.domain.model.notifications

class NotificationReceiver
