/*
 * Drives a speed gauge built from an inflated layout with two circular progress bars, a needle and
 * nine tick labels. startAnimation plays an intro: it resets the views, then a 1200 ms count from
 * 0 to 121 lights each label in turn, and once the count reaches 9 it shows the needle, recolors
 * the outer ring and calls onGaugeReady. After that, setProgress animates the float
 * progressAnimator from its last value to a target, and each frame moves both bars and the needle
 * and recolors labels by tick value. resetViews sets the starting state, and onDetachedFromWindow
 * cancels only the field animator.
 */
package com.talvovan.speedtestx.superguageview

import androidx.core.content.ContextCompat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.talvovan.speedtestx.R

import app.databinding.LayoutSuperGaugeViewBinding

import gauge.GaugeAttrs
import gauge.GaugeListener

class SuperGaugeView(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    /**
     * Inflated with attach set to true, so the first access adds the layout as this view's child.
     * The first access happens in init through needleView.
     */
    private val binding by lazy {
        LayoutSuperGaugeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val outerProgressBar get() = binding.cpbSpeedOuter
    private val innerProgressBar get() = binding.cpbSpeedInner
    private val needleView get() = binding.needleView

    private val labelViews by lazy {
        arrayOf(
            binding.tvSgvL0,
            binding.tvSgvL20,
            binding.tvSgvL30,
            binding.tvSgvL50,
            binding.tvSgvL60,
            binding.tvSgvL70,
            binding.tvSgvL90,
            binding.tvSgvL100,
            binding.tvSgvL120
        )
    }

    /**
     * Tick values for labelViews, in the same order. The update listener pairs them by index.
     */
    private val tickValues = listOf(0, 20, 30, 50, 60, 70, 90, 100, 120)

    private val whiteColor by lazy { context.colorFromAttr(R.attr.textColorWhite) }
    private val whiteLightColor by lazy { context.colorFromAttr(R.attr.textColorWhiteLight) }
    private val bgColor by lazy { context.colorFromAttr(R.attr.progressBackground) }
    private val progressColor by lazy { context.colorFromAttr(R.attr.colorPrimary) }
    private val transparentColor by lazy { context.colorFromAttr(R.attr.transparentColor) }

    /**
     * Frames clamp progress to 120 and send it to the bars and the needle. Labels whose tick is
     * below the whole-number progress turn white and the others turn white-light. For example,
     * 55.7 becomes 55, so ticks 0 through 50 are white and ticks 60 through 120 are dim.
     */
    private val progressAnimator = ValueAnimator.ofFloat(121f).apply {
        repeatCount = 0
        duration = 10L
        addUpdateListener { animation ->
            val progress = (animation.animatedValue as Float).coerceAtMost(120f)
            setProgressToAll(progress.toInt())

            labelViews.forEachIndexed { index, tv ->
                if (index < tickValues.size) {
                    val tickValue = tickValues[index]
                    if (tickValue < progress.toInt()) {
                        tv.setTextColor(whiteColor)
                    } else {
                        tv.setTextColor(whiteLightColor)
                    }
                }
            }
        }
    }

    /** The progress animator, which the screen stops when its view goes away. */
    @JvmField
    val animator: ValueAnimator = progressAnimator

    var completionListener: GaugeListener? = null

    init {
        needleView.visibility = INVISIBLE
        resetViews()

        attrs?.let {
            val attributes = context.theme.obtainStyledAttributes(it, GaugeAttrs.SUPER_GAUGE_VIEW, 0, 0)
            try {
                progressAnimator.duration = attributes.getInteger(0, 10).toLong()
                binding.imgSuperGauge.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_super_gauge))
            } finally {
                attributes.recycle()
            }
        }
    }

    fun startAnimation() {
        resetViews()

        // This local animator shadows the field, and each call builds a new one. setProgress and
        // onDetachedFromWindow never cancel it.
        val progressAnimator = ValueAnimator.ofInt(0, 121).apply {
            duration = 1200L
            repeatCount = 0
            addUpdateListener { animation ->
                val count = animation.animatedValue as Int

                // For the current label, set the text color to white
                if (count in labelViews.indices) {
                    labelViews[count].setTextColor(whiteColor)
                }

                // For the previous label, set the text color to white-light
                val previousIndex = count - 1
                if (previousIndex in labelViews.indices) {
                    labelViews[previousIndex].setTextColor(whiteLightColor)
                }

                // On the first frame at or past 9, one past the last label index (a frame may skip
                // 9), the needle appears at 0, the outer ring is drawn fully in progressColor, and
                // the listener is told the gauge is ready.
                if (count >= labelViews.size && needleView.visibility != VISIBLE) {
                    needleView.apply {
                        visibility = VISIBLE
                        rotation = 0f
                    }
                    outerProgressBar.apply {
                        setDrawBackgroundOutsideProgress(true)
                        setProgressBackgroundColor(progressColor)
                        progressStartColor = transparentColor
                        progressEndColor = transparentColor
                        progress = 0
                    }
                    completionListener?.onGaugeReady()
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // After the count ends, every label returns to white-light, including the last
                    // one lit.
                    labelViews.forEach { it.setTextColor(whiteLightColor) }
                }
            })
        }

        progressAnimator.start()
        labelAnimator.start()
    }

    private val labelAnimator by lazy {
        // Created once and reused. It runs for 1200/9 + 1 = 134 ms, and each frame paints every
        // label in bgColor.
        ValueAnimator.ofInt(0, 9).apply {
            repeatCount = 0
            duration = (1200L / 9) + 1
            addUpdateListener { _ ->
                labelViews.forEach {
                    it.setTextColor(bgColor)
                }
            }
        }
    }

    fun resetViews() {
        needleView.visibility = INVISIBLE
        outerProgressBar.apply {
            max = 120
            innerProgressBar.max = 120
            setDrawBackgroundOutsideProgress(true)
            setProgressBackgroundColor(bgColor)
            progressStartColor = progressColor
            progressEndColor = progressColor
            setProgressToAll(INITIAL_VALUE)
        }

        labelViews.forEach { it.setTextColor(bgColor) }
    }

    override fun onDetachedFromWindow() {
        // Clearing the listener means a still-running intro animator cannot report readiness after
        // detach.
        completionListener = null
        progressAnimator.cancel()
        progressAnimator.removeAllUpdateListeners()
        super.onDetachedFromWindow()
    }

    private fun setProgressToAll(progress: Int) {
        outerProgressBar.progress = progress
        innerProgressBar.progress = progress
        // 2.1916666 degrees per unit, so 120 turns the needle about 263 degrees.
        needleView.rotation = progress * 2.1916666f
    }

    fun setProgress(newProgress: Float) {
        progressAnimator.cancel()
        // After cancel, animatedValue keeps the last frame. Before any float frame the value is
        // not a Float, so the code falls back to 0.
        val currentProgress = progressAnimator.animatedValue as? Float ?: 0f
        if (currentProgress == newProgress) return
        if (newProgress > currentProgress) {
            progressAnimator.setFloatValues(currentProgress, newProgress)
            progressAnimator.start()
        } else {
            // When the target is lower, the values are stored low to high and the animator is
            // reversed. For example, going from 40 to 25 sets (25, 40) and plays back down to 25.
            progressAnimator.setFloatValues(newProgress, currentProgress)
            progressAnimator.reverse()
        }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
