@file:JvmName("ProductRequestFilter")

package app.network.filter

import okhttp3.Request

/**
 * True when the string form of j() contains the path anywhere in it.
 */
fun isMonkeyListRequest(requestBody: Request): Boolean {
  val url = requestBody.url.toString()
  val result = url.contains("product/monkey_list")
  return result
}
