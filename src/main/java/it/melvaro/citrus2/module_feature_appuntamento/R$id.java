/*
 * Holds integer view identifiers as static constants, one per view of the appointment screen, and
 * each name matches a view field of FeatureAppuntamentoFragmentBinding. The values are consecutive
 * and rise by one in declaration order, which is alphabetical, from appuntamentoAvviso to
 * materialCardView2, so no two constants share a value.
 */
package it.melvaro.citrus2.module_feature_appuntamento;

public final class R$id {
    public static final int appuntamentoAvviso = 2113994752;
    public static final int appuntamentoAvvisoPP = 2113994753;
    public static final int appuntamentoConferma = 2113994754;
    public static final int appuntamentoDataContainer = 2113994755;
    public static final int appuntamentoDataFine = 2113994756;
    public static final int appuntamentoDataFineSeparatore = 2113994757;
    public static final int appuntamentoDataFineText = 2113994758;
    public static final int appuntamentoDataInizio = 2113994759;
    public static final int appuntamentoDataInizioSeparatore = 2113994760;
    public static final int appuntamentoDataInizioText = 2113994761;
    public static final int appuntamentoDataText = 2113994762;
    public static final int appuntamentoDataTitolo = 2113994763;
    public static final int appuntamentoDomanda = 2113994764;
    public static final int appuntamentoDomandaContainer = 2113994765;
    public static final int appuntamentoNo = 2113994766;
    public static final int appuntamentoNoContainer = 2113994767;
    public static final int appuntamentoNoIntervalloContainer = 2113994768;
    public static final int appuntamentoNoOraText = 2113994769;
    public static final int appuntamentoOrario = 2113994770;
    public static final int appuntamentoPreavviso = 2113994771;
    public static final int appuntamentoSi = 2113994772;
    public static final int appuntamentoSiContainer = 2113994773;
    public static final int appuntamentoSiDataTitoloSeparatore = 2113994774;
    public static final int appuntamentoSiOraText = 2113994775;
    /**
     * divider and materialCardView2 have generic names but continue the same consecutive run as
     * the appuntamento views.
     */
    public static final int divider = 2113994776;
    public static final int materialCardView2 = 2113994777;
    
    /**
     * The private constructor means the class is only a holder of constants and is never
     * instantiated.
     */
    private R$id() {}
}
