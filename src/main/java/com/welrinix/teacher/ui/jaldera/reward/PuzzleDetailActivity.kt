/*
 * Shows one puzzle for a student as a gridded image, with labels for the student's fragments and a
 * caption of name, author and country. The student and puzzle ids come from the launch intent.
 * PuzzleDetailViewModel fetches the details, and the detailLiveData observer applies the result.
 * It loads the bitmap with Glide, sizes the image view to the bitmap's aspect ratio, and gives the
 * view per-cell colour and text callbacks backed by fragList. refresh2 repeats the same fetch with
 * the same ids.
 */
package com.welrinix.teacher.ui.jaldera.reward

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import com.bumptech.glide.Glide
import com.bumptech.glide.request.animation.GlideAnimation
import com.bumptech.glide.request.target.SimpleTarget
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.reward.PuzzleFragBean
import com.welrinix.vanthinkteacher.databinding.DivisionImageLayoutBinding

class PuzzleDetailActivity : DataBindingActivity<DivisionImageLayoutBinding>(), Refreshable {

    companion object {
        /**
         * These extra keys must match the ones that the puzzleId and studentId getters below read.
         */
        fun start(context: Context, studentId: Int, puzzleId: Int) {
            val intent = Intent(context, PuzzleDetailActivity::class.java)
            intent.putExtra("studentId", studentId)
            intent.putExtra("puzzleId", puzzleId)
            context.startActivity(intent)
        }
    }

    private val viewModel: PuzzleDetailViewModel by ViewModelLazy(
        PuzzleDetailViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    /**
     * The value is read from the intent on each access, and a missing extra yields 0, which is
     * passed on to the fetch unchanged.
     */
    private val puzzleId get() = intent.getIntExtra("puzzleId", 0)
    private val studentId get() = intent.getIntExtra("studentId", 0)

    override fun refresh2() {
        viewModel.getData(studentId, puzzleId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the ?.apply, the handler does nothing when a result carries no data.
        observeNetStatus(viewModel.detailLiveData, this, this) {
            it.data?.apply {
                // The bitmap arrives through the SimpleTarget callback, which may run after the
                // rest of this block. The grid and caption are therefore set whether or not the
                // image has loaded.
                Glide.with(this@PuzzleDetailActivity).load(src).asBitmap().into(object :
                    SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap?,
                        transition: GlideAnimation<in Bitmap>?
                    ) {
                        if (resource != null) {
                            binding.img.layoutParams =
                                (binding.img.layoutParams as ConstraintLayout.LayoutParams)
                                    .apply {
                                        // Example: a 600 x 400 bitmap gives the ratio "600:400",
                                        // so ConstraintLayout keeps the view at 3:2. Reassigning
                                        // layoutParams requests a new layout so that the ratio
                                        // takes effect.
                                        this.dimensionRatio = "${resource.width}:${resource.height}"
                                    }
                            binding.img.setImageBitmap(resource)
                        }
                    }
                })
                // Each cell number from the view is shifted up by one before the lookup, so cell 0
                // matches the fragment whose index is 1. Cells with no matching fragment get the
                // translucent colour, and the others get the transparent one.
                binding.img.onProviderForegroundColor = {
                    ContextCompat.getColor(
                        this@PuzzleDetailActivity,
                        if (findFragment(it + 1, fragList) == null)
                            R.color.translucentColor
                        else R.color.transparentColor
                    )
                }
                // The label shows the fragment count, for example "x 3" when num is 3, and an
                // unmatched cell gets an empty string.
                binding.img.onProviderText = {
                    findFragment(it + 1, fragList)?.let { frag ->
                        "x ${frag.num}"
                    } ?: ""
                }
                binding.img.setGrid(x, y)
                binding.name.text = "$originName\n$author\n$country"
            }
        }
        // This is the first fetch. The observer above is registered before it, and the LiveData
        // starts out in the loading state.
        viewModel.getData(studentId, puzzleId)
    }

    /**
     * A linear scan that returns the first fragment whose index equals the argument, or null. When
     * indices repeat, the earlier fragment wins. Both provider lambdas call it each time they run.
     */
    private fun findFragment(index: Int, frags: List<PuzzleFragBean>): PuzzleFragBean? {
        frags.forEach {
            if (it.index == index) {
                return it
            }
        }
        return null
    }

    override fun getLayoutId() = R.layout.activity_puzzle_detail
}
