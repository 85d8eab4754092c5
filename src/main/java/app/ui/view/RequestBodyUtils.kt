/*
 * Builds an OkHttp request body from the map's toJsonString text, typed application/json with
 * UTF-8 charset.
 */
package app.ui.view

import com.draveno.basic.ext.bext.toJsonString
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

fun HashMap<String, *>.toJsonRequestBody(): RequestBody {
  return this.toJsonString().toRequestBody("application/json; charset=utf-8".toMediaType())
}
