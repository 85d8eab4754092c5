package lib.app.core.util.filter

/**
 * Cleans what a user types into a text field: emoji, other symbols and control characters are
 * dropped; letters, digits, punctuation, spaces and line breaks stay.
 */
object InputSanitizer {
    @JvmStatic
    fun sanitize(text: String?): String? = text?.filter {
        it == '\n' || !(Character.isSurrogate(it) || Character.isISOControl(it) || Character.getType(it) == Character.OTHER_SYMBOL.toInt())
    }

    /**
     * Where the cursor after the first [end] characters of [text] stands once they are sanitized
     * and their spaces removed.
     */
    @JvmStatic
    fun cursor(text: CharSequence?, end: Int): Int = sanitize(text?.subSequence(0, end)?.toString())?.replace(" ", "")?.length ?: 0
}
