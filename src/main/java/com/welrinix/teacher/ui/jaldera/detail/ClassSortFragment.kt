/*
 * Shows a class's shortcut icons as one flat list split into named groups. ClassInfoViewModel
 * loads the groups. The observer flattens them into iconRoutes, which the adapter holds by
 * reference, and records in groupNames the flat position where each group starts. Both decorations
 * read groupNames through callbacks, so headers and dividers follow whatever the last load
 * produced. A load is requested when the view is created, on every resume and through refresh2.
 */
package com.welrinix.teacher.ui.jaldera.detail

import android.os.Bundle
import android.view.View
import app.account.Refreshable
import app.base.ui.DataBindingFragment
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.IconRouteItemBinding
import com.welrinix.vanthinkteacher.databinding.ImageListBinding
import com.welrinix.vanthinkteacher.v2.bean.IconRouteBean

class ClassSortFragment : DataBindingFragment<ImageListBinding>(), Refreshable {

    private val viewModel: ClassInfoViewModel by fragmentViewModels()

    /**
     * This needs arguments to be set, as newInstance does, and a missing class_id key yields 0.
     */
    private val classId: Int by lazy { arguments!!.getInt("class_id") }
    /**
     * Maps the flat adapter position of each group's first icon to that group's name, so a key
     * here marks a section header.
     */
    private val groupNames = HashMap<Int, String>()

    //分组
    private val iconRoutes: MutableList<IconRouteBean> = mutableListOf()


    override fun getLayoutId(): Int {
        return R.layout.class_sort_fragment
    }

    companion object {
        fun newInstance(classId: Int, type: String = "", time: String  = ""): ClassSortFragment {
            val fragment = ClassSortFragment()
            fragment.arguments = Bundle().apply {
                putInt("class_id", classId)
                putString("type", type)
                putString("time", time)
            }
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadShortcutIcons(classId,"","")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Decorations are only added to a RecyclerView that has none, so running this again on the
        // same view does not stack extra headers or dividers.
        if(binding.rv.itemDecorationCount == 0) {
            binding.rv.addItemDecoration(
                StickyHeaderDecoration(
                    UiUtils.dp2px(50),
                    R.color.newSubTextColor,
                    R.dimen.main_text_size,
                    R.color.window_background,
                    UiUtils.dp2px(15),
                    callback = object: StickyHeaderDecoration.SectionCallback {
                        override fun isSectionHeader(position: Int): Boolean {
                            return groupNames.containsKey(position)
                        }

                        override fun getSectionTitle(position: Int): String {
                            return groupNames[position] ?: ""
                        }
                    }
                )
            )

            binding.rv.addItemDecoration(
                SectionDividerDecoration(
                    requireContext(),
                    startInset = UiUtils.dp2px(45),
                    callback = object :
                        SectionDividerDecoration.GroupHeadCallback {
                        override fun isGroupHead(position: Int): Boolean {
                            return groupNames.containsKey(position)
                        }
                    }
                ))
        }

        // The adapter is given iconRoutes itself, so the observer below refills that list in place
        // and only needs notifyDataSetChanged.
        binding.rv.adapter = createAdapter(iconRoutes)

        observeNetStatus(viewModel.shortcutIconList, this, this) { result ->
            result.data?.let {
                // Both collections are cleared before rebuilding, so positions from an earlier
                // load never linger.
                groupNames.clear()
                iconRoutes.clear()
                if (it.iconGroupList.isNullOrEmpty()) {
                    binding.ivNoData.visibility = View.VISIBLE
                } else {
                    binding.ivNoData.visibility = View.GONE
                    // i tracks where the next group starts. Groups of 3 and 2 icons give
                    // groupNames {0: first name, 3: second name} and five entries in iconRoutes.
                    var i = 0
                    it.iconGroupList.forEach {
                        groupNames.put(i, it.name)
                        iconRoutes.addAll(it.iconList)
                        i += it.iconList.size
                    }
                }
                // This also runs for an empty result, so a list that has just become empty is
                // redrawn too.
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }

        viewModel.loadShortcutIcons(classId,"","")
    }

    private fun createAdapter(list: List<IconRouteBean>): ListBindingAdapter<IconRouteBean, IconRouteItemBinding> {
        return ListBindingAdapter.createAdapterWithVariables(
            list,
            R.layout.item_class_sort_group,
            NoopItemListener
        )
    }

    /**
     * This is passed as the per-item callback and leaves each row binding untouched.
     */
    private object NoopItemListener : (IconRouteItemBinding) -> Unit {
        override fun invoke(it: IconRouteItemBinding) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reloads the same way as onResume, for callers that go through Refreshable.
     */
    override fun refresh2() {
        viewModel.loadShortcutIcons(classId,"","")
    }
}
