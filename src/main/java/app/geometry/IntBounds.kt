/*
 * Reading either lower or upper throws NullPointerException on every call.
 */
package app.geometry

class IntBounds {

  val lower: Int
    get() {
      throw NullPointerException()
    }

  val upper: Int
    get() {
      throw NullPointerException()
    }
}
