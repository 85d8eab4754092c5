package app.network;

import com.ralretro.fenshen.bean.AppInfo;
import com.ralretro.fenshen.bean.BaseBean;
import com.ralretro.fenshen.bean.LoginBean;
import com.ralretro.fenshen.bean.UpdateVersionBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 所有网络请求
 **/
public interface ApiService {

    /**
     * 发送验证码
     */
    @POST("user/sendSms")
    Observable<BaseBean> sendSms(@Body RequestBody body);

    /**
     * 用户登录
     */
    @POST("user/loginByMobile")
    Observable<LoginBean> loginByMobile(@Body RequestBody body);

    /**
     * 获取用户状态  /  获取用户信息
     */
    @POST("user/info")
    Observable<LoginBean> getUserInfo(@Body RequestBody body);

    /**
     * get app info
     */
    @GET("user/appInfo")
    Observable<AppInfo> getAppInfo();

    /*
    获取版本号
     */
    @GET("user/appInfo")
    Observable<UpdateVersionBean> getUpdateVersion();



}
