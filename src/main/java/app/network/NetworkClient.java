/*
 * Builds and keeps one Retrofit ApiService on an OkHttp client with a 100 MiB disk cache. Calls
 * run through subscribe, which applies RxUtils schedulers, forwards results to a ResultCallback
 * and keeps each observer in a shared CompositeDisposable. Application interceptors run outermost
 * first, in the order added: HeaderInterceptor, SignInterceptor, LoggingInterceptor,
 * TokenInterceptor, OfflineCacheInterceptor. Responses travel back in reverse, so TokenInterceptor
 * inspects the body before LoggingInterceptor replaces an encrypted payload with its decrypted
 * form, and Retrofit's Gson converter sees the decrypted one. CacheControlInterceptor runs as a
 * network interceptor, only on responses fetched from the network.
 */
package app.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.RequiresPermission;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ralretro.fenshen.app.MyApplication;
import com.ralretro.fenshen.app.UserManage;
import com.ralretro.fenshen.bean.BaseBean;
import com.ralretro.fenshen.bean.MidBaseBean;
import com.ralretro.fenshen.bean.TokenErrorBean;
import com.brarazo.forjack.NativeLib;

import app.auth.DeviceHelper;
import app.auth.RxUtils;
import app.config.AppConfig;
import app.network.filter.ProductRequestFilter;

import common.util.SignUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求类
 */
public class NetworkClient {
    /**
     * Set once by getApiService from the base URL chosen at that moment. Later changes to
     * AppConfig.testBaseUrl or to the environment do not reach it.
     */
    public static ApiService apiService;
    /**
     * Holds every observer created by subscribe. It stays null until the first addDisposable call.
     */
    public static CompositeDisposable disposables;

    /**
     * readResponseBody, decrypt and isTokenExpired only forward to readBodyString, decryptPayload
     * and isTokenError; the interceptors call those methods through these names.
     */
    public static String readResponseBody(ResponseBody body) throws IOException {
        return readBodyString(body);
    }

    public static String decrypt(String data) {
        return decryptPayload(data);
    }

    public static boolean isTokenExpired(String text) {
        return isTokenError(text);
    }

    public static void addDisposable(Disposable disposable) {
        // The composite is created on first use. If it has already been disposed,
        // CompositeDisposable.add disposes the new observer at once instead of keeping it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @RequiresPermission(android.Manifest.permission.ACCESS_NETWORK_STATE)
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);

        @SuppressLint("MissingPermission") NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();

        // True when the system reports a default network at all; whether it is connected is not
        // checked.
        return activeNetwork != null;
    }


    /**
     * Offline Interceptor
     */
    public static class OfflineCacheInterceptor implements Interceptor {

        @SuppressLint("MissingPermission")
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder request = chain.request().newBuilder();

            // FORCE_CACHE makes OkHttp answer only from the cache, accepting any staleness. If
            // nothing is cached, OkHttp returns a 504 response instead of touching the network.
            if (!isNetworkAvailable()) {
                request.cacheControl(CacheControl.FORCE_CACHE);
            }

            return chain.proceed(request.build());
        }
    }

    /**
     * 设置缓存头
     */
    public static class CacheControlInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            // As a network interceptor this sees only responses that came from the server.
            // OkHttp's cache stores the rewritten headers, so the server's own caching rules are
            // replaced by the directive string of FORCE_CACHE.
            Response originalResponse = chain.proceed(request);
            Response.Builder res = originalResponse.newBuilder();
            res.removeHeader("Pragma");
            res.removeHeader("Cache-Control");

            res.header("Cache-Control", CacheControl.FORCE_CACHE.toString());
            return res.build();
        }
    }

    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            // The token is read on each request from SPUtils' default store under the key "token".
            // SPUtils returns an empty string when none is stored, so the header then goes out
            // empty.
            Request request = chain.request();
            //这里从储存中获取token
            String token = SPUtils.getInstance().getString("token");
            //请求不能修改，只能在请求的基础上添加
            Request.Builder builder = request.newBuilder();
            builder.header("ver", AppUtils.getAppVersionName());
            builder.header("verCode", AppUtils.getAppVersionCode() + "");
            builder.header("DeviceNo", DeviceHelper.getDeviceId());
            builder.header("Source", "fenshen");
            builder.header("DeviceType", "app");
            builder.header("platform", "1");
            builder.header("channel", DeviceHelper.getManifestMetaData(MyApplication.context, "BUGLY_APP_CHANNEL", "Test"));

            builder.header("model", DeviceHelper.getDeviceModel());
            builder.header("system", DeviceHelper.getSdkVersion());
            builder.header("token", token);
            return chain.proceed(builder.build());
        }
    }

    public static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());

            // peekBody copies up to 104857600 bytes (100 × 1024 × 1024) without consuming the
            // response, so the same response can still be returned intact.
            if (isTokenExpired(readResponseBody(response.peekBody(104857600L)))) {
                ToastUtils.showLong("请重新登录");
                // On code 20002 the stored token becomes an empty string, the user is logged out
                // and a TokenErrorBean is posted. The response still goes back to the caller.
                SPUtils.getInstance().put("token", "");
                UserManage.logout();
                EventBus.getDefault().post(new TokenErrorBean(20002, "token失效，请重新登录"));
            }
            return response;
        }
    }

    public static class SignInterceptor implements Interceptor {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request request;
            Map<String, String> paramsMap = new HashMap<>();
            // The body is copied into a buffer and parsed as a JSON map only to compute the
            // signature; the request keeps its original body.
            RequestBody body = original.body();
            String bodyString = null;
            Charset UTF8 = Charset.forName("UTF-8");
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                MediaType contentType = body.contentType();

                bodyString = buffer.readString(contentType != null ? contentType.charset(UTF8) : UTF8);
                paramsMap = new Gson().fromJson(bodyString, HashMap.class);
            }
            // Gson returns null for an empty body, so a request without parameters is signed over
            // ts and nonce alone.
            if (paramsMap == null) {
                paramsMap = new HashMap<>();
            }
            // Whole seconds since the epoch, shifted by AppConfig.timeOffset. For example, at
            // 10,500 ms with timeOffset 3 this gives "13".
            String ts = "" + (System.currentTimeMillis() / 1000 + AppConfig.timeOffset);
            String nonce = UUID.randomUUID().toString();
            // ts and nonce enter the signed map and are also sent as headers. The random nonce
            // makes each signature differ, even for identical parameters within the same second.
            paramsMap.put("ts", ts);
            paramsMap.put("nonce", nonce);

            String sign;

            if (ProductRequestFilter.isMonkeyListRequest(original)) {
                sign = "";
            } else {
                sign = SignUtils.sign(paramsMap);
            }

            request = original.newBuilder()
                    .header("sign", sign)
                    .header("ts", ts)
                    .header("nonce", nonce)
                    .build();

            return chain.proceed(request);
        }
    }

    public static class LoggingInterceptor implements Interceptor {
        public static final String logTag = "a" + "$" + "d";
        public final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            // The headers logged below already include those added by HeaderInterceptor and
            // SignInterceptor, since those run outside this interceptor.
            RequestBody body = request.body();
            String bodyString = null;
            if (body != null) {
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                MediaType contentType = body.contentType();
                bodyString = buffer.readString(contentType != null ? contentType.charset(UTF8) : UTF8);
            }

            // token 不写入日志
            Log.d(logTag
                    , " \n发送请求: \n"
                    + "请求方式：" + request.method() + "\n"
                    + "url：" + request.url() + "\n"
                    + "请求头：↓↓↓↓↓↓\n" + request.headers().toString().replaceAll("(?m)^token: .*$", "token: ***")
                    + "请求参数: ↓↓↓↓↓↓\n" + bodyString
            );
            Response response = chain.proceed(request);
            // Only the peeked copy is logged; the response itself is left unread for the later
            // steps.
            String responseBody = readResponseBody(response.peekBody(104857600L));

            Log.d(logTag, " \n收到响应: code:" + response.code() + "\n"
                    + "请求url：" + response.request().url() + "\n"
                    + "请求body：" + bodyString + "\n"
                    + "Response: " + responseBody);

            // Any failure here, such as a non-JSON body, a non-string data field or a decryption
            // error, is printed and the response is returned as it came.
            try {
                Gson gson = new Gson();
                MidBaseBean mResultResponse = gson.fromJson(responseBody, MidBaseBean.class);

                // Only a response whose encryptMode is 1 is rewritten, and its data field must
                // hold the encrypted string.
                if (mResultResponse != null && mResultResponse.getEncryptMode() == 1) {

                    String jsonString = decrypt((String) mResultResponse.getData());
                    Log.d("AES:::", "HP decode : " + jsonString);

                    // The first character picks the shape. "{...}" becomes a map, and "[1,2]"
                    // becomes a list of the Doubles 1.0 and 2.0. Anything else stays a plain
                    // string.
                    if (jsonString.startsWith("{")) {
                        mResultResponse.setData(gson.fromJson(jsonString, Object.class));
                    } else if (jsonString.startsWith("[")) {
                        mResultResponse.setData((ArrayList<Object>) gson.fromJson(jsonString, ArrayList.class));
                    } else {
                        mResultResponse.setData(jsonString);
                    }
                    MediaType contentType = response.peekBody(104857600L).contentType();
                    contentType.charset(UTF8);

                    // The whole bean is serialized again into a fresh body with the original
                    // content type, so Retrofit's converter parses the decrypted form.
                    Response.Builder builder = response.newBuilder();
                    builder.body(ResponseBody.create(contentType, gson.toJson(mResultResponse)));
                    response = builder.build();

                    String body1 = readResponseBody(response.peekBody(104857600L));
                    Log.d(logTag, " \n收到响应: code:" + response.code() + "\n"
                            + "请求url：" + response.request().url() + "\n"
                            + "请求body：" + bodyString + "\n"
                            + "Response[decode]: " + body1);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return response;
        }
    }


    /**
     * 解密数据
     */
    public static String decryptPayload(String s) {
        // The native forJackd result is read as Base64 with flags 0 (Base64.DEFAULT), and the
        // resulting bytes are decoded as UTF-8.
        byte[] b = Base64.decode(new NativeLib().forJackd(s), 0);
        return new String(b, Charset.forName("utf-8"));
    }

    public static OkHttpClient createHttpClient() {

        File cacheFile = new File(AppConfig.httpCachePath);
        //最大100M
        int maxcacheSize = 100 * 1024 * 1024;
        // The cache lives in AppConfig.httpCachePath and holds at most 100 × 1024 × 1024 =
        // 104,857,600 bytes before OkHttp evicts older entries.
        Cache cache = new Cache(cacheFile, maxcacheSize);

        // The connect, read and write timeouts all use AppConfig.timeoutSeconds as it stands when
        // the client is built, which is 120 seconds unless changed.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(new HeaderInterceptor())
                // 添加验签拦截器
                .addInterceptor(new SignInterceptor())
                .addInterceptor(new LoggingInterceptor())
                //创建token拦截器
                .addInterceptor(new TokenInterceptor())
                //离线缓存拦截器
                .addInterceptor(new OfflineCacheInterceptor())
                //设置缓存
                .addNetworkInterceptor(new CacheControlInterceptor())
                .writeTimeout(AppConfig.timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(AppConfig.timeoutSeconds, TimeUnit.SECONDS)
                .connectTimeout(AppConfig.timeoutSeconds, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

    }

    public static synchronized <T> T createService(String baseUrl, Class<T> service) {
        // Each call builds a new Retrofit and, through createRetrofit, a new OkHttpClient with its
        // own Cache object on the same directory.
        Retrofit retrofit = createRetrofit(baseUrl);
        return retrofit.create(service);
    }

    public static Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(createHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }


    ////////// Util Methods
    public static boolean isTokenError(String token) {
        BaseBean baseBean;
        try {
            baseBean = new Gson().fromJson(token, BaseBean.class);
        } catch (JsonParseException e) {
            // A body that is not a JSON object (an error page, a file) says nothing of the token.
            return false;
        }
        // Any body whose code is 20002 counts as an expired token, whatever the HTTP status. An
        // empty body parses to null.
        return baseBean != null && baseBean.getCode() == 20002;

    }

    /**
     * 返回 网络请求service
     */
    public static ApiService getApiService() {
        // The whole check-and-create step runs under the class lock, so only one ApiService is
        // ever stored.
        synchronized (NetworkClient.class) {
            if (apiService == null) {
                apiService = createService(AppConfig.getBaseUrl(), ApiService.class);
            }
        }
        return apiService;
    }

    /**
     * get string data from response body
     */
    public static String readBodyString(ResponseBody body) throws IOException {
        Charset charset = Charset.forName("UTF-8");

        BufferedSource source = body.source();
        // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. Reading a clone
        // leaves those bytes in place for any later reader.
        source.request(Long.MAX_VALUE); // Buffer the entire body.

        Buffer buffer = source.getBuffer();

        MediaType contentType = body.contentType();
        if (contentType != null) {
            try {
                charset = contentType.charset(charset);
            } catch (UnsupportedCharsetException e) {
                e.printStackTrace();
            }
        }

        return buffer.clone().readString(charset);

    }

    /**
     * 统一处理信息
     */
    @SuppressLint("CheckResult")
    public static <T> void subscribe(Observable<T> observable, ResultCallback<T> callback) {
        // Only onNext is forwarded to the callback. Errors are handled by ErrorObserver.onError,
        // which logs, shows toasts and posts the bus event, and the callback does not receive
        // them.
        ErrorObserver<T> observer = new ErrorObserver<T>() {
            @Override
            public void onNext(T obj) {
                callback.onNext(obj);
            }
        };

        observable.compose(RxUtils.<T>applySchedulers())
                .subscribe(observer);
        addDisposable(observer);
    }

    /**
     * 返回的结果
     *
     * @param <T>
     */
    public interface ResultCallback<T> {
        void onNext(T result);
    }

}
