package lib.util

object StringUtils {
    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text == null || text.isEmpty()

    @JvmStatic
    fun isNumeric(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

    /**
     * How many times [ch] occurs in [text]; 0 for null.
     */
    @JvmStatic
    fun countChar(text: String?, ch: Char): Int = text?.count { it == ch } ?: 0
}
