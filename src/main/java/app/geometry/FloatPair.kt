/*
 * Holds two floats, first and second; third is accepted but never kept.
 */
package app.geometry

class FloatPair(
  val first: Float,
  val second: Float,
  third: Float,
)
