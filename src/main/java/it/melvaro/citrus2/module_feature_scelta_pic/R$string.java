/*
 * Holds int ids for the module's string resources, resolved through Android resource lookups at
 * run time so the text follows the device locale. Most category texts come as a Title and Body
 * pair with a shared prefix, for example diagnosticaTitle and diagnosticaBody. The sceltaPic_
 * entries share one prefix of their own.
 */
package it.melvaro.citrus2.module_feature_scelta_pic;

public final class R$string {
    public static final int alwaysBody = 1896218624;
    public static final int alwaysTitle = 1896218625;
    public static final int annulla = 1896218626;
    public static final int buttonVisibility = 1896218627;
    public static final int diagnosticaBody = 1896218628;
    public static final int diagnosticaTitle = 1896218629;
    public static final int esamiLaboratorioBody = 1896218630;
    public static final int esamiLaboratorioTitle = 1896218631;
    public static final int lentiBody = 1896218632;
    public static final int lentiTitle = 1896218633;
    public static final int odontoiatricaBody = 1896218634;
    public static final int odontoiatricaTitle = 1896218635;
    public static final int ok = 1896218636;
    public static final int prevenzioneBody = 1896218637;
    public static final int prevenzioneTitle = 1896218638;
    public static final int ricoveroBody = 1896218639;
    public static final int ricoveroTitle = 1896218640;
    public static final int sceltaPic_attenzione = 1896218641;
    public static final int sceltaPic_campagna_sospesa = 1896218642;
    public static final int sceltaPic_geocoder_errore = 1896218643;
    public static final int sceltaPic_noDomicilio_corpo = 1896218644;
    public static final int sceltaPic_noDomicilio_titolo = 1896218645;
    public static final int sceltaPic_ruolo_disabilitato = 1896218646;
    public static final int sceltaPic_titolo = 1896218647;
    public static final int terapieBody = 1896218648;
    public static final int terapieTitle = 1896218649;
    public static final int visitaBody = 1896218650;
    public static final int visitaTitle = 1896218651;

    /**
     * The private constructor keeps this holder from being instantiated; callers use only its
     * static int fields.
     */
    private R$string() {
    }
}
