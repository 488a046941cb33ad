/*
 * Converts between Date and String with fixed Italian-locale patterns held in one shared object.
 * Each formatter is created once, when the object loads. Formatting functions turn a Date into
 * text for display or exchange, and parsing functions turn text back into a Date with the matching
 * pattern. Every function passes a null input straight through as null.
 */
package it.melvaro.citrus2.library.utils.type

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CommonTypeUtils {

    /**
     * Zero-padded numeric form: day 5 of month 3 gives 05/03 followed by the four-digit year.
     * transformStringToDate also parses with this pattern.
     */
    private val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN)
    /**
     * Unpadded form with a two-digit year, so the same day gives 5/3 followed by the last two
     * digits of the year.
     */
    private val formatterSmall = SimpleDateFormat("d/M/yy", Locale.ITALIAN)
    /**
     * Full Italian weekday and month names. Here dd pads the day to two digits, while the
     * single-day pattern below does not.
     */
    private val textFormat = SimpleDateFormat("EEEE dd MMMM yyyy", Locale.ITALY)
    private val textFormatSingleDay = SimpleDateFormat("EEEE d MMMM yyyy", Locale.ITALY)
    /**
     * MMM gives the abbreviated month name with no weekday.
     */
    private val textFormatSingleDayNoInfo = SimpleDateFormat("d MMM yyyy", Locale.ITALY)
    private val textFormatNoYear = SimpleDateFormat("EEEE dd MMMM", Locale.ITALY)
    private val formatYearMonthDay = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
    private val formatDayMonthYear = SimpleDateFormat("dd MMMM yyyy", Locale.ITALY)
    /**
     * The pattern has no time zone, so formatting and parsing use the default zone.
     */
    private val formatComplete = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ITALY)

    fun transformDateToComplete(date: Date?): String? {

        // The return inside let exits the whole function, so a null date gives null and any other
        // date gives its formatted text.
        return date?.let {
            return formatComplete.format(it)
        }
    }

    fun transformDateToPresentation(date: Date?): String? {

        return date?.let {
            return formatter.format(it)
        }
    }

    fun transformDateToPresentationNoYear(date: Date?): String? {

        return date?.let {
            return textFormatNoYear.format(it)
        }
    }

    fun transformDateToPresentationSingleDay(date: Date?): String? {

        return date?.let {
            return textFormatSingleDay.format(it)
        }
    }

    fun transformDateToPresentationSingleDayNoInfo(date: Date?): String? {
        return date?.let {
            return textFormatSingleDayNoInfo.format(it)
        }
    }

    fun transformDateToPresentationSmall(date: Date?): String? {

        return date?.let {
            return formatterSmall.format(it)
        }
    }

    fun transformDateToPresentationWithDayInfo(date: Date?): String? {

        return date?.let {
            return textFormat.format(it)
        }
    }

    fun transformDateToPresentationYearFirst(date: Date?): String? {

        return date?.let {
            return formatYearMonthDay.format(it)
        }
    }

    fun transformStringToComplete(date: String?): Date? {

        return date?.let {
            return formatComplete.parse(it)
        }
    }

    /**
     * Throws ParseException when the text does not begin with a date in dd/MM/yyyy form.
     */
    @Throws(ParseException::class)
    fun transformStringToDate(date: String?): Date? {

        return date?.let {
            return formatter.parse(it)
        }
    }

    @Throws(ParseException::class)
    fun transformStringToPresentationDayMonthYear(date: String?): Date? {

        return date?.let {
            return formatDayMonthYear.parse(it)
        }
    }

    fun transformStringToPresentationYearFirstDate(date: String?): Date? {

        return date?.let {
            return formatYearMonthDay.parse(it)
        }
    }

    fun transfromDateToDayMonthYear(date: Date?): String? {
        return date?.let {
            return formatDayMonthYear.format(it)
        }
    }
}
