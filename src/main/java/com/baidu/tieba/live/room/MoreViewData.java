/*
 * Holds the list of grid options. Each entry carries a text resource id, a drawable resource id
 * that MoreViewAdapter shows above the text, and an integer tag. getViewList returns the live
 * list, so callers fill it directly.
 */
package com.baidu.tieba.live.room;

import java.util.ArrayList;

public class MoreViewData {
    protected ArrayList<ItemData> mViewList = new ArrayList<>();

    public ArrayList<ItemData> getViewList() {
        return this.mViewList;
    }

    public static class ItemData {
        int mTextId;
        int mViewId;
        int mViewTag;

        public void setViewItemId(int viewId) {
            this.mViewId = viewId;
        }

        public int getViewItemId() {
            return this.mViewId;
        }

        public void setTextItemId(int textId) {
            this.mTextId = textId;
        }

        public int getTextItemId() {
            return this.mTextId;
        }

        public void setTag(int tag) {
            this.mViewTag = tag;
        }

        public int getTag() {
            return this.mViewTag;
        }
    }
}
