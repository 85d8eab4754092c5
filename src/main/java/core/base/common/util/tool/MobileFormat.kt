package core.base.common.util.tool

object MobileFormat {
    /** A mobile number with its middle four digits masked: 138****5678. */
    fun format(mobile: String?): String =
        if (mobile != null && mobile.length == 11) mobile.replaceRange(3..6, "****") else mobile ?: ""
}
