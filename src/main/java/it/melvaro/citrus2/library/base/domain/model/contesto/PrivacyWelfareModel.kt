package it.melvaro.citrus2.library.base.domain.model.contesto

/**
 * The links to the welfare platform's privacy policy and terms and conditions.
 */
data class PrivacyWelfareModel(
    val privacyPolicy: String?,
    val terminiCondizioni: String?
)
