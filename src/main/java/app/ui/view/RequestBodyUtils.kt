package app.ui.view

import com.draveno.basic.ext.bext.toJsonString
import l.c0
import l.h0

/**
 * Serializes the map with toJsonString and labels it as UTF-8 application/json.
 */
fun HashMap<String, *>.toJsonRequestBody(): h0 {
  val json = toJsonString(this)
  val body = h0.create(c0.d("application/json; charset=utf-8"), json.toString())
  return body
}
