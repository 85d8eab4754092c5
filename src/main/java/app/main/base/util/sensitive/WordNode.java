package app.main.base.util.sensitive;

import com.ralretro.fenshen.util.sensitive.WordList;

/**
 * A character in the sensitive-word tree; isLast marks the end of a word.
 */
public class WordNode {
    public char ch;
    public boolean isLast;
    public WordList subNodes;

    public WordNode(char ch) {
        this.ch = ch;
    }
}
