package it.melvaro.citrus2.library.utils.type;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Utility class for formatting the date
 */
public class DateFormatUtils {

    /**
     * One formatter is shared by every method. Each call applies its own pattern before use, and
     * that pattern stays set afterwards.
     */
    private static SimpleDateFormat simple = null;

    // formato nella visualizzazione con giorno in 2 cifre con zero davanti se necessario,
    // descrizione estesa del mese ad es. DICEMBRE, e anno in 4 cifre
    public static final String GIORNONUM_MESE_ESTESO_ANNO = "dd MMMM yyyy";

    // formato nella visualizzazione con giorno in 2 cifre con zero davanti se necessario,
    // descrizione esplicita del mese ad es. DIC, appendendo spazi 0 se necessario, e anno in 4 cifre
    public static final String GIORNO_MESE_ANNO_NO_SEPARATORI = "dd MMM yyyy";

    // formato nella visualizzazione con giorno in 2 cifre con zero davanti se necessario,
    // e descrizione esplicita del mese ad es. DIC
    public static final String GIORNO_MESE = "dd MMM";

    /**
     * The 5th of December prints as 05/12 followed by the four-digit year.
     */
    public static final String GIORNO_MESE_ANNO = "dd/MM/yyyy";

    /**
     * hh is the 12-hour clock with no AM/PM marker, so 14:05 prints as 02:05.
     */
    public static final String GIORNO_MESE_ANNO_ORA_MINUTI = "dd/MM/yyyy hh:mm";

    // formato nella visualizzazione con nome giorno esteso e giorno numerico,
    // descrizione esplicita del mese ad es. DICEMBRE e anno in 4 cifre
    public static final String GIORNO_MESE_ESTESO_ANNO = "EEEE dd MMMM yyyy";

    // formato nella visualizzazione con nome giorno esteso e giorno numerico
    // e descrizione esplicita del mese ad es. DICEMBRE
    public static final String GIORNO_MESE_ESTESO = "EEEE dd MMMM";

    /**
     * Formats a date string to a date object based on the input pattern
     *
     * @param date    the string input containing the date
     * @param pattern the format to parse the string
     * @return a Date object
     */
    public static Date dateFromString(String date, String pattern) {
        try {
            getInstance().applyLocalizedPattern(pattern);
            // Unparsable input returns null. Parsing starts at the beginning of the string and may
            // stop before its end.
            return simple.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * return a string containing the date based on the pattern selected
     *
     * @param data    data in input to be parsed
     * @param pattern pattern of data
     * @param sbold   whether to convert the result to upper case
     * @return a string containing the formatted date
     */
    public static String formatData(Date data, String pattern, boolean sbold) {
        simple = getInstance();
        // A null date returns null, and the shared pattern is left unchanged.
        if (data == null)
            return null;
        simple.applyLocalizedPattern(pattern);
        String formattedData = simple.format(data);
        // Uppercases with the default locale, for example "dicembre" becomes "DICEMBRE".
        if (sbold && formattedData != null)
            return formattedData.toUpperCase(Locale.getDefault());
        else
            return formattedData;
    }

    /**
     * Creates the shared formatter lazily on first use; synchronized covers only this creation.
     */
    private static synchronized SimpleDateFormat getInstance() {
        if (simple == null) {
            simple = new SimpleDateFormat();
        }
        return simple;
    }
}
