package it.melvaro.citrus2.app.data.notifications

/**
 * The Ebby chat that a push notification's intent opens in NavHostActivity.
 */
class EbbyIntentModel
