package app.network;

import com.ralretro.fenshen.bean.AppInfo;
import com.ralretro.fenshen.bean.BaseBean;
import com.ralretro.fenshen.bean.LoginBean;
import com.ralretro.fenshen.bean.UpdateVersionBean;

import h.a.e_2;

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
    e_2<BaseBean> sendSms(@Body RequestBody body);

    /**
     * 用户登录
     */
    @POST("user/loginByMobile")
    e_2<LoginBean> loginByMobile(@Body RequestBody body);

    /**
     * 获取用户状态  /  获取用户信息
     */
    @POST("user/info")
    e_2<LoginBean> getUserInfo(@Body RequestBody body);

    /**
     * get app info
     */
    @GET("user/appInfo")
    e_2<AppInfo> getAppInfo();

    /*
    获取版本号
     */
    @GET("user/appInfo")
    e_2<UpdateVersionBean> getUpdateVersion();



}
