/*
 * Builds a character tree from the word list on first use, then scans the text from each start
 * index. Each scan walks the tree until a character has no node or a word end is reached.
 */
package com.app.main.util

import app.main.base.util.sensitive.WordNode
import com.draveno.basic.base.appContext
import com.ralretro.fenshen.util.sensitive.WordList

/**
 * Finds the words listed in assets/sensitive_words.txt (one a line) in a text, through a tree of
 * WordNode characters.
 */
object SensitiveWordFilter {
    private val root: WordList by lazy {
        val tree = WordList()
        appContext.assets.open("sensitive_words.txt").bufferedReader().readLines()
            .map { it.trim() }.filter { it.isNotEmpty() }.forEach { word ->
                var list = tree
                word.forEachIndexed { i, ch ->
                    val node = list.findNodeLinear(ch) ?: list.appendNode(ch)
                    if (i == word.length - 1) node.isLast = true
                    list = node.subNodes ?: WordList().also { node.subNodes = it }
                }
            }
        tree
    }

    fun containsSensitiveWord(text: String?): Boolean {
        text ?: return false
        // Example: with the word "ab", the text "xab" misses at 'x'; the scan from index 1 then
        // reaches 'b', which is marked last, so the result is true.
        for (start in text.indices) {
            var list: WordList? = root
            for (ch in text.substring(start)) {
                val node = list?.findNodeLinear(ch) ?: break
                if (node.isLast) return true
                list = node.subNodes
            }
        }
        return false
    }
}
