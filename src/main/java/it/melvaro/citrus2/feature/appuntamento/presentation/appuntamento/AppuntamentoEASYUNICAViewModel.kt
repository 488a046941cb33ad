/*
 * Adapts the appointment ViewModel to this customer. Booking counts as open only while the base
 * availability check holds and a fixed cutoff is still ahead. Confirmation branches on the service
 * type in PICData.
 */
package it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento

import it.melvaro.citrus2.app.feature.PICNavManager
import it.melvaro.citrus2.library.base.domain.model.AuthState
import it.melvaro.citrus2.library.base.domain.model.pic.PICData
import it.melvaro.citrus2.library.base.domain.model.pratica.PacchettoType
import java.text.SimpleDateFormat
import java.util.Date

class AppuntamentoEASYUNICAViewModel(
	authState: AuthState,
	private val picData: PICData,
	navManager: PICNavManager
) : AppuntamentoViewModel(authState, picData, navManager) {
	
	override val isBookingOpen : Boolean
		get() {
			val date = SimpleDateFormat("yyyy/MM/dd HH:mm").parse("2022/12/31 23:59")!!
			// compareTo is positive only while the cutoff is later than now.
			return isBookingAvailable() && date.compareTo(Date()) > 0
		}
	
	override fun onConfirm() {
		// Visits and diagnostics keep the base flow. Other types set the web-booking flag and send
		// an action.
		when (picData.tipoPrestazione.value) {
			PacchettoType.VISITA,
			PacchettoType.DIAGNOSTICA -> {
				super.onConfirm()
			}
			PacchettoType.LENTI -> {
				// Only this lens emission type turns web booking off and takes the ambulatory
				// route.
				if (picData.tipoEmissione.value == "AMBULATORIALE_LENTI") {
					webBooking().value = false
					sendAction(Action.AmbulatorialeLenti)
				} else {
					webBooking().value = true
					sendAction(Action.Standard)
				}
			}
			else -> {
				webBooking().value = true
				sendAction(Action.Standard)
			}
		}
	}
}
