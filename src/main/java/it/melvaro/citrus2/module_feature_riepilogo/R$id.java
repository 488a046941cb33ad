/*
 * Lists Android resource identifiers for ids as public static final int constants in a holder that
 * cannot be instantiated. The values run without gaps from 1912733696 to 1912733834, one higher
 * per field, giving 139 distinct numbers. None of them falls in the ranges used by the sibling
 * color, layout, navigation, string or style holders. Because they are constant expressions, the
 * numbers are copied into any class that reads them when that class is compiled.
 */
package it.melvaro.citrus2.module_feature_riepilogo;

/**
 * Final, with only a private constructor, so it can be neither subclassed nor instantiated and
 * serves solely as a namespace for its static fields.
 */
public final class R$id {
    /**
     * This is the only constructor declared, so Java does not add its implicit public one.
     */
    private R$id() {
    }

    /**
     * This is the lowest value in this holder, and each later field adds one. A field's value is
     * therefore 1912733696 plus its position counted from zero: customIban, at position 2, is
     * 1912733698.
     */
    public static final int altroTab = 1912733696;

    /**
     * The trailing digit in names such as constraintLayout7 and divider16 is just part of the name
     * and has no link to the value, which is 1912733697 here.
     */
    public static final int constraintLayout7 = 1912733697;

    public static final int customIban = 1912733698;

    public static final int customIbanEtichetta = 1912733699;

    public static final int customIbanInputLayout = 1912733700;

    public static final int customIntestatario = 1912733701;

    public static final int customIntestatarioInputLayout = 1912733702;

    /**
     * Every entry here is a plain int, so passing the wrong constant still compiles; only a lookup
     * at run time can show the mismatch.
     */
    public static final int ddrRiepilogoFragment = 1912733703;

    public static final int defaultIban = 1912733704;

    public static final int defaultIntestatario = 1912733705;

    public static final int divider16 = 1912733706;

    /**
     * Shares its name with R$navigation.feature_riepilogo_nav_graph but holds 1912733707, not
     * 1912864768. The two are different resources and cannot stand in for each other.
     */
    public static final int feature_riepilogo_nav_graph = 1912733707;

    public static final int fragmentTitle = 1912733708;

    /**
     * itemFoto and itemNome use camel case while item_descrizione and item_titolo use underscores.
     * The exact spelling is part of the identifier and must match wherever it is referenced.
     */
    public static final int itemFoto = 1912733709;

    public static final int itemNome = 1912733710;

    public static final int item_descrizione = 1912733711;

    public static final int item_titolo = 1912733712;

    /**
     * Same name as R$layout.layout_privacy, whose value is 1912799239, but this id entry is
     * 1912733713. Picking the wrong holder yields a number of the wrong resource type.
     */
    public static final int layout_privacy = 1912733713;

    /**
     * navUpButton (1912733714) and riepilogoDDRNavUpButton (1912733784) are distinct entries
     * despite their similar names.
     */
    public static final int navUpButton = 1912733714;

    public static final int noteTextView = 1912733715;

    /**
     * The picRiepilogo entries that follow run contiguously from 1912733716 to 1912733761, 46
     * values, each one above the previous.
     */
    public static final int picRiepilogoAppuntamentoSeparatore = 1912733716;

    public static final int picRiepilogoAppuntamentoTitolo = 1912733717;

    public static final int picRiepilogoAvviso = 1912733718;

    public static final int picRiepilogoBeneficiarioSeparatore = 1912733719;

    public static final int picRiepilogoBeneficiarioTitolo = 1912733720;

    public static final int picRiepilogoContainer = 1912733721;

    public static final int picRiepilogoFotoRecyclerView = 1912733722;

    public static final int picRiepilogoFotoSeparatore = 1912733723;

    public static final int picRiepilogoFotoTitolo = 1912733724;

    public static final int picRiepilogoIntegrazione = 1912733725;

    public static final int picRiepilogoInviaRichiestaButton = 1912733726;

    public static final int picRiepilogoMedicoSeparatore = 1912733727;

    public static final int picRiepilogoMedicoTitolo = 1912733728;

    public static final int picRiepilogoMessaggioConfermaButton = 1912733729;

    public static final int picRiepilogoMessaggioConfermaSeparatore = 1912733730;

    public static final int picRiepilogoMessaggioConfermaTitolo = 1912733731;

    public static final int picRiepilogoMessaggioConfermaValore = 1912733732;

    public static final int picRiepilogoNoteSeparatore = 1912733733;

    public static final int picRiepilogoNoteTitolo = 1912733734;

    /**
     * Container, Separatore and Titolo entries for the same section get separate consecutive
     * numbers: 1912733735, 1912733736 and 1912733737 for PrescrizioneData.
     */
    public static final int picRiepilogoPrescrizioneDataContainer = 1912733735;

    public static final int picRiepilogoPrescrizioneDataSeparatore = 1912733736;

    public static final int picRiepilogoPrescrizioneDataTitolo = 1912733737;

    public static final int picRiepilogoPrescrizioneDescrizioneContainer = 1912733738;

    public static final int picRiepilogoPrescrizioneDescrizioneTitolo = 1912733739;

    public static final int picRiepilogoPrescrizioneDiagnosiContainer = 1912733740;

    public static final int picRiepilogoPrescrizioneDiagnosiSeparatore = 1912733741;

    public static final int picRiepilogoPrescrizioneDiagnosiTitolo = 1912733742;

    public static final int picRiepilogoPrescrizioneFotoContainer = 1912733743;

    public static final int picRiepilogoPrescrizioneFotoRecyclerView = 1912733744;

    public static final int picRiepilogoPrescrizioneFotoSeparatore = 1912733745;

    public static final int picRiepilogoPrescrizioneMedicoContainer = 1912733746;

    public static final int picRiepilogoPrescrizioneMedicoSeparatore = 1912733747;

    public static final int picRiepilogoPrescrizioneMedicoTitolo = 1912733748;

    public static final int picRiepilogoPrescrizioneNumeroContainer = 1912733749;

    public static final int picRiepilogoPrescrizioneNumeroSeparatore = 1912733750;

    public static final int picRiepilogoPrescrizioneNumeroTitolo = 1912733751;

    public static final int picRiepilogoPrescrizioneSeparatore = 1912733752;

    public static final int picRiepilogoPrescrizioneTitolo = 1912733753;

    public static final int picRiepilogoPrestazioniRecyclerView = 1912733754;

    public static final int picRiepilogoPrestazioniSeparatore = 1912733755;

    public static final int picRiepilogoPrestazioniTitolo = 1912733756;

    public static final int picRiepilogoPrivacy = 1912733757;

    public static final int picRiepilogoStrutturaIndirizzo = 1912733758;

    public static final int picRiepilogoStrutturaNome = 1912733759;

    public static final int picRiepilogoStrutturaSeparatore = 1912733760;

    public static final int picRiepilogoStrutturaTitolo = 1912733761;

    public static final int predefinitoTab = 1912733762;

    public static final int privacyConsensoButton = 1912733763;

    public static final int privacyContenitore = 1912733764;

    /**
     * Same name as R$string.privacyLinkButton (1912930358), but this is the id entry at
     * 1912733765. The two numbers differ and belong to different resource types.
     */
    public static final int privacyLinkButton = 1912733765;

    public static final int privacyNegoConsensoButton = 1912733766;

    public static final int privacyPrestoConsensoButton = 1912733767;

    public static final int privacyRadioGroup = 1912733768;

    public static final int privacySeparatore = 1912733769;

    public static final int privacyTesto = 1912733770;

    public static final int privacyTitolo = 1912733771;

    public static final int progressBar = 1912733772;

    /**
     * The riepilogo entries run from 1912733773 to 1912733832, continuing the same one-step
     * sequence after the privacy group.
     */
    public static final int riepilogoAvviso = 1912733773;

    public static final int riepilogoAvvisoFooter = 1912733774;

    public static final int riepilogoAvvisoHeader = 1912733775;

    public static final int riepilogoAvvisoImg = 1912733776;

    public static final int riepilogoBeneficiario = 1912733777;

    public static final int riepilogoBeneficiarioSeparatore = 1912733778;

    public static final int riepilogoBeneficiarioTitolo = 1912733779;

    public static final int riepilogoButtonContainer = 1912733780;

    public static final int riepilogoContainer = 1912733781;

    public static final int riepilogoDDRContenitore = 1912733782;

    public static final int riepilogoDDRNavTitolo = 1912733783;

    public static final int riepilogoDDRNavUpButton = 1912733784;

    public static final int riepilogoDDRNavigation = 1912733785;

    public static final int riepilogoDDRScroll = 1912733786;

    public static final int riepilogoDiagnosi = 1912733787;

    public static final int riepilogoDiagnosiContainer = 1912733788;

    public static final int riepilogoDiagnosiTitolo = 1912733789;

    public static final int riepilogoEtichettaIban = 1912733790;

    public static final int riepilogoFattura = 1912733791;

    public static final int riepilogoFatturazioneContainer = 1912733792;

    public static final int riepilogoFatturazioneSeparatore = 1912733793;

    public static final int riepilogoFatturazioneTitolo = 1912733794;

    public static final int riepilogoFine = 1912733795;

    public static final int riepilogoIban = 1912733796;

    public static final int riepilogoIbanSeparatore = 1912733797;

    public static final int riepilogoIbanTabLayout = 1912733798;

    public static final int riepilogoIbanTitolo = 1912733799;

    public static final int riepilogoImporto = 1912733800;

    public static final int riepilogoInvia = 1912733801;

    public static final int riepilogoMappa = 1912733802;

    public static final int riepilogoMappaImg = 1912733803;

    public static final int riepilogoNAllegati = 1912733804;

    public static final int riepilogoNote = 1912733805;

    public static final int riepilogoNoteSeparatore = 1912733806;

    public static final int riepilogoNoteTitolo = 1912733807;

    public static final int riepilogoPICContenitore = 1912733808;

    public static final int riepilogoPICFragment = 1912733809;

    public static final int riepilogoPICScroll = 1912733810;

    public static final int riepilogoPiccolaMappa = 1912733811;

    public static final int riepilogoPivaCf = 1912733812;

    public static final int riepilogoPortami = 1912733813;

    public static final int riepilogoPortamiImg = 1912733814;

    public static final int riepilogoPrestazione = 1912733815;

    public static final int riepilogoPrestazioneContainer = 1912733816;

    public static final int riepilogoPrestazioneSeparatore = 1912733817;

    public static final int riepilogoPrestazioneTesto = 1912733818;

    public static final int riepilogoPrestazioneTitolo = 1912733819;

    public static final int riepilogoRecyclerView = 1912733820;

    public static final int riepilogoStreet = 1912733821;

    public static final int riepilogoStreetImg = 1912733822;

    public static final int riepilogoStruttura = 1912733823;

    public static final int riepilogoStrutturaArea = 1912733824;

    public static final int riepilogoStrutturaContainer = 1912733825;

    public static final int riepilogoStrutturaInfo = 1912733826;

    public static final int riepilogoStrutturaSeparatore = 1912733827;

    public static final int riepilogoStrutturaTesto = 1912733828;

    public static final int riepilogoStrutturaTitolo = 1912733829;

    public static final int riepilogoStrutturaTitoloSeparatore = 1912733830;

    public static final int riepilogoWelfare = 1912733831;

    public static final int riepilogoWelfareCheck = 1912733832;

    public static final int strutturaInfoImage = 1912733833;

    /**
     * This is the highest value in this holder: 1912733696 plus 138, the last of 139 consecutive
     * entries.
     */
    public static final int tabLayout = 1912733834;
}
