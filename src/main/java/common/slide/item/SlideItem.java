/*
 * Holds the look and click action of one swipe-revealed button as a plain value. Title, icon,
 * background and listener are fixed by the constructor, while text colour and size can be set
 * afterwards.
 */
package common.slide.item;

import com.dalranix.slide_recyclerview.SlideItemAdapter;

/**
 * An action that a swiped row of a SlideRecyclerView reveals: its title, icon, colours and what a
 * tap on it does.
 */
public class SlideItem {
    private String title;
    private int iconResource;
    /**
     * Not set by the constructor, so textColor is 0 and textSize is 0f until their setters are
     * called.
     */
    private int textColor;
    private float textSize;
    private int backgroundResource;
    private SlideItemAdapter.OnItemClickListener clickListener;

    public SlideItem(String title, int iconResource, int backgroundResource, SlideItemAdapter.OnItemClickListener clickListener) {
        this.title = title;
        this.iconResource = iconResource;
        this.backgroundResource = backgroundResource;
        this.clickListener = clickListener;
    }

    public String getTitle() {
        return title;
    }

    public int getIconResource() {
        return iconResource;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public int getBackgroundResource() {
        return backgroundResource;
    }

    /**
     * Returns the listener given to the constructor, which may be null, since nothing checks it.
     */
    public SlideItemAdapter.OnItemClickListener getClickListener() {
        return clickListener;
    }
}
