/*
 * A RecyclerView whose rows can be dragged sideways to reveal up to maxSlideWidth pixels, a width
 * taken from SlideViewAdapter.computeTotalWidth. onInterceptTouchEvent records where the touch
 * went down and which row it hit, then claims the gesture once horizontal motion wins.
 * onTouchEvent then scrolls that row by the finger's movement. On release a Scroller settles the
 * row fully open or closed, and computeScroll applies that animation to openView. Only one row is
 * tracked as open, and touching a different row animates it shut. Margins, padding and background
 * read from XML are passed to the adapter in setAdapter, so the adapter must be a
 * SlideViewAdapter.
 */
package com.dalranix.slide_recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SlideRecyclerView extends RecyclerView {
    /**
     * Set at ACTION_DOWN to the child under the finger; it is null when the touch lands between
     * rows.
     */
    public View slideView;  // 当前点击的View 当前被滑动的view
    /**
     * Becomes slideView when a drag ends; this is the row that computeScroll, animateClose and
     * closeOpenView act on.
     */
    public View openView; // 展开的view
    public Scroller scroller; // 滚动

    public int touchSlop; // 最小滑动距离
    /**
     * downX/downY hold the touch origin for the distance test; lastX is the previous x, used for
     * step-by-step scrolling.
     */
    public int downX;
    public int downY;
    public int lastX;

    /**
     * Set to -1 when no row or adapter is found, and every move test requires it to be > 0, so
     * that touch never drags.
     */
    public int maxSlideWidth; // item的逻辑宽度
    /**
     * Obtained lazily in addMovement and recycled on up or cancel, so each gesture starts with an
     * empty tracker.
     */
    public VelocityTracker velocityTracker;

    /**
     * True once a horizontal gesture has been claimed; cleared on up or cancel in onTouchEvent.
     */
    public boolean dragging; // 是否正在拖动

    /**
     * 下面的属性在样式中定义过
     */
    public TypedArray typedArray;
    /**
     * These margin and padding values are in pixels, converted from the XML dimensions, and
     * default to 0.
     */
    public int itemMarginLeft;
    public int itemMarginRight;
    public int itemMarginTop;
    public int itemMarginBottom;
    public int itemPaddingLeft;
    public int itemPaddingRight;
    public int itemPaddingTop;
    public int itemPaddingBottom;
    public Drawable itemBackground;

    public SlideRecyclerView(Context context) {
        super(context);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The one-argument constructor skips this call, so without XML attributes all item style
        // fields stay 0 or null.
        setItemAttrs(attrs);
        init();
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        setItemAttrs(attrs);
        init();
    }

    /**
     * 获取用户定义的一些样式属性
     */
    private void setItemAttrs(AttributeSet attrs) {
        if (typedArray == null) {
            // Only obtained while the field is null; the array is recycled at the end of this
            // method and must not be read afterwards.
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SlideRecyclerView);
        }
        // getDimension returns pixels as a float, so the cast drops the fraction, e.g. 10.5px
        // becomes 10.
        itemMarginLeft = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_margin_left, 0);
        itemMarginRight = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_margin_right, 0);
        itemMarginTop = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_margin_top, 0);
        itemMarginBottom = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_margin_bottom, 0);
        itemPaddingLeft = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_padding_left, 0);
        itemPaddingRight = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_padding_right, 0);
        itemPaddingTop = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_padding_top, 0);
        itemPaddingBottom = (int) typedArray.getDimension(R.styleable.SlideRecyclerView_item_padding_bottom, 0);
        itemBackground = typedArray.getDrawable(R.styleable.SlideRecyclerView_item_background);
        typedArray.recycle();
    }

    /**
     * 初始化一些东西
     */
    public final void init() {
        // The platform's scaled distance a finger must move before it counts as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // The Scroller only calculates positions; computeScroll is what moves openView to them.
        scroller = new Scroller(getContext());
    }

    /**
     * 判断item是否可见（针对于重用性等问题都进行考虑）
     *
     * @param view 不仅仅指用户当前点击的View，有可能是之前展开的View或实现了特殊功能的View
     * @return true 可见  false 不可见
     */
    public final boolean isItemVisible(View view) {
        /**
         * 判断item是否已经被移除视图
         **/
        if (getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            // Counts the view as visible only if its adapter position lies within the first and
            // last visible positions; for any other layout manager the method returns true.
            int firstVisiblePos = manager.findFirstVisibleItemPosition();
            int lastItemVisiblePos = manager.findLastVisibleItemPosition();
            int currentPos = manager.getPosition(view);
            return currentPos >= firstVisiblePos && currentPos <= lastItemVisiblePos; // 可见
        }
        return true;
    }

    public void closeOpenView() {
        if (openView != null) {
            // Jumps straight back to 0 with no animation, and only when the row is actually
            // shifted.
            if (openView.getScrollX() != 0) {
                openView.scrollTo(0, 0);
            }
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset advances getCurrX and returns true while an animation runs. Calling
        // invalidate makes the next frame call computeScroll again, and that chain is what drives
        // the animation.
        if (scroller.computeScrollOffset()) { // 表示还没有结束
            if (isItemVisible(openView)) { // item可见
                // 始终滚动打开的滚动项目
                openView.scrollTo(scroller.getCurrX(), 0);
                invalidate();
            } else {
                // 该视图已从布局管理器中删除，因此请销毁滚动并立即更新
                scroller.abortAnimation();
                // If the row has scrolled out of the visible range, the animation is cut short and
                // the row is placed at its end point at once.
                openView.scrollTo(scroller.getFinalX(), 0);
            }
        }
    }

    /**
     * 决定是否拦截用户的触摸操作，先于onTouchEvent调用
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 将手指触摸位置转为int
        int tempX = (int) ev.getX();
        int tempY = (int) ev.getY();
        // Every event, including the down, is fed to the tracker so velocities cover the whole
        // gesture.
        addMovement(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch freezes any settling animation, leaving the animated row wherever it
                // had reached.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation(); // 立即终止滚动
                }

                // down 位置
                downX = tempX;
                downY = tempY;
                lastX = tempX;

                // 记录当前被触摸的itemView
                slideView = findChildViewUnder(tempX, tempY);

                // Touching a different row while one is open starts the closing animation on the
                // open row.
                if (openView != null && openView != slideView && openView.getScrollX() != 0) {
                    animateClose(); // 展开的实例的时候，模拟关闭的动画
                }
                if (slideView != null && getAdapter() != null) {
                    // The cast requires the adapter to be a SlideViewAdapter; the width is read
                    // again on every down.
                    maxSlideWidth = ((SlideViewAdapter) getAdapter()).computeTotalWidth();
                } else {
                    maxSlideWidth = -1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算当前速度
                velocityTracker.computeCurrentVelocity(1000);
                int velocityXAbs = (int) Math.abs(velocityTracker.getXVelocity());
                int velocityYAbs = (int) Math.abs(velocityTracker.getYVelocity());
                // 移动的临时值
                int dxAbs = Math.abs(tempX - downX);
                int dyAbs = Math.abs(tempY - downY);
                // && binds tighter than ||, so the test is (fast, mostly horizontal fling) OR
                // (horizontal distance beats vertical and exceeds touchSlop). For example, vx=600
                // and vy=200 qualifies at any distance; dx=20, dy=5 with a slop of 8 also
                // qualifies.
                boolean isConsume = Math.abs(velocityXAbs) >= 500 && velocityXAbs > velocityYAbs || dxAbs > dyAbs && dxAbs > touchSlop;
                // The gesture is only claimed while the list itself is not scrolling. Returning
                // true sends the rest of the gesture to onTouchEvent and a cancel to the child.
                if (isConsume && maxSlideWidth > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                    dragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A gesture that was never claimed as a drag, such as a tap, ends here by snapping
                // any open row shut.
                recycleVelocityTracker();
                closeOpenView();
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 进行滑动处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int tempX = (int) ev.getX();
        int tempY = (int) ev.getY();
        addMovement(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 如果正在拖动，按手指移动的距离滚动当前item
                if (dragging) {
                    // lastX - tempX is positive when the finger moves left, which raises scrollX
                    // and reveals more. For example, lastX=300 and tempX=280 give dx=20, so
                    // scrollX goes from 50 to 70.
                    int dx = lastX - tempX;
                    // A step that would leave the range [0, maxSlideWidth] is dropped whole rather
                    // than clamped, yet lastX still advances. With scrollX=95, max=100 and dx=10,
                    // nothing moves.
                    if (slideView.getScrollX() + dx >= 0 &&
                            slideView.getScrollX() + dx <= maxSlideWidth) { // 在合理的范围内
                        slideView.scrollBy(dx, 0); // 移动当前的View
                    }
                    lastX = tempX;
                    return true;
                } else {
                    // This repeats the intercept test for moves that reach onTouchEvent without
                    // having been intercepted, then starts dragging the same way.
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocityXAbs = (int) Math.abs(velocityTracker.getXVelocity());
                    int velocityYAbs = (int) Math.abs(velocityTracker.getYVelocity());
                    int dxAbs = Math.abs(tempX - downX);
                    int dyAbs = Math.abs(tempY - downY);
                    boolean isConsume = Math.abs(velocityXAbs) >= 500 &&
                            velocityXAbs > velocityYAbs || dxAbs > dyAbs && dxAbs > touchSlop;
                    if (isConsume && maxSlideWidth > 0 && getScrollState() == SCROLL_STATE_IDLE) {
                        int dx = lastX - tempX;
                        if (slideView.getScrollX() + dx >= 0 && slideView.getScrollX() + dx <= maxSlideWidth) {
                            slideView.scrollBy(dx, 0);
                        }
                        lastX = tempX;
                        dragging = true; // 拖拽中
                        return true;
                    } else {
                        // Moves that don't qualify go to RecyclerView, which handles normal
                        // vertical scrolling.
                        return super.onTouchEvent(ev);
                    }
                }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    // At this point openView is still the previously open row; any animation it
                    // has running is jumped to its end before the new row takes over.
                    if (!scroller.isFinished()) {
                        scroller.abortAnimation();
                        openView.scrollTo(scroller.getFinalX(), 0); // 滚动到终止位置
                    }
                    dragging = false;
                    openView = slideView;

                    // 结束拖动后，根据X方向速度和当前滚动位置决定自动展开或关闭item
                    velocityTracker.computeCurrentVelocity(1000);
                    int scrollValue = openView.getScrollX();
                    // Positive x velocity means the finger was moving right, so the row closes.
                    // The duration equals the distance in ms: scrollX=120 closes over 120 ms.
                    if (velocityTracker.getXVelocity() >= 500) { // 用户向右滑动手指
                        scroller.startScroll(scrollValue, 0, -scrollValue, 0, Math.abs(scrollValue));
                    } else if (velocityTracker.getXVelocity() <= -500) {
                        int dx = maxSlideWidth - scrollValue;
                        scroller.startScroll(scrollValue, 0, dx, 0, Math.abs(dx));
                    } else {
                        // Without a fling the row snaps to the nearer end. With max=200 and
                        // scrollX=120 it opens, moving 80px over 80 ms; at scrollX=100 it closes.
                        if (scrollValue > maxSlideWidth / 2) {
                            int dx = maxSlideWidth - scrollValue;
                            scroller.startScroll(scrollValue, 0, dx, 0, Math.abs(dx));
                        } else {
                            scroller.startScroll(scrollValue, 0, -scrollValue, 0, Math.abs(scrollValue));
                        }
                    }
                    // Starts the computeScroll chain that carries the settle animation.
                    invalidate();
                } else {
                    // A release that was not a drag animates the open row closed.
                    if (openView != null && openView.getScrollX() != 0) {
                        animateClose();
                    }
                }
                //回收速度追踪器
                recycleVelocityTracker();
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 将触摸事件添加到速度追踪器中
     */
    public final void addMovement(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    /**
     * 回收速度追踪器
     */
    public final void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /* 设置样式 */
    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // super must run first so that getAdapter returns the new adapter. The cast then requires
        // a SlideViewAdapter, and the style values read from XML are handed to it.
        super.setAdapter(adapter);
        if (getAdapter() != null) {
            ((SlideViewAdapter) getAdapter()).setItemStyle(
                    itemMarginLeft,
                    itemMarginRight,
                    itemMarginTop,
                    itemMarginBottom,
                    itemPaddingLeft,
                    itemPaddingRight,
                    itemPaddingTop,
                    itemPaddingBottom,
                    itemBackground
            );
        }
    }

    /**
     * 以动画方式关闭展开的item
     */
    public void animateClose() {
        // Requires openView to be non-null; callers check this first. The close always takes 500
        // ms, whatever the distance.
        scroller.startScroll(openView.getScrollX(), 0, -openView.getScrollX(), 0, 500);
        invalidate();
    }
}
