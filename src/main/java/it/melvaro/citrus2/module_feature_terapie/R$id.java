/*
 * Integer resource ids naming the views of this module's layouts. Bind methods pass them to
 * findViewById, and on a miss they turn them back into names through Resources.getResourceName.
 * The private constructor keeps the class uninstantiable.
 */
package it.melvaro.citrus2.module_feature_terapie;

public final class R$id {

    public static final int UIcontainer = 1879179264;

    public static final int altrePrestazioniButton = 1879179265;

    public static final int container = 1879179266;

    public static final int dataRiferimentoTextView = 1879179267;

    public static final int headerIcon = 1879179268;

    public static final int loadingImageView = 1879179269;

    public static final int materialCardView = 1879179270;

    public static final int nomeStrutturaTextView = 1879179271;

    public static final int prestazioneTextView = 1879179272;

    public static final int progressBarLoading = 1879179273;

    public static final int textView = 1879179274;

    public static final int therapiesRecyclerView = 1879179275;

    private R$id() {
    }
}
