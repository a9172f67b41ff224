/*
 * Lists all puzzles of one student for a jaldera id in a two-column staggered grid, beneath an
 * HTML summary of fragment and puzzle counts. The ids come from the launch intent.
 * PuzzleListViewModel fetches the list, and each emitted result rebuilds the title, summary,
 * layout manager and adapter. Tapping an item opens PuzzleDetailActivity with that item's puzzle
 * id and this activity's studentId.
 */
package com.welrinix.teacher.ui.jaldera.reward

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import com.welrinix.teacher.utils.UiUtils.fromHtml
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.PuzzleItemBinding
import com.welrinix.vanthinkteacher.databinding.ContainedListBinding

/**
 * 拼图
 */
class PuzzleListActivity : DataBindingActivity<ContainedListBinding>(), Refreshable {
    companion object {
        @JvmStatic
        fun start(context: Context, jalderaId: Int, studentId: Int) {
            val intent = Intent(context, PuzzleListActivity::class.java)
            intent.putExtra("jalderaId", jalderaId)
            intent.putExtra("studentId", studentId)
            context.startActivity(intent)
        }
    }

    private val viewModel: PuzzleListViewModel by ViewModelLazy(
        PuzzleListViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    /**
     * A missing extra reads as 0.
     */
    private val jalderaId get() = intent.getIntExtra("jalderaId", 0)
    private val studentId get() = intent.getIntExtra("studentId", 0)

    override fun refresh2() {
        viewModel.getData(jalderaId, studentId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeNetStatus(viewModel.listLiveData, this, this) { netStatus ->
            netStatus.data?.apply {
                // Five values fill the puzzle_report string. The two counts are turned into
                // strings first, while the others pass through unchanged, and the formatted text
                // is parsed as HTML so that markup in the resource renders.
                binding.summary.text =
                    fromHtml(
                        getString(
                            R.string.puzzle_report, name, "${reportBean.takeFragmentNum}",
                            "${reportBean.finishPuzzleNum}", reportBean.remainFragmentNum,
                            reportBean.currentPuzzleIndex
                        )
                    )
                binding.includeTitle.title.text = "${name}的所有拼图"
                // Every result installs a new layout manager and adapter, so a refresh replaces
                // the whole list instead of updating it in place.
                binding.rv.layoutManager =
                    StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                binding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(
                    list, R.layout.item_puzzle_list_img,
                    { itemBinding: PuzzleItemBinding ->
                        itemBinding.setOnSelect { puzzleId ->
                            PuzzleDetailActivity.start(
                                itemBinding.root.context,
                                studentId,
                                puzzleId
                            )
                        }
                    }
                )
            }
        }
        // This first fetch runs after the observer is registered, and refresh2 repeats it with the
        // same ids.
        viewModel.getData(jalderaId, studentId)
    }

    override fun getLayoutId() = R.layout.activity_puzzle_list
}
