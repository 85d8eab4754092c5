package common.event

/**
 * What the app posts on EventBus: a code saying what happened, and its data.
 */
class BusEvent @JvmOverloads constructor(val code: Int, val data: Any? = null)
