/*
 * Declares an Interval built from a start and an end, both Long.
 */
package app.timing

import core.timing.Interval

class TimeInterval(start: Long, end: Long) : Interval
