/*
 * Shows one item's sections, filtered by a chosen class and term, and lets the teacher tick
 * sections and photos and send them into a chat. Each resume asks the view model for the class
 * list and the term list. Their observers pick the entries flagged isSelect == 1 and call
 * requestNodes, which fetches node detail only once both a class id and a term id are known. The
 * node observer rebuilds the mixed items list shown in rv. The click handlers share checkedIds,
 * selectMode and the isChecked flags on the beans, so the select-all box, the item checkboxes and
 * the send button all read the same selection.
 */
package com.welrinix.teacher.ui.ai2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ObservableArrayList
import app.account.Refreshable
import app.ui.binding.fragmentViewModels
import app.ui.binding.observeNetStatus
import app.base.ui.DataBindingFragment
import com.welrinix.teacher.data.model.ai.Ai2NodeBean
import com.welrinix.teacher.data.model.ai.Ai2TermBean
import com.welrinix.teacher.data.model.ai.Ai2JalderaBean
import com.welrinix.teacher.ui.chat.ChatActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.FragmentAi2ChooseNodeBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2NodeBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2NodeGroupBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2NodeGroupPhotoBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ReportLabelBinding
import com.welrinix.vanthinkteacher.databinding.ItemAi2ReportJalderaItemBinding
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator

class Ai2ChooseNodeFragment : DataBindingFragment<FragmentAi2ChooseNodeBinding>(), Refreshable {
    /**
     * Holds the text "true" or "false", not a Boolean. The node and photo item bindings read it to
     * show or hide their checkboxes, so each change must be followed by notifyDataSetChanged on
     * rv.
     */
    private var selectMode = "false"
    /**
     * Ids of the ticked nodes and photos, in click order, passed to ChatActivity on send. It is
     * cleared by select-all, cancel and every new node load.
     */
    val checkedIds: ArrayList<String> = ArrayList()
    /**
     * Mixed rows for rv: Ai2NodeBean.Node, Node.Group, Node.Photo and the empty String "". The
     * LayoutBindingAdapter picks each row's layout from its class.
     */
    val items = ObservableArrayList<Any>()
    private val viewModel: AiReportDetailViewModel by fragmentViewModels()
    private val terms = ArrayList<Ai2TermBean.Term>()
    private val vanclasses = ArrayList<Ai2JalderaBean.Jaldera>()
    private val nodes = ArrayList<Ai2NodeBean.Node>()
    /**
     * Flat list of the photos of all loaded nodes. It is used only to decide whether every
     * chat-capable entry is ticked.
     */
    private val photos = ArrayList<Ai2NodeBean.Node.Photo>()
    /**
     * Starts empty and is set by a class click or by the class observer. requestNodes refuses to
     * fetch while it or termId is empty.
     */
    private var jalderaId = ""
    private var termId = ""
    private var nodeName = ""
    private var jalderaName = ""
    private var chatId = ""
    companion object {

        /**
         * Stores id under the "id" key, which getArgId reads back for every class and term fetch.
         */
        fun newInstance(id: String): Ai2ChooseNodeFragment {
            val fragment =
                Ai2ChooseNodeFragment()
            val arguments = Bundle()
            arguments.putString("id", id)
            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * Issues the class and term requests side by side. Nodes are not fetched here; the observers
     * of these two results call requestNodes once they know the selected ids.
     */
    private fun loadNodes() {
            // Passes the current jalderaId, which is empty before any class is chosen.
            viewModel.fetchJaldera(this.jalderaId, this.getArgId(), "node")
        viewModel.fetchTerm(this.getArgId(), null, "node")
    }

    /**
     * Returns "" when the fragment has no arguments or no "id" entry, so callers always get a
     * non-null String.
     */
    private fun getArgId(): String {
        val bundle = this.arguments
        var id = ""
        if (bundle != null) {
            id = bundle.getString("id", "") ?: ""
        }

        return id
    }


    private fun reload() {
        this.loadNodes()
    }

    /**
     * Closes the class popup and unticks select-all, then refetches both lists. The observers then
     * load nodes again for the selected class and term.
     */
    override fun onResume() {
        super.onResume()
        binding.apply {
            this.jalderaList.visibility = View.GONE
            this.cbSelect.isChecked = false
        }
        this.reload()
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        binding.apply {
            // A tap anywhere on the root closes the class popup. The term popup is left as it is.
            root.setOnClickListener {
                this.jalderaList.visibility = View.GONE
            }
            this.tagRv.adapter =
                ListBindingAdapter.createAdapterWithVariables(terms, R.layout.item_ai2_report_label) { itemBinding: ItemAi2ReportLabelBinding ->
                    itemBinding.setTermListener { term ->
                        if (term.isSelect != 1) {
                            // Saves the term list's scroll state in the view's tag before the list
                            // is hidden and refetched. The term observer restores it from the tag.
                            this@apply.tagRv.tag = (tagRv.layoutManager?.onSaveInstanceState())
                            // Only one term is flagged as selected at a time. Clicking the already
                            // selected term (isSelect == 1) does nothing.
                            for (termItem in terms) {
                                termItem.isSelect = 0
                            }
                            term.isSelect = 1
                            termId = term.id
                            this@apply.tagRv.visibility = View.GONE
                            this@apply.mask.visibility = View.GONE
                            // Uses the current jalderaId, so no node fetch happens until a class
                            // is also known.
                            requestNodes(
                                jalderaId = jalderaId,
                                termId = term.id
                            )
                            this@apply.tagRv.adapter?.notifyDataSetChanged()
                        }


                    }
                }
            this.jalderaList.adapter = ListBindingAdapter.createAdapterWithVariables(
                vanclasses,
                R.layout.item_ai2_report_jaldera_item
            ) { itemBinding: ItemAi2ReportJalderaItemBinding ->
                itemBinding.setClickHandler { jaldera ->
                    for (jalderaItem in vanclasses) {
                        jalderaItem.isSelect = 0
                    }
                    jaldera.isSelect = 1
                    jalderaId = itemBinding.getJaldera()!!.id
                    jalderaName = itemBinding.getJaldera()!!.name
                    this@apply.jalderaList.visibility = View.GONE
                    this@apply.mask.visibility = View.GONE
                    requestNodes(jalderaId = jalderaId, termId = termId)
                    this@apply.jalderaList.adapter?.notifyDataSetChanged()
                }

            }
            var adapter = LayoutBindingAdapter()

            adapter.bindLayoutWithVariables(
                Ai2NodeBean.Node::class.java,
                R.layout.item_ai2_node
            ) { itemBinding: ItemAi2NodeBinding ->
                val node = itemBinding.node!!
                // Runs on each bind, so toggling selectMode and calling notifyDataSetChanged shows
                // or hides every checkbox.
                if (selectMode == "true") itemBinding.checkBox.visibility = View.VISIBLE else itemBinding.checkBox.visibility =
                    View.GONE
                itemBinding.root.setOnClickListener {
                    // Rows with canChat other than 1 ignore taps.
                    if (node.canChat == 1) {
                        RouteNavigator.route(requireContext(), node.route)
                    }
                }
                // Clears any listener left on a recycled view, so a row with canChat other than 1
                // ends up with no checkbox listener at all.
                itemBinding.checkBox.setOnClickListener(null)
                if (node.canChat == 1) {
                    itemBinding.checkBox.setOnClickListener { v ->
                        if ((v as CheckBox).isChecked) {
                            node.isChecked = true
                            checkedIds.add(node.id)
                        } else {
                            node.isChecked = false
                            checkedIds.remove(node.id)
                        }
                        // firstOrNull finds the first chat-capable entry that is still unticked.
                        // If it returns null, everything that can be ticked is ticked. Example:
                        // with two chat nodes and one ticked, nodeUnselect is false, so select-all
                        // is cleared.
                        val photoUnselect = photos.filter { photo ->
                            photo.canChat == 1
                        }.map { photo ->
                            photo.isChecked
                        }.firstOrNull { select ->
                            select == false
                        }
                        val nodeUnselect = nodes.filter { nodeItem ->
                            nodeItem.canChat == 1
                        }.map { nodeItem ->
                            nodeItem.isChecked
                        }.firstOrNull { select ->
                            select == false
                        }
                        // Keeps the select-all box in step with single ticks. With no chat-capable
                        // nodes or photos, both lookups return null and select-all becomes
                        // checked.
                        if (nodeUnselect == null && photoUnselect == null) this@apply.cbSelect.isChecked =
                            true else this@apply.cbSelect.isChecked = false

                    }
                }
            }
            adapter.bindLayoutWithVariables(
                Ai2NodeBean.Node.Group::class.java,
                R.layout.item_ai2_node_group
            ) { groupItemBinding: ItemAi2NodeGroupBinding ->

                UiUtils.setImageTint(groupItemBinding.rightArrow, R.color.themeYellowColor)
                // Group rows have no checkbox. Tapping one routes to its route.
                groupItemBinding.root.setOnClickListener { v ->
                    RouteNavigator.route(requireContext(), groupItemBinding.group!!.route)
                }
            }

            adapter.bindLayoutWithVariables(
                Ai2NodeBean.Node.Photo::class.java,
                R.layout.item_ai2_node_group_photo
            ) { groupItemBinding: ItemAi2NodeGroupPhotoBinding ->
                val photo = groupItemBinding.photo!!
                // The title opens chatRoute only for chat-capable photos. A tap elsewhere on the
                // row goes to route through the root listener set below.
                groupItemBinding.title.setOnClickListener {
                    if (photo.canChat == 1) {
                        run { RouteNavigator.route(requireContext(), photo.chatRoute) }
                    }
                }
                if (selectMode == "true") groupItemBinding.checkBox.visibility = View.VISIBLE else groupItemBinding.checkBox.visibility =
                    View.GONE
                // As with nodes, clears the listener from a recycled view before attaching one
                // only for chat-capable photos.
                groupItemBinding.checkBox.setOnClickListener(null)
                if (photo.canChat == 1) {
                    groupItemBinding.checkBox.setOnClickListener { v ->
                        if ((v as CheckBox).isChecked) {
                            photo.isChecked = true
                            checkedIds.add(photo.id)
                        } else {
                            photo.isChecked = false
                            checkedIds.remove(photo.id)
                        }
                        val photoUnselect = photos.filter { photo ->
                            photo.canChat == 1
                        }.map { photo ->
                            photo.isChecked
                        }.firstOrNull { select ->
                            select == false
                        }
                        val nodeUnselect = nodes.filter { nodeItem ->
                            nodeItem.canChat == 1
                        }.map { nodeItem ->
                            nodeItem.isChecked
                        }.firstOrNull { select ->
                            select == false
                        }
                        if (nodeUnselect == null && photoUnselect == null) this@apply.cbSelect.isChecked =
                            true else this@apply.cbSelect.isChecked = false

                    }
                }
                UiUtils.setImageTint(groupItemBinding.rightArrow, R.color.themeYellowColor)
                groupItemBinding.root.setOnClickListener { v ->
                    RouteNavigator.route(requireContext(), groupItemBinding.photo!!.route)
                }
            }
            // The "" rows, added after nodes without groups, use the empty layout.
            adapter.bindLayout<String>(
                String::class.java,
                R.layout.item_ai2_detail_empty
            )
            adapter.bindItems(items)
            this.rv.adapter = adapter
            this.rv.adapter?.notifyDataSetChanged()
            // Rebuilds checkedIds from scratch, so it never holds ids from an earlier selection.
            // Ticking adds only chat-capable nodes and photos. Unticking clears isChecked on every
            // node and photo.
            this.cbSelect.setOnClickListener { v ->
                checkedIds.clear()
                // Photos are reached through each node's photos list here, not through the flat
                // photos list.
                if ((v as CheckBox).isChecked) {
                    for (item in nodes) {
                        if (item.canChat == 1) {
                            item.isChecked = true
                            checkedIds.add(item.id)
                        }
                        for (photo in item.photos) {
                            if (photo.canChat == 1) {
                                photo.isChecked = true
                                checkedIds.add(photo.id)
                            }

                        }
                        this.rv.adapter?.notifyDataSetChanged()
                    }
                } else {
                    for (item in nodes) {

                        for (photo in item.photos) {
                            photo.isChecked = false
                        }
                        item.isChecked = false
                        checkedIds.clear()
                        this.rv.adapter?.notifyDataSetChanged()
                    }
                }
            }
            // Leaves select mode: clears the selection, hides the select-all, send and cancel
            // controls, and shows unify again.
            this.cancel.setOnClickListener {
                checkedIds.clear()
                this.cbSelect.isChecked = false

                for (item in nodes) {

                    for (photo in item.photos) {
                        if (photo.canChat == 1) {
                            photo.isChecked = false
                        }
                    }
                    if (item.canChat == 1) {
                        item.isChecked = false
                    }
                    this.rv.adapter?.notifyDataSetChanged()
                }
                selectMode = "false"
                this.cbSelect.visibility = View.GONE
                this.sureEvaluate.visibility = View.GONE
                this.cancel.visibility = View.GONE
                this.unify.visibility = View.VISIBLE
            }
            this.sureEvaluate.setOnClickListener {
                // With nothing ticked, shows a toast and starts no chat.
                if (checkedIds.size == 0) {
                    showToast("请勾选要点评的小节")
                } else {
                    // Sends chatId and nodeName from the last node load, the ticked ids, and the
                    // literal text "null" as the fourth argument.
                    ChatActivity.start(requireContext(), chatId, checkedIds, "null",nodeName,jalderaId)
                }

            }
            // Enters select mode. Checkboxes appear on the next bind, triggered by
            // notifyDataSetChanged.
            this.unify.setOnClickListener {
                selectMode = "true"
                this.cbSelect.visibility = View.VISIBLE

                this.rv.adapter?.notifyDataSetChanged()
                unify.visibility = View.GONE
                sureEvaluate.visibility = View.VISIBLE
                cancel.visibility = View.VISIBLE

            }
            // The mask covers the screen behind either popup, so tapping it closes both popups.
            this.mask.setOnClickListener {
                this.tagRv.visibility = View.GONE
                this.mask.visibility = View.GONE
                this.jalderaList.visibility = View.GONE
            }
            // Toggles the term popup together with the mask.
            this.chooseBook.setOnClickListener {
                if (this.tagRv.visibility == View.GONE) {
                    this.tagRv.visibility = View.VISIBLE
                    this.mask.visibility = View.VISIBLE
                } else {
                    this.tagRv.visibility = View.GONE
                    this.mask.visibility = View.GONE
                }
            }
            // Toggles the class popup together with the mask.
            this.chooseClass.setOnClickListener{
                if (this.jalderaList.visibility == View.VISIBLE) {
                    this.jalderaList.visibility = View.GONE
                    this.mask.visibility = View.GONE
                } else {
                    this.jalderaList.visibility = View.VISIBLE
                    this.mask.visibility = View.VISIBLE
                }
                    }
        }


        viewModel.jaldera.observeNetStatus(this, this) {
            it.data?.let { data ->
                vanclasses.clear()
                vanclasses.addAll(data.jalderaList)
                binding.jalderaList.adapter?.notifyDataSetChanged()
                // Every class flagged isSelect == 1 sets jalderaId and triggers requestNodes. The
                // last flagged one decides the stored id.
                for (item in data.jalderaList) {
                    if (item.isSelect == 1){
                        jalderaId = item.id
                        jalderaName = item.name
                        requestNodes(jalderaId = jalderaId, termId = termId)
                    }
                }
            }
        }
        viewModel.term.observeNetStatus(this, this) {
            it.data?.let { data ->
                terms.clear()
                terms.addAll(data.termList)
                binding.tagRv.adapter?.notifyDataSetChanged()
                // Mirrors the class observer. Whichever of the two results arrives second supplies
                // the missing id, and that lets the first node fetch go out. Once both ids are
                // set, each later resume can fetch from both observers.
                for (item in data.termList) {
                    if (item.isSelect == 1) {
                        termId = item.id
                        requestNodes(jalderaId = jalderaId, termId = termId)
                    }
                }
                // The tag is set only by a term click. On a first load it is null, and no scroll
                // state is restored.
                if (binding.tagRv.tag!=null){
                    binding.tagRv.layoutManager?.onRestoreInstanceState(binding.tagRv.tag as Parcelable)
                }
            }
        }
        viewModel.node.observeNetStatus(this, this) {
            it.data?.let { data ->
                binding.cbSelect.isChecked = false
                checkedIds.clear()
                nodes.clear()
                items.clear()
                photos.clear()
                nodes.addAll(data.nodes)
                // Select-all is disabled when the class and term have no nodes.
                if (nodes.size>0){
                    binding.cbSelect.isEnabled = true
                }else{
                    binding.cbSelect.isEnabled = false
                }
                // Each node is followed by its groups and then its photos. An empty "" row is
                // appended whenever the node has no groups, even if it has photos.
                for (item in data.nodes) {
                    items.add(item)
                    photos.addAll(item.photos)
                    items.addAll(item.groups)
                    items.addAll(item.photos)
                    if (item.groups.isEmpty()) {
                        items.add("")
                    }
                }
                // The returned name becomes nodeName for the chat, and the label beside it shows
                // the chosen class name.
                binding.timeText.setText(data.name)
                nodeName = data.name
                chatId = data.chatId
                binding.scoreText.setText(jalderaName)
                binding.rv.adapter?.notifyDataSetChanged()
            }
        }




    }

    /**
     * Guard shared by every fetch trigger. An empty class or term id means no request is sent.
     */
    fun requestNodes(jalderaId: String, termId: String) {
        if (jalderaId == "" || termId == "") {
            return
        } else {
            viewModel.fetchNodeDetail(jalderaId, termId)
        }


    }

    /**
     * Refreshable hook with no action here. Reloading happens in onResume instead.
     */
    override fun refresh2() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ai2_choose_node
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
