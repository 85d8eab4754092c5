/*
 * Keeps a list of WordNode entries, each holding one char, and offers one way to append and two
 * ways to look up. findNodeBinary gives correct answers only when the list is sorted ascending by
 * ch. findNodeLinear works on any order.
 */
package com.ralretro.fenshen.util.sensitive;

import app.main.base.util.sensitive.WordNode;

import java.util.ArrayList;

public class WordList extends ArrayList<WordNode> {
    /**
     * 附加并创建一个节点，返回节点对象
     * @return 返回WordNode
     **/
    public WordNode appendNode(char ch){
        WordNode wordNode = new WordNode(ch);
        // Always appends at the end, so a caller that uses binary lookup must append in ascending
        // char order.
        super.add(wordNode);
        return wordNode;
    }

    /**
     * 二分法查找链表
     * @return 查到字节点，查不到返回null
     **/
    public WordNode findNodeBinary(char ch){
        int low=0;
        // An empty list gives high -1, so the loop never runs and null is returned.
        int high=this.size()-1;
        WordNode wordNode;
        int middle;
        while (low<=high){
            middle=(low+high)/2;
            wordNode=this.get(middle);
            if (wordNode.ch==ch){
                return wordNode;
            }else if (wordNode.ch>ch){
                high=middle-1;
            }else {
                low=middle+1;
            }
        }
        return null;
    }

    /**
     *线性查找法查找链表
     * @return 查到字节点，查不到返回null
     **/

    public WordNode findNodeLinear(char ch){
        // Returns the first match, so with duplicate chars the earliest appended node wins.
        for (WordNode wordNode : this) {
            if (wordNode.ch==ch) {
                return wordNode;
            }
        }
        return null;
    }
}
