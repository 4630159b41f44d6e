/*
 * Touch state is shared between onInterceptTouchEvent, which takes over a gesture once it turns
 * horizontal, and onTouchEvent, which moves the main view and settles it on release. Both record
 * the down point and the starting translation on ACTION_DOWN, so each drag is measured from where
 * it began, even on an open row. open() and close() both go through move(), which hides the
 * secondary view again once the main view is back at 0.
 */
package com.belvivik.view.chat

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Swipe-to-reveal row: the last child is the main view, the first child the secondary view lying
 * under it at the right edge. Dragging the main view to the left reveals the secondary view; it
 * settles open past half the secondary view's width, closed otherwise. A tap on an open row
 * closes it.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The minimum finger travel before a move counts as a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * The main view's translation at ACTION_DOWN, so a drag that starts on an open row continues
     * from -revealWidth.
     */
    private var startTranslation = 0f
    private var dragging = false

    /**
     * With fewer than two children both views are null and revealWidth is 0, so the row cannot
     * move.
     */
    private val mainView: View?
        get() = if (childCount > 1) getChildAt(childCount - 1) else null
    private val secondaryView: View?
        get() = if (childCount > 1) getChildAt(0) else null
    private val revealWidth: Float
        get() = (secondaryView?.width ?: 0).toFloat()

    /**
     * False before layout, while the secondary view's width is still 0.
     */
    val isOpened: Boolean
        get() = mainView != null && revealWidth > 0f && -mainView!!.translationX >= revealWidth

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Starts hidden. A drag or open() shows it, and move() hides it again once the main view
        // is back at 0.
        secondaryView?.visibility = INVISIBLE
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        secondaryView?.let {
            // Pinned to the right padding edge whatever its layout gravity, keeping the top and
            // bottom that FrameLayout gave it.
            it.layout(width - paddingRight - it.measuredWidth, it.top, width - paddingRight, it.bottom)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startTranslation = mainView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && isHorizontalDrag(ev)) {
                dragging = true
                // Once the gesture is horizontal, the parent is told not to intercept the rest of
                // it, for example to scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        // Returning true takes the gesture from the children only once it is a horizontal drag, so
        // plain taps still reach them.
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Without two children the layout behaves as a plain FrameLayout.
        val main = mainView ?: return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startTranslation = main.translationX
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && isHorizontalDrag(ev)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                if (dragging) {
                    secondaryView?.visibility = VISIBLE
                    // Clamped to the range -revealWidth to 0. With a 200 px secondary view, a 250
                    // px move to the left stops at -200, and a move to the right from closed stays
                    // at 0.
                    main.translationX = (startTranslation + ev.x - downX).coerceIn(-revealWidth, 0f)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    // Settles at the halfway mark. With a width of 200, a release at -120 opens
                    // the row and a release at -80 closes it.
                    if (-main.translationX > revealWidth / 2) open(true) else close(true)
                } else if (isOpened) {
                    close(true)
                }
                dragging = false
            }
        }
        // Every event is consumed, so the layout keeps receiving the rest of the gesture.
        return true
    }

    fun open(animation: Boolean) {
        secondaryView?.visibility = VISIBLE
        move(-revealWidth, animation)
    }

    fun close(animation: Boolean) {
        move(0f, animation)
    }

    private fun isHorizontalDrag(ev: MotionEvent): Boolean =
        abs(ev.x - downX) > touchSlop && abs(ev.x - downX) > abs(ev.y - downY)

    private fun move(to: Float, animation: Boolean) {
        val main = mainView ?: return
        // Stops any running slide first, so two animations never fight over translationX.
        main.animate().cancel()
        if (animation) {
            main.animate().translationX(to).withEndAction { hideSecondaryIfClosed() }.start()
        } else {
            main.translationX = to
            hideSecondaryIfClosed()
        }
    }

    private fun hideSecondaryIfClosed() {
        // Only a fully closed row hides the secondary view; an open one keeps it visible.
        if (mainView?.translationX == 0f) secondaryView?.visibility = INVISIBLE
    }
}
