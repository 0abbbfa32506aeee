/*
 * Declares an empty marker interface; implementers take on no methods.
 */
package core.timing

interface Interval
