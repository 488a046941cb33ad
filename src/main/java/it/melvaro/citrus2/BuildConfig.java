package it.melvaro.citrus2;

public final class BuildConfig {
  public static final String[] screenNames = new String[] {"appuntamento","beneficiario","camera","contesto_utente","home","lista_pratiche","login","menu","note","prestazione","profilo_utente","ricerca_strutture","riepilogo","scelta_pic","terapie"};
}
