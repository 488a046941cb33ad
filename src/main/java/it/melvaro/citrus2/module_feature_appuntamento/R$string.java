/*
 * Holds integer identifiers for the module's text resources as static constants. Their values are
 * consecutive and rise by one in declaration order, which is alphabetical by name.
 */
package it.melvaro.citrus2.module_feature_appuntamento;

public final class R$string {
    public static final int appuntamentiCheckUp = 2114125824;
    public static final int appuntamentoAvviso = 2114125825;
    public static final int appuntamentoDataFine = 2114125826;
    public static final int appuntamentoDataInizio = 2114125827;
    public static final int appuntamentoDataTitolo = 2114125828;
    public static final int appuntamentoDomanda = 2114125829;
    public static final int appuntamentoOrario = 2114125830;
    public static final int appuntamentoProsegui = 2114125831;
    public static final int appuntamentoTitolo = 2114125832;
    /**
     * dataHint and hintData are separate entries with different values, so swapping them at a use
     * site changes which text is shown.
     */
    public static final int dataHint = 2114125833;
    public static final int disponibilitaTitle = 2114125834;
    public static final int esamiMsg = 2114125835;
    public static final int hintData = 2114125836;
    public static final int multidataMsg = 2114125837;
    public static final int no = 2114125838;
    public static final int orarioHint = 2114125839;
    public static final int orePreavviso = 2114125840;
    public static final int polizzaScadutaError = 2114125841;
    public static final int settimanaError = 2114125842;
    public static final int si = 2114125843;
    
    /**
     * The private constructor keeps the class a pure constant holder with no instances.
     */
    private R$string() {}
}
