/*
 * Downloads the prospetto PDF for the trimmed numPratica in the view model's current language,
 * then stores the bytes in prospettoPdf and the outcome in prospettoDownloaded.
 */
package it.melvaro.citrus2.feature.lista_pratiche.presentation.dettaglioPratiche

import arrow.core.Either
import it.melvaro.citrus2.feature.lista_pratiche.domain.model.DocumentoProspettoDomainModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getProspetto(viewModel: DettaglioPraticheViewModel) {
    // numPratica must be non-null and is trimmed before the request.
    when (val result =
        viewModel.documentiUseCase.getProspetto(
            DocumentoProspettoDomainModel(
                viewModel.numPratica.value!!.trim(),
                viewModel.currentLanguage()
            )
        )
    ) {
        is Either.Left -> {
            // On failure only the flag changes, so any PDF stored by an earlier success stays in
            // prospettoPdf.
            viewModel.prospettoDownloaded.value = false
        }
        is Either.Right -> {
            // The whole body is read into memory before close releases it, and the flag is set
            // only after the bytes are stored.
            viewModel.prospettoPdf.value = result.value.bytes()
            result.value.close()
            viewModel.prospettoDownloaded.value = true
        }
    }
}
