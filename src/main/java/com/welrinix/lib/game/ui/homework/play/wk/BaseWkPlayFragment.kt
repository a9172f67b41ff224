/*
 * Shows a host's question beans as ViewPager pages, one per WkOptionBean, each bound to its own
 * layout with prev, next and choose callbacks. The subclass supplies a WkPlayHost through
 * createPlayHost. The host's options feed the pager, and its finish runs when next is pressed on
 * the last page. A right first choice on any page but the last starts a two-second timer that
 * calls onNext. A page change, manual navigation or destruction of the view cancels that timer.
 */
package com.welrinix.lib.game.ui.homework.play.wk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welrinix.lib.core.base.DataBindingFragment
import com.welrinix.lib.core.upload.binding.BindingRecyclerAdapter
import com.welrinix.lib.game.BR
import com.welrinix.lib.game.R
import com.welrinix.lib.game.bean.WkOptionBean
import com.welrinix.lib.game.databinding.WkOptionBaseBinding
import com.welrinix.lib.game.databinding.WkPlayBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

abstract class BaseWkPlayFragment : DataBindingFragment<WkPlayBinding>() {

    abstract fun createPlayHost(): WkPlayHost

    /**
     * Lazy, so createPlayHost first runs in onViewCreated, when the activity is attached, and the
     * same host is reused afterwards.
     */
    private val wkPlayHost by lazy {
        createPlayHost()
    }

    /**
     * Holds at most one pending auto-advance, since startTimer disposes the previous one first.
     */
    private var timerDisposable: Disposable? = null

    override fun getLayoutId() = R.layout.game_fragment_wk_with_question

    override fun onDestroyView() {
        cancelTimer()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val beans = wkPlayHost.options

        for (bean in beans) {
            bean.reset()
        }

        setupPager(beans)
    }

    private fun setupPager(beans: List<WkOptionBean>) {
        // Swipes change the page too, so any page selection drops the pending auto-advance.
        binding.vp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                cancelTimer()
            }
        })
        binding.vp.adapter = object : PagerAdapter() {
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // instantiateItem returns the root view itself as the page key, so the key and the
            // view compare equal.
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount() = beans.size

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val bean = beans[position]
                // Radio-type beans use the layout without a question area, and all other beans use
                // the layout with one.
                val layoutId = if (bean.isRadioType) {
                    R.layout.game_item_wk_answer_without_question
                } else {
                    R.layout.game_item_wk_answer_with_question
                }
                val binding =
                    DataBindingUtil.inflate<ViewDataBinding>(
                        LayoutInflater.from(container.context),
                        layoutId, container, false
                    )
                binding.setVariable(BR.option, bean)
                binding.setVariable(BR.position, position)
                binding.setVariable(BR.onPrev, this@BaseWkPlayFragment::onPrev)
                binding.setVariable(BR.onNext, this@BaseWkPlayFragment::onNext)
                // chosen is false when the bean already had an answer, so only the first pick can
                // start the timer; on the last page no timer starts and the user presses next to
                // finish.
                binding.setVariable(BR.onChoose, { index: Int ->
                    val chosen = chooseOption(index, bean)
                    // 选对了且不是最后一题时，稍后自动翻到下一题
                    if (chosen && bean.isRight && position != beans.size - 1) {
                        startTimer()
                    }
                })

                // Only layouts generated as WkOptionBaseBinding have an optionList to fill. Image
                // options share one row, so 3 options give 3 columns and none gives 1; other types
                // use 2 columns.
                if (binding is WkOptionBaseBinding) {
                    binding.optionList.layoutManager =
                        GridLayoutManager(container.context, if (bean.isImgType) maxOf(1, bean.options.size) else 2)
                    binding.optionList.adapter =
                        BindingRecyclerAdapter.create<String>(
                            bean.options,
                            R.layout.game_item_wk_question
                        ) { itemBinding: ViewDataBinding ->
                            itemBinding.setVariable(BR.option, bean)
                        }
                }

                // PagerAdapter leaves adding the page to the adapter, and destroyItem removes it
                // again.
                container.addView(binding.root)

                return binding.root
            }
        }
    }

    private fun onNext() {
        cancelTimer()
        var currentItem = binding.vp.currentItem
        // On the last page, next finishes the host instead of moving; setCurrentItem without
        // smooth scroll still fires onPageSelected.
        if (currentItem < binding.vp.adapter!!.count - 1) {
            currentItem++
            binding.vp.setCurrentItem(currentItem, false)
        } else {
            wkPlayHost.finish()
        }
    }

    private fun onPrev() {
        cancelTimer()
        var currentItem = binding.vp.currentItem
        if (currentItem > 0) {
            currentItem--
            binding.vp.setCurrentItem(currentItem, false)
        }
    }

    private fun chooseOption(position: Int, option: WkOptionBean): Boolean {
        // A non-empty mine means the question is already answered, so later taps are ignored;
        // otherwise the tapped option's text becomes the answer.
        if (option.mine.isNotEmpty()) {
            return false
        }
        option.mine = option.options[position]
        return true
    }


    private fun cancelTimer() {
        timerDisposable?.dispose()
    }

    private fun startTimer() {
        cancelTimer()
        // Fires once on the main thread after two seconds, so onNext can touch the pager; the
        // empty handler swallows errors.
        timerDisposable = Observable.timer(2, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe({
                onNext()
            }, { })
    }

}
