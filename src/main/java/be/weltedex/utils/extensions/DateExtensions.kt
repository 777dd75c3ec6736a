/*
 * Calendar helpers for comparisons by day, each built from now(), a fresh Calendar in the default
 * zone and locale.
 */
package be.weltedex.utils.extensions

import java.util.Calendar
import java.util.Date

fun now(): Calendar = Calendar.getInstance()

// Today at 00:00, comparable with midnight() values.
fun today(): Calendar = now().midnight()

/**
 * Works on a clone, so the receiver keeps its time of day.
 */
fun Calendar.midnight(): Calendar = (clone() as Calendar).apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.isSameDate(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)

fun Calendar.isToday(): Boolean = isSameDate(now())

/**
 * Adding -1 to DAY_OF_YEAR on 1 January gives 31 December of the previous year, so the year check
 * still matches.
 */
fun Calendar.isYesterday(): Boolean = isSameDate(now().apply { add(Calendar.DAY_OF_YEAR, -1) })

fun Calendar.isBefore(other: Calendar): Boolean = timeInMillis < other.timeInMillis

// A null date gives the current time.
fun Date?.convertDateToCalendar(): Calendar = now().apply { this@convertDateToCalendar?.let { time = it } }
