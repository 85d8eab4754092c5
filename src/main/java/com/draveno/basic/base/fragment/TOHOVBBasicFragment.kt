/*
 * Runs a fragment through a fixed order. onCreate calls the registerEventBus hook, onCreateView
 * inflates the binding, onViewCreated fetches the view model and then calls initView, and onResume
 * may call lazyLoadData. Two flags on the instance make createObserver and lazyLoadData one-shot.
 */
package com.draveno.basic.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.draveno.basic.base.activity.TOHOVBBasicActivity
import com.draveno.basic.base.activity.inflateBinding
import com.draveno.basic.base.activity.typeArgument
import com.draveno.basic.base.viewmodel.BaseViewModel

/**
 * Base of the app's tab and page fragments: binding VB, view model VM, initView on each new view,
 * createObserver on the first, lazyLoadData on the first resume; registerEventBus runs once, in
 * onCreate.
 */
abstract class TOHOVBBasicFragment<VM : BaseViewModel, VB : ViewBinding> : Fragment() {
    lateinit var mViewBind: VB
    lateinit var mViewModel: VM
    /**
     * Set on the first onResume; later resumes, even after the view is rebuilt, skip lazyLoadData.
     */
    private var loaded = false
    /**
     * Held by the instance, so a view rebuilt from the back stack gets initView again but no
     * second createObserver.
     */
    private var observed = false

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun registerEventBus() {}

    open fun refreshData() {}

    open fun lazyLoadData() {}

    /**
     * Forwards to the host when it is a TOHOVBBasicActivity; any other host shows nothing.
     */
    open fun showLoading(message: String) {
        (activity as? TOHOVBBasicActivity<*, *>)?.showLoading(message)
    }

    open fun dismissLoading() {
        (activity as? TOHOVBBasicActivity<*, *>)?.dismissLoading()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed with attach false, because onCreateView must return a view that
        // is not yet attached.
        mViewBind = inflateBinding(javaClass, inflater, container)
        return mViewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the fragment, so a rebuilt view gets the same VM instance.
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, 0))
        initView(savedInstanceState)
        if (!observed) {
            observed = true
            createObserver()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerEventBus()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }
}
