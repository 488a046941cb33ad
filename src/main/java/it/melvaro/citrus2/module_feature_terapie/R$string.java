/*
 * Integer resource ids of this module's strings, resolved into text through the Android Resources
 * API; the private constructor blocks instantiation.
 */
package it.melvaro.citrus2.module_feature_terapie;

public final class R$string {

    public static final int cercaPrestazione = 1879310336;

    public static final int cercaPrestazioneButton = 1879310337;

    public static final int cicliAttivi = 1879310338;

    public static final int terapie_titolo = 1879310339;

    public static final int verifyFailedMsg = 1879310340;

    private R$string() {
    }
}
