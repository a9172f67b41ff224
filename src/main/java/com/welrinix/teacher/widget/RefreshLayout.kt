/*
 * Wraps one scrolling child in a pull-to-refresh and pull-to-load frame, driven by nested
 * scrolling from a RecyclerView. The header sits above the top edge and the footer below the
 * bottom; a negative scrollY on the frame reveals the header and a positive one reveals the
 * footer. onNestedPreScroll moves the frame at the list's edges. onStopNestedScroll either settles
 * at the trigger offset or springs back. animateScrollTo moves scrollY with a ValueAnimator whose
 * end sets the refreshing or loading flag and calls the matching listener.
 */
package com.welrinix.teacher.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import kotlin.math.abs

class RefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), NestedScrollingParent2 {

    var refreshView: View? = null
        private set
    private var refreshHeaderView: View? = null
    private var loadFooterView: View? = null
    private var animator: ValueAnimator? = null
    private var refreshing = false
    private var loading = false
    var refreshingListener: (() -> Unit)? = null
    var loadingListener: (() -> Unit)? = null
    /**
     * Height given to the header and footer, and the distance past which releasing starts a
     * refresh or load; it is also the unit for animation duration.
     */
    private val triggerOffset = UiUtils.dp2px(50)

    private var refreshEnabled = true
    private var loadEnabled = true

    init {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshLayout)
        refreshHeaderView = View.inflate(context, typedArray.getResourceId(R.styleable.RefreshLayout_headerLayout, R.layout.include_refresh), null)
        loadFooterView = View.inflate(context, typedArray.getResourceId(R.styleable.RefreshLayout_footerLayout, R.layout.include_load), null)
        refreshEnabled = typedArray.getBoolean(R.styleable.RefreshLayout_enableRefresh, false)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child from XML becomes the content, so this must run before the header is
        // inserted at index 0.
        refreshView = getChildAt(0)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, triggerOffset)
        addView(refreshHeaderView, 0, layoutParams)
        refreshHeaderView?.visibility = View.INVISIBLE
        loadFooterView?.let {
            addView(it, childCount, layoutParams)
            it.visibility = View.INVISIBLE
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        refreshHeaderView?.let {
            // The header is laid out just above the top edge and the footer just below the bottom,
            // so both stay off screen at scrollY 0.
            it.layout(0, -it.measuredHeight, measuredWidth, 0)
        }
        refreshView?.layout(0, 0, measuredWidth, measuredHeight)
        loadFooterView?.let {
            it.layout(0, measuredHeight, measuredWidth, measuredHeight + it.measuredHeight)
        }
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        if (target !is RecyclerView) {
            return false
        }
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View,
                                        axes: Int, type: Int) { /*Nothing*/
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int,
                                   consumed: IntArray, type: Int) {
        parent.requestDisallowInterceptTouchEvent(true)
        // During a fling the frame swallows all movement while it is offset, so the list does not
        // fling while the header or footer is shown.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            if (scrollY != 0) {
                consumed[1] = dy
            }
            return
        }
        // A positive dy means the finger moves up. The four cases are collapsing a shown header,
        // revealing the header with the list at its top, collapsing a shown footer, and revealing
        // the footer with the list at its bottom. The two enabled flags decide which cases are
        // handled.
        val canScrollPullDown = scrollY < 0 && dy > 0
        val canScrollPullUpOverscroll = scrollY <= 0 && dy < 0 && !target.canScrollVertically(-1)
        val canScrollPullUp = scrollY > 0 && dy < 0
        val canScrollPullDownOverscroll = scrollY >= 0 && dy > 0 && !target.canScrollVertically(1)
        val consume = (refreshEnabled && loadEnabled) && (canScrollPullDown
                || canScrollPullUp || canScrollPullUpOverscroll || canScrollPullDownOverscroll)
                || (refreshEnabled && !loadEnabled) && (canScrollPullUp || canScrollPullDownOverscroll)
                || (!refreshEnabled && loadEnabled) && (canScrollPullUpOverscroll || canScrollPullDown)
        if (consume) {
            // Only revealing moves are damped; collapsing follows the finger one to one.
            val scrollStep = if (canScrollPullUpOverscroll || canScrollPullDownOverscroll) {
                computeScrollStep(type, dy)
            } else {
                dy
            }
            cancelAnimator()
            scrollBy(0, scrollStep)
            consumed[0] = dx
            consumed[1] = dy
        }
    }

    // Damped step while pulling past the content edge
    private fun computeScrollStep(type: Int, dy: Int): Int {
        return when {
            // Beyond the trigger offset each event moves a fixed 2 pixels. Inside it, a step is a
            // third of dy truncated toward zero, so dy -10 gives -3 and dy -2 gives 0.
            scrollY > triggerOffset -> 2
            scrollY < -triggerOffset -> -2
            else -> (dy / 3f).toInt()
        }
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int,
                                dxUnconsumed: Int, dyUnconsumed: Int, type: Int) { /*Nothing*/
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // If released at or past the offset, the frame settles exactly on it and starts the
        // refresh or load; otherwise it springs back to 0.
        when {
            scrollY <= -triggerOffset -> {
                setRefreshing(true)
            }
            scrollY >= triggerOffset -> {
                setLoading(true)
            }
            else -> animateScrollTo(scrollY.toFloat(), 0f)
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        // View.scrollBy also ends up here, so every change from the finger or the animator updates
        // visibility; the header shows only below 0 and the footer only above 0.
        refreshHeaderView?.visibility = if (y < 0) View.VISIBLE else View.INVISIBLE
        loadFooterView?.visibility = if (y > 0) View.VISIBLE else View.INVISIBLE
        super.scrollTo(x, y)
    }

    fun setRefreshEnabled(enable: Boolean) {
        refreshEnabled = enable
    }

    fun setRefreshing(refresh: Boolean) {
        // The flag is set only when the settle animation ends, so a second call before then
        // restarts it; nothing happens while a load is running.
        if (refresh == refreshing || loading) {
            return
        }
        if (refresh) {
            animateScrollTo(scrollY.toFloat(), (-triggerOffset).toFloat())
        } else {
            animateScrollTo(scrollY.toFloat(), 0f)
            refreshing = false
        }
    }

    fun setLoading(load: Boolean) {
        if (load == loading || refreshing) {
            return
        }
        if (load) {
            animateScrollTo(scrollY.toFloat(), triggerOffset.toFloat())
        } else {
            animateScrollTo(scrollY.toFloat(), 0f)
            loading = false
        }
    }

    private fun cancelAnimator() {
        // Listeners are removed before cancel because a cancelled ValueAnimator still calls
        // onAnimationEnd, which would otherwise fire a refresh or load.
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }

    private fun animateScrollTo(start: Float, end: Float) {
        cancelAnimator()
        // With no distance and no offset, no animation runs, so onAnimationEnd and its listeners do not fire.
        if (start == end && end == 0f) {
            return
        }
        animator = ValueAnimator().apply {
            interpolator = LinearInterpolator()
            addUpdateListener(ScrollUpdateListener(this, this@RefreshLayout, start, end))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Reads the final scrollY, which is plus or minus triggerOffset after
                    // setRefreshing or setLoading, and 0 after a spring back, where nothing fires.
                    when {
                        scrollY <= -triggerOffset -> {
                            refreshing = true
                            refreshingListener?.invoke()
                        }
                        scrollY >= triggerOffset -> {
                            loading = true
                            loadingListener?.invoke()
                        }
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
            // The animation runs 300 ms per triggerOffset of distance. With a 150 px offset, going
            // from -225 to -150 takes 300 * 75 / 150 = 150 ms. No distance gives 0 ms, and the
            // animation still ends and fires the end callback.
            duration = (300 * (abs(start - end) / triggerOffset)).toLong()
            setFloatValues(start, end)
            start()
        }
    }

}
