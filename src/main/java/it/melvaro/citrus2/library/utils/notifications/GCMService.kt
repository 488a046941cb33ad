/*
 * Declares an empty class with no members, state or behavior.
 */
package it.melvaro.citrus2.library.utils.notifications

class GCMService {
}
