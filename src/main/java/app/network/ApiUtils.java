/*
 * Helpers for calls. buildJsonBody serializes a string map to a UTF-8 JSON request body, and
 * isSuccess accepts only code 200, showing the server's message as a toast otherwise.
 */
package app.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralretro.fenshen.bean.BaseBean;

import common.util.ToastUtils2;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ApiUtils {
    public static RequestBody buildJsonBody(Map<String, String> params) {
        Type type = new TypeToken<HashMap<String, String>>() {}.getType();
        // A null map serializes to the text "null".
        String json = new Gson().toJson(params, type);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public static boolean isSuccess(BaseBean resultModel) {
        // A null result fails without any toast.
        if (resultModel == null) return false;
        boolean isSuccess = resultModel.getCode() == 200;
        if (!isSuccess) {
            ToastUtils2.show(resultModel.getMsg());
        }
        return isSuccess;
    }
}
