/*
 * App-wide base view model; it inherits the library's BaseViewModel and adds nothing.
 */
package com.ralretro.fenshen

open class BaseViewModel : com.draveno.basic.base.viewmodel.BaseViewModel() {

}
