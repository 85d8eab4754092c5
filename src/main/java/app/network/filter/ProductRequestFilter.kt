package app.network.filter

import l.g0

/**
 * True when the string form of j() contains the path anywhere in it.
 */
fun isMonkeyListRequest(requestBody: g0): Boolean {
  val url = requestBody.j().toString()
  val result = url.contains("product/monkey_list")
  return result
}
