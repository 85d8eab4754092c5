package com.draveno.basic.pop

/**
 * Which button of a dialog was tapped.
 */
enum class ButtonEvent {
    Negative, Positive, confirm
}
