package it.melvaro.citrus2;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  /** The backend's root, in place of the fixed hosts: this machine, where stubs/backend listens. */
  public static final String BACKEND_ROOT = "http://127.0.0.1:8765";
  public static final String[] screenNames = new String[] {"appuntamento","beneficiario","camera","contesto_utente","home","lista_pratiche","login","menu","note","prestazione","profilo_utente","ricerca_strutture","riepilogo","scelta_pic","terapie"};
}
