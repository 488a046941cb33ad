package it.melvaro.citrus2.feature.appuntamento.presentation.appuntamento.validators

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.CalendarConstraints

import java.util.Arrays
import java.util.Calendar
import java.util.TimeZone

/** Validator that makes only week days selectable on the datePicker */
class DateValidatorWeekdays : CalendarConstraints.DateValidator {

    /** Calendar used to check if a day in milliseconds is a week day */
    var utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    /**
     * Checks if the day passed is a week day
     * @param {Long} Date to be checked
     * @returns a boolean value, true if a selectable day, false otherwise
     */
    override fun isValid(date: Long): Boolean {
        // Reading the day in UTC keeps the result independent of the device's time zone.
        utc.timeInMillis = date
        return utc[Calendar.DAY_OF_WEEK] != Calendar.SATURDAY &&
                utc[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY
    }

    override fun describeContents(): Int = 0

    /**
     * Nothing is written because the validator has no state; createFromParcel builds a fresh
     * instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateValidatorWeekdays> {
            override fun createFromParcel(source: Parcel): DateValidatorWeekdays =
                DateValidatorWeekdays()

            override fun newArray(size: Int): Array<DateValidatorWeekdays?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is DateValidatorWeekdays
        } else true
    }

    /**
     * All instances are equal, so the hash is a constant: Arrays.hashCode of an empty array is 1.
     */
    override fun hashCode(): Int {
        return Arrays.hashCode(arrayOfNulls<Any>(0))
    }
}
