/*
 * Shows a card whose header comes from a MoreListModel passed in the arguments, followed by a list
 * that starts short and a row that expands or collapses it. onCreateView reads the model and
 * builds every view. onActivityCreated runs after it and fills those views, so it depends on the
 * lateinit fields already being set. Item clicks from the adapter come back through call, which
 * opens the model's target activity.
 */
package com.valdebex.android.v

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xrecyclerview.XRecyclerAdapter
import cn.droidlover.xrecyclerview.XRecyclerView
import com.valdebex.android.R
import com.valdebex.android.app.common.adapter.BindingRecAdapter
import com.valdebex.android.widget.item.TitleView
import com.blankj.utilcode.utils.SpannableStringUtils
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.bundleOf
import org.jetbrains.anko.dip
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.UI
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.linearLayout
import org.jetbrains.anko.textView
import org.jetbrains.anko.imageView
import org.jetbrains.anko.view

/**
 * 更多列表卡片 逻辑
 **/
class MoreListFragment : Fragment(), ItemCallBack {
	companion object Factory {
		/**
		 * Bundle key under which newInstance stores the model and onCreateView reads it back.
		 */
		private var arg = "arg"
		/**
		 * Item count above which the expand row is shown and the list can be toggled.
		 */
		private var limitNum = 3

		fun getArg() = arg
		fun getLimitNum() = limitNum
		fun newInstance(ctx: Context, model: MoreListModel<Any>) = Fragment.instantiate(ctx, MoreListFragment::class.qualifiedName, bundleOf(arg to model))!!
	}

	private lateinit var model: MoreListModel<Any>
	private lateinit var rootView: LinearLayout
	private lateinit var titleView: TitleView
	private lateinit var xRecycleView: XRecyclerView
	private lateinit var arrowContainer: View
	private lateinit var arrowText: TextView
	private lateinit var arrowIcon: ImageView
	private lateinit var arrowLine: View

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		titleView.setIcon(resources.getDrawable(model.titleIcon))
		titleView.setTitle(model.title)
		if (model.titleContentFirst != null)
			titleView.setContent(model.getTitleContent(resources))
		// The adapter class is created by reflection, so it must have a public (Context,
		// ItemCallBack) constructor or this throws. This fragment is passed as the callback.
		val adapter = model.adapterClass.getConstructor(Context::class.java, ItemCallBack::class.java).newInstance(context, this) as BindingRecAdapter<Any, *>
		xRecycleView.adapter = XRecyclerAdapter(adapter)
		// 设置数据期间暂时取消 xRecyclerView 的焦点，避免它无意中获取焦点
		xRecycleView.isFocusable = false
		adapter.setData(model.getLimitData())
		xRecycleView.isFocusable = true
		// Both stay hidden unless there are more than limitNum items, e.g. 5 items show the row, 3
		// do not.
		arrowContainer.visibility = View.GONE
		arrowLine.visibility = View.GONE
		if (model.data.size > limitNum) {
			arrowContainer.visibility = View.VISIBLE
			if (model.needLine != null)
				arrowLine.visibility = View.VISIBLE
			val moreSb = SpannableStringUtils.getBuilder(model.moreHitFirst).append(" ${model.getRemainNum()} ").setForegroundColor(resources.getColor(R.color.colorAccent)).append(model.moreHitLast).create()
			arrowText.text = moreSb
			arrowContainer.onClick {
				// Which way to toggle depends on what the adapter holds now. More than 3 items
				// means it is expanded, so collapse it. Otherwise expand to the full data and
				// relabel the row.
				if (xRecycleView.adapter.dataCount > limitNum) {
					adapter.setData(model.getLimitData())
					arrowIcon.setImageResource(R.drawable.more_expand)
					arrowText.text = moreSb
				} else {
					adapter.setData(model.data)
					arrowIcon.setImageResource(R.drawable.more_collapse)
					arrowText.text = "收起"
				}
				// The list is wrap_content with nested scrolling off, so it must be measured again
				// after its item count changes.
				xRecycleView.requestLayout()
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The type is checked before the unchecked cast below, so a missing or wrong argument
		// fails here with a clear message.
		if (arguments?.get(arg) !is MoreListModel<*>)
			throw IllegalArgumentException("model is not sure")
		model = arguments?.get(arg) as MoreListModel<Any>
		titleView = TitleView(context).apply {
			layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
			backgroundResource = R.color.white
		}
		xRecycleView = XRecyclerView(context).apply {
			verticalLayoutManager(this@MoreListFragment.context)
			layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
			if (model.needLine != null)
				(layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = activity.dip(12)
			isNestedScrollingEnabled = false
		}
		// The generated layout holds only the divider line, the toggle row and an 8dp spacer. The
		// title and list are inserted above them below.
		rootView = UI {
			verticalLayout {
				layoutParams = LinearLayout.LayoutParams(matchParent, wrapContent)
				arrowLine = view {
					backgroundResource = R.color.line
				}.lparams(matchParent, dip(1))
				arrowContainer = linearLayout {
					gravity = Gravity.CENTER
					backgroundResource = R.drawable.touch_bg
					arrowText = textView {
						setTextColor(resources.getColor(R.color.text_four))
						textSize = 12f
						gravity = Gravity.CENTER
					}.lparams(wrapContent, dip(38))
					arrowIcon = imageView {
						setImageResource(R.drawable.more_expand)
					}.lparams {
						leftMargin = dip(8)
						gravity = Gravity.CENTER
					}
				}.lparams(matchParent, wrapContent)
				view {
					backgroundResource = R.color.line
				}.lparams(matchParent, dip(8))
			}
		}.view as LinearLayout
		// Both views are inserted at index 0, so the title, added last, ends up above the list.
		rootView.addView(xRecycleView, 0)
		rootView.addView(titleView, 0)
		return rootView
	}

	/**
	 * The model's fixed args are merged into the item's args and replace values with the same
	 * keys. The result is passed as extras to the target activity.
	 */
	override fun call(args: HashMap<String, Any>) {
		model.args?.let { args.putAll(it) }
		Router.newIntent(activity)
				.to(model.targetActivity)
				.putMap(args)
				.launch()
	}

}
