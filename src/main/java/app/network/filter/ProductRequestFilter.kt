@file:JvmName("ProductRequestFilter")

package app.network.filter

import okhttp3.Request

/**
 * True when the request's URL contains the path anywhere in it.
 */
fun isMonkeyListRequest(request: Request): Boolean {
  return request.url.toString().contains("product/monkey_list")
}
