/*
 * Draws a row of evenly spaced dots for a MagicIndicator pager, with a rounded bar of width
 * indicatorWidth laid over them that slides from dot to dot as pages scroll. updateCirclePositions
 * turns circleCount, radius, spacing, stroke and padding into circlePoints and snaps indicatorX to
 * currentPosition. onLayout and the size setters rerun it, and onDraw paints the dots and then the
 * bar. While followTouch is on, onPageScrolled interpolates indicatorX between neighbouring dots;
 * otherwise onPageSelected jumps it. Measuring fits every dot plus half a bar at each end, and a
 * tap maps to the nearest dot by x.
 */
package com.draveno.basic.widgets.indicatortitle

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import kotlin.math.abs
import kotlin.math.min

/**
 * 带圆点的矩形
 */
class CircleRoundRectIndicator: View, IPagerNavigator {
    /**
     * One Paint is shared by drawCircles and drawIndicator, and each sets its own color and style
     * before drawing, so settings from one pass do not leak into the other.
     */
    private var paint: Paint

    // 各圆点的中心坐标
    private var circlePoints : MutableList<PointF> = arrayListOf()

    // 指示器中心的横坐标
    private var indicatorX = 0f

    // 当前选中的位置
    private var currentPosition = 0

    // 是否响应触摸
    private var touchable = false

    // 判定为点击的最大移动距离
    private var touchSlop = 0

    // 按下时的横坐标
    private var touchDownX = 0f

    // 按下时的纵坐标
    private var touchDownY = 0f

    // 圆圈的数量
    var circleCount = 0

    // 圆圈的半径
    var radius = 0
        set(value) {
            field = value
            updateCirclePositions()
            invalidate()
        }

    // 指示器的宽度（圆角矩形覆盖在圆上面）
    var indicatorWidth = 0
        set(value) {
            // The first dot is offset by half of indicatorWidth, so every dot position is rebuilt
            // when the width changes.
            field = value
            updateCirclePositions()
            invalidate()
        }

    // 指示器的矩形框
    private var indicatorRect: RectF

    // 圆的颜色
    var circleColor = 0
        set(value) {
            field = value
            invalidate()
        }

    // 边框宽度，单位px
    var strokeWidth = 0
        set(value) {
            field = value
            invalidate()
        }

    // 指示器的颜色
    var indicatorColor = 0
        set(value) {
            field = value
            invalidate()
        }

    // 圆的间距
    var circleSpacing = 0
        set(value) {
            field = value
            updateCirclePositions()
            invalidate()
        }

    // 指示器矩形框的圆角半径
    var conner = 0

    // 圆点是否实心
    private val fill = true

    // 指示器跟随滚动时使用的插值器，为空时使用线性插值
    var startInterpolator: Interpolator? = null
        set(value) {
            // Assigning null stores a LinearInterpolator instead, which is what lets
            // onPageScrolled dereference it with !!.
            field = value ?: LinearInterpolator()
        }

    // 圆点点击监听，设置后自动开启触摸
    var circleClickListener: CircleClickListener? = null
        set(value) {
            // Assigning any listener, even null, turns touch handling on; calling
            // setTouchable(false) afterwards turns it back off.
            if (!touchable) {
                touchable = true
            }
            field = value
        }

    private var followTouch = true // indicator是否跟随手指滚动

    fun setFollowTouch(followTouch: Boolean) {
        this.followTouch = followTouch
    }

    fun setTouchable(touchable: Boolean) {
        this.touchable = touchable
    }

    /**
     * 圆点被点击时的监听器
     */
    interface CircleClickListener
    {
        /**
         * 圆点被点击时的回调
         *
         * @param position 被点击圆点的位置
         */
        fun onCircleClick(position : Int)
    }

    /**
     * paint and indicatorRect are created before initDimensions because its setters call
     * invalidate and updateCirclePositions; circleCount is still 0 at that point, so those calls
     * only clear circlePoints.
     */
    constructor(context: Context) : super(context) {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        indicatorRect = RectF()
        startInterpolator = LinearInterpolator()
        initDimensions(context)
    }

    override fun onDraw(canvas: Canvas) {
        drawCircles(canvas)
        drawIndicator(canvas)
    }
    /**
     * The dots' y depends on the laid-out height, so their positions are rebuilt on every layout
     * pass.
     */
    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        updateCirclePositions()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    override fun onAttachToMagicIndicator() {}

    override fun onDetachFromMagicIndicator() {}

    override fun notifyDataSetChanged() {
        requestLayout()
        invalidate()
    }

    /**
     * Places indicatorX between dot position and dot position + 1 according to positionOffset,
     * passed through the interpolator. Example: with dots at x 12 and 28, position 0 and offset
     * 0.5 under linear interpolation, indicatorX is 12 + 16 × 0.5 = 20.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (followTouch) {
            if (circlePoints.isEmpty()) {
                return
            }
            // Both indices are clamped to the last dot, so on the final page the bar stays on that
            // dot.
            val current = min(circlePoints.size - 1, position)
            val next = min(circlePoints.size - 1, position + 1)
            val currentPoint = circlePoints[current]
            val nextPoint = circlePoints[next]
            val offsetX = currentPoint.x
            val offset = nextPoint.x - currentPoint.x
            indicatorX = offsetX + offset * startInterpolator!!.getInterpolation(
                positionOffset)
            invalidate()
        }
    }

    /**
     * currentPosition is also the index updateCirclePositions snaps back to after a relayout.
     */
    override fun onPageSelected(position: Int) {
        currentPosition = position
        if (!followTouch) {
            indicatorX = circlePoints[position].x
            invalidate()
        }
    }

    override fun onPageScrollStateChanged(state: Int) {}
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.getX()
        val y = event.getY()
        when (event.getAction()) {
            MotionEvent.ACTION_DOWN -> {
                if (touchable) {
                    touchDownX = x
                    touchDownY = y
                    return true
                }
            }
            // A tap counts only if the up point lies within touchSlop of the down point on both
            // axes. Example: down at x 50, up at x 56, slop 8 gives |6| ≤ 8, so it is a tap.
            MotionEvent.ACTION_UP -> if (circleClickListener != null && abs(x - touchDownX) <= touchSlop && abs(
                    y - touchDownY
                ) <= touchSlop
            ) {
                // Picks the dot whose x is nearest the tap and ignores y. On a tie the lower index
                // wins, because only a strictly smaller distance replaces the current pick. With
                // dots at 12, 28 and 44, a tap at x 37 gives distances 25, 9 and 7, so position 2
                // is reported.
                var closedToPoint = Float.MAX_VALUE
                var position = 0
                for (i in circlePoints.indices) {
                    val distance = abs(circlePoints[i].x - x)
                    if (distance < closedToPoint) {
                        closedToPoint = distance
                        position = i
                    }
                }
                circleClickListener?.onCircleClick(position)
            }
        }
        // When touchable is false, the down event falls through to View's own handling, so whether
        // an up event follows depends on the view's clickable state.
        return super.onTouchEvent(event)
    }

    /**
     * 绘制圆点
     */
    private fun drawCircles(canvas: Canvas) {
        paint.setColor(circleColor)
        if (fill) {
            paint.setStyle(Paint.Style.FILL)
        } else {
            paint.setStyle(Paint.Style.STROKE)
            paint.setStrokeWidth(strokeWidth.toFloat())
        }
        for (point in circlePoints) {
            canvas.drawCircle(point.x, point.y, radius - 0.5f, paint)
        }
    }

    /**
     * 绘制指示器
     */
    private fun drawIndicator(canvas: Canvas) {
        paint.setColor(indicatorColor)
        paint.setStyle(Paint.Style.FILL)
        if (circlePoints.size > 0) {
            // The vertical center is rounded to whole pixels the same way as the dots' y, so the
            // bar lines up with them; a height of 12 gives 6.
            val y = (height / 2.toFloat() + 0.5f).toInt()
            Log.d(
                "zhangsan",
                "mIndicatorX = " + indicatorX + " , mRadius = " + radius + " , s = " + y
            )
            // The bar is indicatorWidth wide, centered on indicatorX, and 2 × radius tall,
            // matching a dot. Example: indicatorX 12, width 14, radius 4 and y 6 give left 5, top
            // 2, right 19, bottom 10.
            indicatorRect.set(
                indicatorX - indicatorWidth / 2.toFloat(),
                (y - radius).toFloat(),
                indicatorX + indicatorWidth / 2.toFloat(),
                (y + radius).toFloat()
            )
            canvas.drawRoundRect(indicatorRect, conner.toFloat(), conner.toFloat(), paint)
        }
    }

    /**
     * 初始化尺寸
     */
    private fun initDimensions(context: Context) {
        // touchSlop is the platform's scaled value, so the tap tolerance follows the device
        // density.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop()
        conner = UIUtil.dip2px(context, 3.0)
        indicatorWidth = UIUtil.dip2px(context, 7.0)
        radius = UIUtil.dip2px(context, 2.0) // 默认半径为2dp
        circleSpacing = UIUtil.dip2px(context, 4.0)
        strokeWidth = UIUtil.dip2px(context, 1.0)
    }

    /**
     * 测量宽度
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        var result = MeasureSpec.getSize(widthMeasureSpec)
        result = when (mode) {
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> {
                // The content width covers every dot's diameter, the gaps between dots, padding, a
                // stroke on each side, and one full indicatorWidth so half the bar can overhang
                // each end dot. Example: circleCount 3, radius 4, spacing 8, stroke 2, width 14
                // and no padding give 24 + 16 + 4 + 14 = 58.
                circleCount * 2 * radius + (circleCount - 1) * circleSpacing + paddingLeft + paddingRight + 2 * strokeWidth + indicatorWidth
            }
            MeasureSpec.EXACTLY -> result
            else -> 0
        }
        return result
    }

    /**
     * 测量高度
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(heightMeasureSpec)
        var result = MeasureSpec.getSize(heightMeasureSpec)
        when (mode) {
            // The height is one dot diameter plus a stroke on both sides plus padding; radius 4
            // and stroke 2 give 12.
            MeasureSpec.AT_MOST, MeasureSpec.UNSPECIFIED -> result = 2 * radius + 2 * strokeWidth + paddingTop + paddingBottom
            MeasureSpec.EXACTLY -> {}
            else -> result = 0
        }
        return result
    }

    /**
     * 更新圆点位置
     */
    private fun updateCirclePositions() {
        // The list is cleared on every call, so it stays empty when circleCount is 0, and drawing
        // and scrolling then do nothing.
        circlePoints.clear()
        if (circleCount > 0) {
            val startY = (height / 2f + 0.5f).toInt()
            // The first dot is offset by half the stroke (rounded), its radius, the left padding
            // and half the bar width, so the bar fits to its left. Example: stroke 2, radius 4 and
            // width 14 give 1 + 4 + 0 + 7 = 12. Later dots step by spacing + diameter, giving 28
            // and 44 with spacing 8.
            var startX = (strokeWidth / 2f + 0.5f).toInt() + radius + paddingLeft + indicatorWidth / 2
            val diameter = 2 * radius
            for (i in 0 until circleCount) {
                val point = PointF(startX.toFloat(), startY.toFloat())
                circlePoints.add(point)
                startX += circleSpacing + diameter
            }
            // Puts the bar back on the selected dot after positions change, which discards any
            // scroll offset in progress.
            indicatorX = circlePoints[currentPosition].x
        }
    }

}
