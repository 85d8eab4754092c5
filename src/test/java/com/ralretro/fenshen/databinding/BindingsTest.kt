/*
 * Inflates every generated view binding of the app and its basic library into a throwaway
 * FrameLayout inside a bare activity. Each class is found by scanning compiled class files. The
 * test collects every failure with its cause, so one run reports all broken layouts together
 * instead of stopping at the first.
 */
package com.ralretro.fenshen.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.ralretro.fenshen.AppRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File

@RunWith(AppRunner::class)
class BindingsTest {
    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val failures = mutableListOf<String>()
        // Paths are turned into class names, so
        // target/classes/com/ralretro/fenshen/databinding/XBinding.class becomes
        // com.ralretro.fenshen.databinding.XBinding. Only the two named package roots are kept.
        val classes = File("target/classes").walkTopDown()
            .filter { it.path.contains("/databinding/") && it.name.endsWith("Binding.class") }
            .map { it.path.removePrefix("target/classes/").removeSuffix(".class").replace('/', '.') }
            .filter { it.startsWith("com.ralretro.fenshen.") || it.startsWith("com.draveno.basic.") }
            .toList()
        for (name in classes) {
            try {
                // The static three-argument inflate is called with attachToParent false, so the
                // parent only supplies layout params.
                val inflate = Class.forName(name).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                (inflate.invoke(null, LayoutInflater.from(activity), parent, false) as ViewBinding).root
            } catch (e: Throwable) {
                // Reflection wraps a layout's error in its own exception, so the cause is recorded
                // when there is one.
                failures += "$name: ${(e.cause ?: e)}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        // The count check keeps an empty scan from passing, since no classes would also mean no
        // failures.
        assert(classes.size > 70)
    }
}
