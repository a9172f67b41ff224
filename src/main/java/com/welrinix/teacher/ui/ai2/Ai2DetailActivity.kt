/*
 * Shows one student's course detail and lets the teacher pick sections and after-class exercises
 * to comment on. The view model loads data using ids taken from the launch intent, and the
 * observer flattens each response into one mixed list: terms, nodes, groups, photos and empty
 * placeholders. A LayoutBindingAdapter picks a layout by item class and binds it with per-class
 * lambdas registered in onCreate. These binders read the shared fields selectMode, nodes,
 * photoList and selectedIds every time they run, so each change to that state is followed by
 * notifyDataSetChanged. The unify, cancel and confirm buttons move into and out of select mode,
 * and the confirm button hands the ticked ids to ChatActivity. onResume refetches with the "all"
 * filter and resets the mode, while the filter popup refetches with a narrower key.
 */
package com.welrinix.teacher.ui.ai2

import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.base.ui.DataBindingActivity
import app.account.Refreshable
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.foreachChild
import app.ui.binding.observeNetStatus
import com.welrinix.lib.media.picture.PhotoListActivity
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.teacher.data.model.ai.Ai2CourseDetailBean
import com.welrinix.teacher.ui.chat.ChatActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.adapter.LayoutBindingAdapter
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.AbstractCourseDetailNodeBinding
import com.welrinix.vanthinkteacher.databinding.BannerBinding
import com.welrinix.vanthinkteacher.databinding.ExerciseItemBindingBase
import com.welrinix.vanthinkteacher.databinding.LayoutSimpleRecyclerBinding
import com.welrinix.vanthinkteacher.databinding.MediaControlBinding
import com.welrinix.vanthinkteacher.databinding.SelectItemBinding
import com.welrinix.vanthinkteacher.databinding.TermNodeBinding
import com.welrinix.vanthinkteacher.databinding.TermsItemBinding
import com.welrinix.vanthinkteacher.ui.listener.PageChangeListener
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
import io.reactivex.disposables.Disposable

/**
 * Implements Refreshable through refresh2, which onResume also calls to reload the unfiltered
 * list.
 */
class Ai2DetailActivity : DataBindingActivity<BannerBinding>(), Refreshable{

    /**
     * Created lazily on first access and scoped to this activity's ViewModelStore through the two
     * producers.
     */
    private val viewModel: Ai2DetailViewModel by ViewModelLazy(
        Ai2DetailViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    /**
     * Current filter label, compared by text both to place the tick in the popup and to pick the
     * query key; its starting value equals the third option, so that row shows ticked at first.
     */
    private var filterText: String = "清除筛选"
    /**
     * All rows in display order; the class of each element decides which registered layout and
     * binder draw it.
     */
    val dataItems = ObservableArrayList<Any>()
    /**
     * Filled in onCreate; the popup lists the options in insertion order, and their text doubles
     * as the key matched in showFilterPopup.
     */
    private val filterOptions = ArrayList<String>()
    private var disposable: Disposable? = null
    /**
     * Every photo of every node from the latest response, rebuilt by the observer; the term binder
     * scans it to decide whether select-all is enabled and checked.
     */
    val photoList: ArrayList<Ai2CourseDetailBean.Terms.Node.Photo> = ArrayList()
    /**
     * Ids of ticked nodes and photos in a single list, handed as-is to ChatActivity by the confirm
     * button.
     */
    val selectedIds = ArrayList<String>()
    /**
     * Compared as the string "true" by every binder; any other value means normal mode.
     */
    private var selectMode:String = "false"// 小节点评模式开关
    /**
     * Every node of every term, rebuilt by the observer; the cancel and select-all handlers walk
     * it.
     */
    private var nodes: ArrayList<Ai2CourseDetailBean.Terms.Node> = ArrayList()
    /**
     * Kept as a single instance so setupMediaPager can remove it before adding it again on every
     * data update.
     */
    private val pageListener = object : PageChangeListener() {
        override fun onPageSelected(position: Int) {
            binding.indicator.setIndicatorPosition(position)
        }
    }

    companion object {
        /**
         * The extra keys must match the getters below; a missing id extra is read back as "0", and
         * a missing student name as null.
         */
        fun start(context: Context, id: String, studentId: String, studentName: String, courseId: String, classId: String) {
            val intent = Intent(context, Ai2DetailActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("student_id",studentId)
            intent.putExtra("student_name",studentName)
            intent.putExtra("course_id",courseId)
            intent.putExtra("class_id",classId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_ai2_detail

    override fun onDestroy(){
        // Disposes before super so teardown runs while the activity is still intact.
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Runs after onCreate and again on every return to this screen, so each resume reloads the
     * unfiltered list and drops any earlier selection and filter label.
     */
    override fun onResume() {
        refresh2()
        super.onResume()
        selectedIds.clear()
        selectMode = "false"
        binding.summaryText.text = "全部"
        filterText = "清除筛选"
        binding.sureEvaluate.visibility = GONE
        binding.cancel.visibility = GONE
        binding.unify.visibility = VISIBLE
    }

    override fun refresh2(){
        // Always asks for the "all" filter, whatever option the popup last chose.
        requireViewModel().getData(getRecordId(), getStudentId(), getCourseId(), "all")
    }

    /**
     * Registers one layout per item class and the placeholder layout, attaches the adapter, wires
     * the buttons, and then starts observing detailData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 添加筛选选项
        filterOptions.add("小节待点评")
        filterOptions.add("课后练习待点评")
        filterOptions.add("清除筛选")

        val layoutAdapter = LayoutBindingAdapter()
        binding.iconImage.setOnClickListener {
            showFilterPopup()
        }

        binding.summaryText.setOnClickListener {
            showFilterPopup()
        }

        // Term header row: shows the name, a collapsible introduction, and a select-all checkbox
        // for every commentable node and photo.
        layoutAdapter.bindLayoutWithVariables(
            Ai2CourseDetailBean.Terms::class.java,
            R.layout.item_ai2_detail_list
        ) { itemListBinding: TermsItemBinding ->
            val b: Ai2CourseDetailBean.Terms = itemListBinding.terms!!

            // 列表有数据时才允许勾选
            val checkBox = itemListBinding.cbSelect
            // An empty list disables the box before the commentable check below can disable it as
            // well.
            checkBox.isEnabled = dataItems.isNotEmpty()

            // 有可点评的小节或课后练习才允许勾选
            val nodeChat = nodes.map { it.canChat == 1 }.firstOrNull { it }
            val photoChat = photoList.map { it.canChat == 1 }.firstOrNull { it }
            if (nodeChat == null && photoChat == null) {
                checkBox.isEnabled = false
            }

            checkBox.visibility = GONE

            // TermsItemBinding 联动小节点评全选
            val nodeChecked = nodes.filter { it.canChat == 1 }.map{it.isChecked}.firstOrNull {!it}
            val photoChecked = photoList.filter { it.canChat == 1 }.map{it.isChecked}.firstOrNull {!it}
            if (nodeChecked == null && photoChecked == null) {
                checkBox.isChecked = true
            }
            else{
                checkBox.isChecked = false
            }

            // 进入小节点评模式才允许出现复选窗
            if (selectMode == "true") {
                checkBox.visibility = VISIBLE
            }
            else {
                checkBox.visibility = GONE
            }

            // 文本折叠
            val textView = itemListBinding.desc
            // The introduction is measured against the screen width less 30dp, and the arrow
            // appears only when the text needs more than three lines.
            val screenWidth = UiUtils.getScreenWidth() - UiUtils.dp2px(30)
            val lineCount = UiUtils.getLineCount(textView!!, screenWidth, b.introduction)
            val imgIcon = itemListBinding.textArrow

            if (lineCount > 3) {
                imgIcon.visibility = VISIBLE
                imgIcon.setOnClickListener {
                    // The expanded state lives in the arrow view's tag, and a missing tag counts
                    // as collapsed, so the first click expands.
                    val isExpand = imgIcon.tag as? Boolean ?: false
                    val next = !isExpand
                    if (next) {
                        imgIcon.setImageResource(R.drawable.ic_ai2_chapter_text_arrow_up)
                        // Expanding raises the cap to 100 lines, and collapsing restores the
                        // three-line limit used in the lineCount test above.
                        textView.maxLines = 100
                    } else {
                        imgIcon.setImageResource(R.drawable.ic_ai2_chapter_text_arrow_down)
                        textView.maxLines = 3
                    }
                    imgIcon.tag = next
                }
            }
            else{
                imgIcon.visibility  = GONE
            }


            // 大节
            itemListBinding.name!!.text = b.name
            // 简介
            itemListBinding.desc!!.text = b.introduction

            // 取消小节点评模式
            binding.cancel.setOnClickListener {
                selectedIds.clear()
                itemListBinding.cbSelect!!.isChecked= false
                for(node in nodes){
                    // Only commentable nodes are unticked, while the photos of every node are
                    // unticked whatever their canChat value.
                    if (node.canChat == 1) {
                        node.isChecked = false
                    }
                    node.photos.forEach { it.isChecked = false }
                    // Asks for a rebind once per node; the rows are redrawn on a later layout
                    // pass, by which time selectMode below is already "false".
                    binding.rv.adapter?.notifyDataSetChanged()
                }

                selectMode = "false"
                binding.sureEvaluate.visibility = GONE
                binding.cancel.visibility = GONE
                binding.unify.visibility = VISIBLE
            }
            // 全选/清空联动小节点评
            itemListBinding.cbSelect!!.setOnClickListener { v: View ->
                selectedIds.clear() // 每次刷新它
                val isChecked = (v as CheckBox).isChecked
                if (isChecked) {
                    // Within each node its commentable photos are added before the node itself;
                    // for example, node A with photos p1 (canChat 1) and p2 (canChat 0) yields
                    // [p1, A].
                    for(node in nodes){
                        for(photo in node.photos){
                            if (photo.canChat == 1) {
                                photo.isChecked = true
                                selectedIds.add(photo.id)
                            }
                        }
                        if (node.canChat == 1){
                            node.isChecked = true
                            selectedIds.add(node.id)
                        }
                        binding.rv.adapter?.notifyDataSetChanged()
                    }


                }
                else{
                    // Unticking clears the flags of every node and photo, including ones that
                    // cannot be commented on.
                    for(node in nodes){
                        for(photo in node.photos){
                            photo.isChecked = false
                        }
                        node.isChecked = false
                        selectedIds.clear()
                        binding.rv.adapter?.notifyDataSetChanged()
                    }


                }
            }
        }

        // 小节
        layoutAdapter.bindLayoutWithVariables(
            Ai2CourseDetailBean.Terms.Node::class.java,
            R.layout.item_ai2_detail_head_unify
        ) { itemBinding: TermNodeBinding ->
            val b = itemBinding.node!!

            //隐藏无小节

            if (b.groups.isEmpty()) {
                itemBinding.cornerTextView!!.visibility = GONE
            } else {
                itemBinding.cornerTextView!!.visibility = VISIBLE
            }

            // 进入小节点评模式才允许出现复选窗
            if (selectMode == "true") {
                itemBinding.checkBox!!.visibility = VISIBLE
            }
            else {
                itemBinding.checkBox!!.visibility = GONE
            }

            itemBinding.cornerTextView!!.setOnClickListener {
                if (b.canChat == 1){
                    RouteNavigator.route(this, b.route)
                }

            }
            // 勾选动作
            if (b.canChat == 1) {
                itemBinding.checkBox!!.setOnClickListener { v: View ->
                    if ((v as CheckBox).isChecked) {
                        b.isChecked = true
                        selectedIds.add(b.id)
                    } else {
                        b.isChecked = false
                        selectedIds.remove(b.id)
                    }
                    // The rebind lets the term header recompute its all-checked state from the
                    // updated flag.
                    binding.rv.adapter?.notifyDataSetChanged()
                }

            } else {
                itemBinding.checkBox!!.setOnClickListener(null)
            }

        }
        // 作答
        layoutAdapter.bindLayoutWithVariables(
            Ai2CourseDetailBean.Terms.Node.Group::class.java,
            R.layout.item_ai2_detail_unify
        ) { itemBinding: AbstractCourseDetailNodeBinding ->
            val b = itemBinding.item!!

            // 取完成时间
            if (b.finishTime != "") {
                itemBinding.finishTime.text = "首次完成 ${b.finishTime}"
            } else {
                itemBinding.finishTime.text = ""
            }


            // 隐藏
            if (selectMode == "true") {
                itemBinding.logo.visibility = GONE
                itemBinding.tailLineView.visibility = GONE
                itemBinding.headLineView.visibility = GONE
            }
            else {
                itemBinding.logo.visibility = VISIBLE
                itemBinding.tailLineView.visibility = VISIBLE
                itemBinding.headLineView.visibility = VISIBLE
            }

            itemBinding.content.setOnClickListener {
                // A group with isStart 0 only shows a toast; otherwise the chapter screen receives
                // the title text, which the observer sets to the course name, and the term and
                // node names that the observer copied into the group.
                if (b.status.isStart == 0) { // 待完成
                    showToast("学生尚未答题，无答题报告")
                } else {
                    Ai2ChapterActivity.start(
                        this,
                        b.id,
                        getStudentId(),
                        binding.includeTitle.titleText.text.toString(),
                        b.detailName,
                        b.chapterName
                    )
                }
            }

            // 右箭头
            UiUtils.setImageTint(
                itemBinding.rightArrow!!, if (b.isStart()) R.color.themeYellowColor
                else R.color.themeDarkGreyColor
            )
            // 状态颜色
            val color = ContextCompat.getColor(
                this,
                if (b.isStart()) R.color.themeYellowColor
                else R.color.themeDarkGreyColor
            )
            itemBinding.statusView.setTextColor(color)
            itemBinding.statusView.visibility = if (b.isFinish()) GONE else VISIBLE
            itemBinding.statusImg.visibility = if (b.isFinish()) VISIBLE else GONE
        }

        // 课后练习
        layoutAdapter.bindLayoutWithVariables(
            Ai2CourseDetailBean.Terms.Node.Photo::class.java,
            R.layout.item_ai2_detail_photo
        ) { itemBinding: ExerciseItemBindingBase ->
            val b: Ai2CourseDetailBean.Terms.Node.Photo = itemBinding.item!!

            // The chat icon follows chatRoute only for commentable photos, while a tap on the row
            // itself follows route.
            itemBinding.chat!!.setOnClickListener {
                if(b.canChat == 1)
                    RouteNavigator.route(this, b.chatRoute)

            }

            // 取首次完成时间
            if (b.finishTime != "") {
                itemBinding.finishTime!!.text = "首次完成 ${b.finishTime}"
            } else {
                itemBinding.finishTime!!.text = ""
            }

            // 勾选动作
            if (b.canChat == 1) {
                itemBinding.cbAdd!!.setOnClickListener { v: View ->
                    if ((v as CheckBox).isChecked) {
                        b.isChecked = true
                        selectedIds.add(b.id)
                    } else {
                        b.isChecked = false
                        selectedIds.remove(b.id)
                    }
                    binding.rv.adapter?.notifyDataSetChanged()
                }
            } else {
                itemBinding.cbAdd!!.setOnClickListener(null)
            }

            // 进入小节点评模式才允许出现复选窗
            if (selectMode == "true") {
                itemBinding.cbAdd!!.visibility = VISIBLE
                itemBinding.logo!!.visibility = GONE
            }
            else {
                itemBinding.cbAdd!!.visibility = GONE
                itemBinding.logo!!.visibility = VISIBLE
            }

            // A student who has not started gets a toast instead of the report route.
            itemBinding.container.setOnClickListener {
                if (b.status.isStart == 0) {
                    showToast("学生尚未答题，无答题报告")
                }
                else{
                    RouteNavigator.route(this, b.route)
                }
            }

            // 右箭头
            UiUtils.setImageTint(
                itemBinding.rightArrow!!, if (b.isStart()) R.color.themeYellowColor
                else R.color.themeDarkGreyColor
            )

            val color = ContextCompat.getColor(
                this,
                if (b.isStart()) R.color.themeYellowColor
                else R.color.themeDarkGreyColor
            )
            itemBinding.statusText.setTextColor(color)
            itemBinding.statusText.visibility = if (b.isFinish()) GONE else VISIBLE
            itemBinding.statusImg!!.visibility = if (b.isFinish()) VISIBLE else GONE
            // The label text follows the same isFinish test as the two visibility lines above.
            itemBinding.dec!!.text = if (b.isFinish()) "已完成" else "未完成"
        }

        // 无作答和课后练习时显示空布局
       layoutAdapter.bindLayout(
            String::class.java,
            R.layout.item_ai2_detail_empty
        )
        // The items are bound before the adapter is attached, so the first layout pass already
        // uses dataItems.
        layoutAdapter.bindItems(dataItems)

        binding.rv.adapter = layoutAdapter

        // 点击评论显示
        binding.unify.setOnClickListener {
                selectMode = "true"
                binding.rv.adapter?.notifyDataSetChanged()
                binding.unify.visibility = GONE
                binding.sureEvaluate.visibility = VISIBLE
                binding.cancel.visibility = VISIBLE
        }



        // On each response with data the three lists are rebuilt in order term, node, the node's
        // groups, its photos, and a placeholder; for example, term T with node N1 (groups g1, g2)
        // and node N2 (nothing) gives [T, N1, g1, g2, N2, ""].
        requireViewModel().detailData.observeNetStatus(this, this) {
            val data = it.data

            if (data != null) {
                binding.includeTitle.titleText.text = data.courseName
//                循环并添加
                dataItems.clear()
                nodes.clear()
                photoList.clear()

                data.list.forEach { terms ->
                    dataItems.add(terms)
                    terms.nodes.forEach { node ->
                        dataItems.add(node)
                        nodes.add(node)  // 点评数据添加
                        // Connector states are computed from the whole group list before the
                        // groups are added as rows.
                        applyGroupLines(node.groups)
                        node.groups.forEach { group ->
                            group.detailName = terms.name
                            group.chapterName = node.name
                        }

                        // 课后练习
                        node.photos.forEach { photo ->
                            photoList.add(photo)  // 点评数据添加
                        }

                        // 小节
                        dataItems.addAll(node.groups)
                        // 课后练习
                        dataItems.addAll(node.photos)
                        // 无作答和课后练习时添加空项
                        if ((node.groups.isEmpty()) && (node.photos.isEmpty())){
                            dataItems.add("")
                        }
                        }

                }

                // 点评数据
                binding.sureEvaluate.setOnClickListener {
//                    小节点评，只有点评功能开关显示时生效
                    if (selectedIds.size == 0) {
                        showToast("请勾选要点评的小节")
                    }
                    else {
                        val studentName = getStudentName()
                        if (studentName != null) {
                            ChatActivity.start(this, data.ChatId, selectedIds,getStudentId(), studentName)
                        }
                    }

                }

                // The list is refreshed first, and then the banner is rebuilt from the same terms.
                binding.rv.adapter?.notifyDataSetChanged()
                setupMediaPager(data.list)
            }
        }

    }

    /**
     * Pages are views built in advance; instantiateItem adds the stored view and returns it as the
     * page key, which is why isViewFromObject compares by identity.
     */
    class ImagePagerAdapter(private val imgViews: ArrayList<View>) : PagerAdapter() {

        override fun destroyItem(container: ViewGroup, position: Int, o: Any) {
            container.removeView(imgViews[position])
        }

        override fun getCount(): Int {
            return imgViews.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            container.addView(imgViews[position])

            return imgViews[position]
        }

        override fun isViewFromObject(view: View, o: Any): Boolean {

            return view === o
        }
    }

    private fun requireViewModel(): Ai2DetailViewModel {
        return viewModel
    }

    private fun getRecordId(): String {
        // A missing extra falls back to "0"; getStudentId and getCourseId do the same, while
        // getStudentName returns null.
        val info = intent.getStringExtra("id") ?: "0"
        return info
    }

    private fun getStudentId(): String {
        val info = intent.getStringExtra("student_id") ?: "0"
        return info
    }

    private fun getStudentName(): String? {
        val info = intent.getStringExtra("student_name")
        return info
    }

    private fun getCourseId(): String {
        val info = intent.getStringExtra("course_id") ?: "0"
        return info
    }

    /**
     * Builds a new popup on each call; choosing an option updates the label, closes the popup,
     * clears the selected ids and reloads the list with the matching filter key.
     */
    private fun showFilterPopup() {
        // Declared before the adapter so that the click lambdas can dismiss the popup; it is
        // assigned further down, before any click can happen.
        var popupWindow: PopupWindow? = null
        val filterBinding = DataBindingUtil.inflate<LayoutSimpleRecyclerBinding>(
            LayoutInflater.from(this),
            R.layout.dialog_course_list_filter, null, false
        )
        val adapter: ListBindingAdapter<String, SelectItemBinding>
        val itemLayoutId: Int = R.layout.ai_item_course_list_filter
        adapter = ListBindingAdapter.createAdapterWithVariables(filterOptions, itemLayoutId) { itemBinding: SelectItemBinding ->
            val text: String = itemBinding.text!!
            itemBinding.root.setOnClickListener { v: View? ->
                filterText = text
                binding.summaryText.text = filterText
                popupWindow?.dismiss()
                selectedIds.clear()
                // The first option maps to "node_not_chat" and the second to "photo_not_chat"; any
                // other text, including the clear-filter option, requests "all".
                if (filterText == "小节待点评") {
                    requireViewModel().getData(getRecordId(), getStudentId(), getCourseId(),"node_not_chat")
                } else if (filterText == "课后练习待点评") {
                    requireViewModel().getData(getRecordId(), getStudentId(), getCourseId(),"photo_not_chat")
                } else {
                    requireViewModel().getData(getRecordId(), getStudentId(), getCourseId(), "all")
                }
            }
            val icon = itemBinding.isSelect
            // The tick appears only on the row whose text equals the current filterText.
            icon.visibility = if (filterText == text) VISIBLE else GONE

        }
        filterBinding.rv.adapter = adapter
        filterBinding.rv.addItemDecoration(DividerDecoration(this))

        popupWindow = PopupWindow(
            filterBinding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).also {
            it.showAsDropDown(binding.iconImage)
        }
    }

    /**
     * Draws a one-pixel line under each row except the last, inset 10dp on both sides, in
     * newSubTextColor.
     */
    class DividerDecoration(activity: Ai2DetailActivity) : RecyclerView.ItemDecoration() {
        private val dividerPaint: Paint = Paint()
        private val padding: Float = UiUtils.dp2px(10).toFloat()
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.foreachChild { view, index ->
                if (index < parent.childCount - 1) {
                    c.drawLine(
                        padding,
                        view.bottom.toFloat(),
                        view.right - padding,
                        view.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }

        }

        init {
            dividerPaint.strokeWidth = 1f
            dividerPaint.color = ContextCompat.getColor(activity, R.color.newSubTextColor)
        }
    }

    /**
     * 根据完成状态设置每个小节的首尾连线（0：无，1：未完成，2：已完成）
     */
    private fun applyGroupLines(groups: List<Ai2CourseDetailBean.Terms.Node.Group>) {
        val total = groups.size
        for ((index, group) in groups.withIndex()) {
            if (index > 0) {
                group.headLine = if (group.isFinish()) 2 else 1
            }
            if (index < total - 1) {
                group.tailLine = if (groups[index + 1].isFinish()) 2 else 1
            }
            if (index == 0) {
                group.headLine = 0
            }
            if (index == total - 1) {
                group.tailLine = 0
            }
        }
    }

    /**
     * 初始化banner
     */
    private fun setupMediaPager(list: List<Ai2CourseDetailBean.Terms>) {
        // 收集视频和图片
        val mediaModels = ArrayList<MediaModel>()
        // Media is collected term by term, and within each term the videos come before the images,
        // which sets the banner page order.
        for (terms in list) {
            terms.video?.forEach { video ->
                mediaModels.add(MediaModel().apply {
                    remotePath = video.url
                    thumbnailRemotePath = video.cover
                    // Only the type prefix is stored, with no subtype after the slash.
                    mimeType = "video/"
                })
            }
            terms.images?.forEach { image ->
                mediaModels.add(MediaModel().apply {
                    remotePath = image.url
                    mimeType = "image/"
                })
            }
        }

        val imgViewItems = ArrayList<View>()
        for (i in mediaModels.indices) {
            imgViewItems.add(createMediaView(mediaModels, i))
        }

        // Removing before adding keeps exactly one listener on the pager, however many responses
        // arrive.
        binding.vp.removeOnPageChangeListener(pageListener)
        binding.vp.addOnPageChangeListener(pageListener)
        binding.vp.adapter = ImagePagerAdapter(imgViewItems)
        binding.indicator.setIndicatorTotal(mediaModels.size)
        binding.indicator.setIndicatorPosition(0)
        // With one item or none the indicator is made INVISIBLE, which keeps its space in the
        // layout, unlike GONE.
        binding.indicator.visibility = if (mediaModels.size > 1) VISIBLE else View.INVISIBLE
        binding.vp.startAutoScroll()
        // 滚动到第一视图
        binding.vp.currentItem = 0
        // 刷新指示点的宽度
        val params = binding.indicator.layoutParams
        val dotSize = 6
        val dotPadding = 5
        // The width is the dots plus the gaps between them; for example, 3 items give 6*3 + 2*5 =
        // 28dp.
        val dotWidth = dotSize * mediaModels.size + (mediaModels.size - 1) * dotPadding
        params.width = UiUtils.dp2px(dotWidth)
        binding.indicator.layoutParams = params
    }

    /**
     * 创建每个页面视图
     */
    private fun createMediaView(mediaModels: List<MediaModel>, position: Int): View {
        val viewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(this),
            R.layout.item_ai2_detail_img, null, false
        )
        val imgBinding = viewBinding as MediaControlBinding
        imgBinding.setMedia(mediaModels[position])
        imgBinding.setPosition(position)
        imgBinding.playButton.setOnClickListener { v: View? ->
            PhotoListActivity.start(this, mediaModels,position)
        }

        return imgBinding.root
    }

}
