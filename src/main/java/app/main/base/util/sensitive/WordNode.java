package app.main.base.util.sensitive;

/**
 * A character in the sensitive-word tree.
 */
public class WordNode {
    public char ch;

    public WordNode(char ch) {
        this.ch = ch;
    }
}
