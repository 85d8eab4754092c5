package com.draveno.basic.base.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.draveno.basic.base.viewmodel.BaseViewModel
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import org.greenrobot.eventbus.EventBus
import java.lang.reflect.ParameterizedType

/**
 * Base of the app's screens: reads the intent (initParam), inflates the binding VB as the content
 * view, creates the view model VM, then calls initView, initListener, initEvent, createObserver and
 * initData; a screen whose registerEventBus() is true is on EventBus while it exists.
 */
abstract class TOHOVBBasicActivity<VM : BaseViewModel, VB : ViewBinding> : RxAppCompatActivity() {
    lateinit var mViewBind: VB
    lateinit var mViewModel: VM

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initParam() {}

    open fun initListener() {}

    open fun initEvent() {}

    open fun createObserver() {}

    open fun initData() {}

    open fun showLoading(message: String) {}

    open fun dismissLoading() {}

    open fun showMessage(message: String) {}

    open fun showError(message: String) {}

    open fun onError(message: String) {}

    open fun onRetry() {}

    open fun onErrorMessage(message: String) {}

    open fun registerEventBus(): Boolean = false

    open fun registerEventbusSub() = EventBus.getDefault().register(this)

    open fun unRegisterEventbusSub() = EventBus.getDefault().unregister(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        mViewBind = inflateBinding(javaClass, layoutInflater)
        setContentView(mViewBind.root)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, 0))
        if (registerEventBus()) registerEventbusSub()
        initView(savedInstanceState)
        initListener()
        initEvent()
        createObserver()
        initData()
    }

    override fun onDestroy() {
        if (registerEventBus()) unRegisterEventbusSub()
        super.onDestroy()
    }
}

/**
 * The class given for type parameter [index] of the generic base that [cls] extends.
 */
@Suppress("UNCHECKED_CAST")
fun <T> typeArgument(cls: Class<*>, index: Int): Class<T> {
    var type = cls.genericSuperclass
    var current: Class<*> = cls
    while (type !is ParameterizedType) {
        current = current.superclass
        type = current.genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<T>
}

@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> inflateBinding(cls: Class<*>, inflater: LayoutInflater, parent: ViewGroup? = null): VB =
    typeArgument<VB>(cls, 1).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
        .invoke(null, inflater, parent, false) as VB
