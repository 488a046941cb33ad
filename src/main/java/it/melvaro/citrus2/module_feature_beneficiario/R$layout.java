/*
 * Lists eight layout resource ids, consecutive from 0x7d040000 to 0x7d040007, with each name
 * followed by its _item counterpart. DataBinderMapperImpl registers only the four names without
 * _item.
 */
package it.melvaro.citrus2.module_feature_beneficiario;

public final class R$layout {
  public static final int feature_dati_prescrizione=0x7d040000;

  public static final int feature_dati_prescrizione_item=0x7d040001;

  public static final int feature_ddr_beneficiario=0x7d040002;

  public static final int feature_ddr_beneficiario_item=0x7d040003;

  public static final int feature_device_beneficiario=0x7d040004;

  public static final int feature_device_beneficiario_item=0x7d040005;

  public static final int feature_pic_beneficiario=0x7d040006;

  public static final int feature_pic_beneficiario_item=0x7d040007;

  private R$layout() {}
}
