/*
 * Shows a round avatar with a decoration image layered over it, both loaded from URLs with Glide.
 * The constructor reads a head ratio attribute, clamps it, and adds two image children. The avatar
 * is sized as that fraction of the layout and centred. The pendant is stretched over the whole
 * area and added second, so it draws on top. setHead takes the two URLs from an AccountBean and
 * passes them to loadImages, which starts one separate Glide request per image.
 */
package com.welrinix.teacher.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.welrinix.teacher.data.model.account.AccountBean
import com.welrinix.teacher.widget.adapter.setClipOval
import com.welrinix.vanthinkteacher.R

class HeadContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val headImage = ImageView(context)
    private val pendantImage = ImageView(context)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeadContainerView)
        val hRatio = typedArray.getFloat(R.styleable.HeadContainerView_headRatio, 0.75f)
        typedArray.recycle()
        // Clamps the attribute into 0..1, so 1.3 becomes 1 and -0.2 becomes 0; with the default
        // 0.75 in a 100dp square, the avatar is 75dp wide and high.
        val ratio = when {
            hRatio < 0 -> 0f
            hRatio > 1 -> 1f
            else -> hRatio
        }

        val headImageParams = LayoutParams(0, 0)
        headImageParams.leftToLeft = ConstraintSet.PARENT_ID
        headImageParams.rightToRight = ConstraintSet.PARENT_ID
        headImageParams.topToTop = ConstraintSet.PARENT_ID
        headImageParams.bottomToBottom = ConstraintSet.PARENT_ID
        headImageParams.matchConstraintPercentWidth = ratio
        headImageParams.matchConstraintPercentHeight = ratio

        // Zero size with all four parent constraints makes the pendant fill the whole layout.
        val pendantParams = LayoutParams(0, 0)
        pendantParams.leftToLeft = ConstraintSet.PARENT_ID
        pendantParams.rightToRight = ConstraintSet.PARENT_ID
        pendantParams.topToTop = ConstraintSet.PARENT_ID
        pendantParams.bottomToBottom = ConstraintSet.PARENT_ID

        setClipOval(headImage, true)
        headImage.scaleType = ImageView.ScaleType.FIT_XY
        pendantImage.scaleType = ImageView.ScaleType.FIT_XY

        addView(headImage, headImageParams)
        addView(pendantImage, pendantParams)
    }


    fun setHead(bean: AccountBean? = null) = loadImages(bean?.headUrl, bean?.pendantUrl)

    fun loadImages(avatarUrl: String? = "", pendantUrl: String? = "") {
        Glide.with(context).load(avatarUrl).apply {
            placeholder(R.drawable.ic_head)
            error(R.drawable.ic_head)
            centerCrop()
        }.into(headImage)
        Glide.with(context).load(pendantUrl).apply {
            centerCrop()
        }.into(pendantImage)
    }

}
