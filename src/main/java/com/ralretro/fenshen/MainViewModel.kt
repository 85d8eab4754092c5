/*
 * View model for screens with no state of their own; it adds nothing to BaseViewModel.
 */
package com.ralretro.fenshen

class MainViewModel : BaseViewModel() {



}
