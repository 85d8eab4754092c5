/*
 * Holds x and y; first and second are constructor arguments that are never kept.
 */
package app.geometry

class DoublePair(
  first: Double,
  second: Double,
  val x: Double,
  val y: Double,
)
