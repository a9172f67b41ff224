/*
 * Shows the teacher's classes in a list and reloads them through HomeClassViewModel each time the
 * fragment resumes or refresh2 is called. The observer copies each result into the shared classes
 * list, notifies the adapter, and updates the bound applying data, the reminder dot and the
 * empty-list image. Clicks open the class add, class sort and class info screens, or route through
 * RouteNavigator.
 */
package com.welrinix.teacher.ui.home.jaldera

import android.os.Bundle
import android.view.View
import app.base.ui.DataBindingFragment
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import com.welrinix.teacher.data.model.jaldera.ClassListBean
import com.welrinix.teacher.ui.home.home.HomePageIconItemBinder
import com.welrinix.teacher.ui.jaldera.add.ClassAddActivity
import com.welrinix.teacher.ui.jaldera.detail.ClassInfoActivity
import com.welrinix.teacher.ui.jaldera.sort.ClassSortActivity
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.home.IconBean
import com.welrinix.vanthinkteacher.databinding.ClassApplyBinding
import com.welrinix.vanthinkteacher.databinding.ClassListItemBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import me.drakeet.multitype.MultiTypeAdapter

class HomeClassFragment : DataBindingFragment<ClassApplyBinding>(), Refreshable {

    companion object {
        fun create() = HomeClassFragment()
    }

    private val viewModel: HomeClassViewModel by fragmentViewModels()

    /**
     * The adapter holds this same list instance, so the observer clears and refills it in place
     * rather than replacing it; otherwise the adapter would not see new rows.
     */
    private val classes = ArrayList<ClassListBean.ClassItemBean>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_class
    }

    /**
     * Same load as onResume, so an explicit refresh and a return to the screen both start a new
     * request.
     */
    override fun refresh2() {
        viewModel.loadClassList()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadClassList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.avatar.setOnClickListener { v: View? ->
            ClassAddActivity.start(requireContext())
        }

        binding.closeIcon.setOnClickListener {
            ClassSortActivity.start(requireContext())
        }

        // The adapter is created here, before the observer is registered, so the first result
        // already has an adapter to notify.
        binding.rv.adapter = createClassAdapter(classes)

        // A result whose data is null changes nothing here, so the list and visibility flags keep
        // their previous state.
        viewModel.getClassLiveData().observeNetStatus(this, this) {
            if (it.data != null) {
                classes.clear()
                // A null list becomes empty, so the rows are cleared rather than left over from
                // the last load.
                classes.addAll(it.data?.list ?: emptyList())
                binding.rv.adapter?.notifyDataSetChanged()

                binding.apply = it.data?.applying


                // The listener is set again on every result and reads binding.apply when clicked,
                // so it routes with the latest applying value.
                binding.icon.setOnClickListener { v: View? ->
                    RouteNavigator.route(
                        requireContext(),
                        binding.apply
                    )
                }

                // The == true check makes a null applying or a null reminder flag count as no
                // reminder, which hides the dot.
                if (it.data?.applying?.hasReminder() == true) {
                    binding.reminderSmall.visibility = View.VISIBLE
                } else {
                    binding.reminderSmall.visibility = View.GONE
                }

                // A null list and an empty list both show the no-class image.
                if (it.data?.list.isNullOrEmpty()) {
                    binding.ivNoClass.visibility = View.VISIBLE
                } else {
                    binding.ivNoClass.visibility = View.GONE
                }
            }
        }

    }

    private fun createClassAdapter(list: MutableList<ClassListBean.ClassItemBean>): ListBindingAdapter<ClassListBean.ClassItemBean, ClassListItemBinding> {
        return ListBindingAdapter.createAdapterWithVariables<ClassListBean.ClassItemBean, ClassListItemBinding>(
            list,
            R.layout.item_class_list
        ) { classBinding: ClassListItemBinding ->
            classBinding.topContainer.setOnClickListener { v: View? ->
                if (classBinding.item == null) {
                    return@setOnClickListener
                }
                ClassInfoActivity.start(requireContext(), classBinding.item?.id ?: 0)
            }
            // Each call builds a fresh icon adapter for the row's nested list, so icons from one
            // class are not reused by another.
            val adapter = MultiTypeAdapter()
            adapter.register(
                IconBean::class.java,
                HomePageIconItemBinder()
            )
            val iconList = classBinding.item?.iconList
            // With a null iconList the nested adapter stays empty, but it is still attached.
            if (iconList != null) {
                adapter.setItems(iconList)
            }
            classBinding.rv.adapter = adapter
            classBinding.rv.adapter?.notifyDataSetChanged()
        }
    }


}
