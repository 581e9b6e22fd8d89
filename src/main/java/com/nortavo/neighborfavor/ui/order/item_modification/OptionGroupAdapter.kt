/*
 * Builds the item customization list: a menu item header row, then one row per entry in pairs
 * (top-level groups, nested groups and options, each paired with its view type), then a quantity
 * stepper when the item is quantifiable. Expansion and selection flags live on the V2OptionOrGroup
 * objects themselves. Binding reads those flags by walking each row's path back through pairs, and
 * the click handlers write them back and then refresh the affected adapter range. Indexes into
 * pairs (displayIndex, displayParentIndex, parentIndex) differ from adapter positions
 * (adjustedDisplayIndex) because position 0 is the header. User actions are reported to
 * OptionGroupListener.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import butterknife.BindView
import butterknife.ButterKnife
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.network.response.V2Option
import com.nortavo.neighborfavor.network.response.V2OptionGroup
import com.nortavo.neighborfavor.network.response.V2OptionOrGroup
import com.nortavo.neighborfavor.network.response.getSelectedModifiersFromOptions
import com.nortavo.neighborfavor.ui.widgets.FavorOptionView
import com.nortavo.neighborfavor.utils.FavorLog
import com.nortavo.neighborfavor.utils.ImageServiceUtil
import com.squareup.picasso.Picasso

/**
 * pairs is read by index throughout, so its order must match the display order, and each entry's
 * Int must be a view type whose holder expects that entry's class: HEADER_VIEW and
 * NESTED_GROUP_VIEW need a V2OptionGroup, and ITEM_VIEW needs a V2Option. A mismatch fails on the
 * cast in onBindViewHolder.
 */
class OptionGroupAdapter(
  val listener: OptionGroupListener,
  val pairs: List<Pair<V2OptionOrGroup, Int>>,
  private val title: String,
  private val description: String?,
  private val isQuantifiable: Boolean,
  private val defaultImage: String?
) : RecyclerView.Adapter<ViewHolder>() {

  /**
   * Menu item count, shared by the quantity stepper and setQuantity. The stepper's subtract button
   * is disabled at 1.
   */
  var itemAmount = 1
  /**
   * Full paths of groups whose selection is invalid, matched by list equality in isInvalid.
   * Changing it does not refresh rows; the caller must notify.
   */
  var invalidSelections = ArrayList<List<String>>()

  /**
   * Types 0 to 2 come from the Int stored in each pair. MENU_ITEM_HEADER and QUANTITY_SELECTOR are
   * chosen by position in getItemViewType.
   */
  companion object {
    private const val HEADER_VIEW = 0
    private const val ITEM_VIEW = 1
    private const val NESTED_GROUP_VIEW = 2
    private const val MENU_ITEM_HEADER = 3
    private const val QUANTITY_SELECTOR = 4
    private const val OPTION_VIEW = 5
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      HEADER_VIEW -> {
        val v = inflater.inflate(R.layout.row_item_option_group_header, parent, false)
        TopLevelOptionGroup(v)
      }
      ITEM_VIEW -> {
        val v = inflater.inflate(R.layout.row_item_option_group_items, parent, false)
        OptionItem(v)
      }
      NESTED_GROUP_VIEW -> {
        val v = inflater.inflate(R.layout.row_item_nested_option_group_header, parent, false)
        NestedOptionGroup(v)
      }
      MENU_ITEM_HEADER -> {
        val v = inflater.inflate(R.layout.row_item_customize_item_header, parent, false)
        MenuItemHeader(v)
      }
      else -> {
        val v = inflater.inflate(R.layout.row_item_customize_item_quantifier, parent, false)
        QuantitySelector(v)
      }
    }
  }

  override fun getItemCount(): Int {
    // pairs size is options + groups
    return if (isQuantifiable) pairs.size + 2 else pairs.size + 1
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    if (holder is TopLevelOptionGroup) {
      // Subtracting 1 skips the header row at position 0.
      val trueIndex = position - 1
      val group = pairs[trueIndex].first as V2OptionGroup
      holder.bind(group, listener)
    } else if (holder is OptionItem) {
      val trueIndex = position - 1
      val option = pairs[trueIndex].first as V2Option
      val parent = findParentForOption(option)
      // Visibility and selection are recomputed from ancestor state on every bind, so a collapsed
      // or deselected ancestor hides or unchecks this row even if its own flags say otherwise.
      option.isExpanded = isOptionVisible(option)
      option.isSelected = isOptionSelected(option)
      holder.bind(option, parent.isCheckbox, listener)
    } else if (holder is NestedOptionGroup) {
      val trueIndex = position - 1
      val group = pairs[trueIndex].first as V2OptionGroup
      group.isExpanded = isOptionVisible(group)
      holder.bind(group)
    } else if (holder is MenuItemHeader) {
      holder.bind(title, description, defaultImage)
    } else if (holder is QuantitySelector) {
      holder.bind()
    }
  }

  override fun getItemViewType(position: Int): Int {

    return if (position == 0) {
      // take care of header view
      MENU_ITEM_HEADER
    } else if (position >= 1) {
      val trueIndex = position - 1

      // With 3 pairs, position 4 gives trueIndex 3, which equals pairs.size and selects the
      // stepper. When the item is not quantifiable, getItemCount never reaches this position.
      if (trueIndex == pairs.size) {
        // take care of the quantifier view
        QUANTITY_SELECTOR
      } else if (trueIndex >= 0) {
        // populate options and groups from data source
        pairs[trueIndex].second
      } else {
        FavorLog.e(Throwable("Item position is somehow negative: isQuantifiable = ${isQuantifiable}, " +
            "number of items = ${pairs.size}"))
        OPTION_VIEW
      }
    } else {
      FavorLog.e(Throwable("Item position is somehow negative: isQuantifiable = ${isQuantifiable}, " +
          "number of items = ${pairs.size}"))
      OPTION_VIEW
    }
  }

  fun setQuantity(amount: Int) {
    itemAmount = amount
  }

  /*
  Determines if the current option is visible, according to the *pairs* list
   */
  private fun isOptionVisible(option: V2OptionOrGroup): Boolean {
    // fullPath starts with the top-level group's id. The row is hidden as soon as that group is
    // collapsed.
    val fullPath = option.fullPath.toMutableList()
    val id = fullPath.first()

    val parent = pairs.find { it.first.idValue == id && it.first.path.isEmpty() }
    if (!parent!!.first.expanded()) {
      return false
    }

    var isVisible = true
    // For each prefix of option.path with length 1 up to fullPath.size - 1, the matching entry
    // must be expanded, and if it is an option, also selected. Each prefix must exist in pairs, or
    // !! throws. Once a check fails, the remaining steps do nothing.
    for (i in 1 until fullPath.size) {
      if (isVisible) {
        val subPath = option.path.toMutableList().subList(0, i)
        val comparator = pairs.find { it.first.fullPath == subPath }
        val nested = comparator!!.first
        isVisible = isVisible && nested.expanded()
        if (nested is V2Option) {
          isVisible = isVisible && nested.isOptionSelected
        }
      }
    }

    return isVisible
  }

  // check if an option is selected based on the status of its parents
  private fun isOptionSelected(option: V2Option): Boolean {
    // The option's own selection must hold first. After that, only option ancestors can veto it;
    // group ancestors are skipped.
    if (!option.isOptionSelected) {
      return false
    }

    val path = option.pathToThis

    var isSelected = true
    // Loop bound comes from pathToThis, but the prefixes are taken from option.path, so both lists
    // must be at least that long.
    for (i in 1 until path.size) {
      if (isSelected) {
        // get the current path (from the beginning)
        val parentPath = option.path.toMutableList().subList(0, i)
        // retrieve that item's path from the main data source to check for selectability
        val comparator = pairs.find { it.first.fullPath == parentPath }
        val nestedOption = comparator!!.first
        if (nestedOption is V2Option) {
          isSelected = isSelected && nestedOption.isOptionSelected
        }
      }
    }
    return isSelected
  }

  inner class OptionItem(itemView: View) : ViewHolder(itemView) {

    @BindView(R.id.options_list_view) lateinit var optionView: FavorOptionView

    init {
      ButterKnife.bind(this, itemView)
    }

    fun bind(option: V2Option, checkbox: Boolean, listener: OptionGroupListener) {
      // Hidden rows are collapsed to 0x0 as well as GONE so they take no space, and binding stops
      // early. A hidden row therefore keeps whatever data and listener it was last bound with.
      if (option.isExpanded) {
        itemView.visibility = View.VISIBLE
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      } else {
        itemView.visibility = View.GONE
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        return
      }

      optionView.setData(option, checkbox)
      // selectable is the flag that disableDeselectedOptions and enableOptions toggle.
      optionView.isEnabled = option.selectable

      // only want to enable add buttons when the parent has not reached its maximum amount
      val parent = findParentForOption(option)
      optionView.enableAdd(!parent.hasReachedMaxAggregate)

      if (option.isSelected) {
        optionView.setChecked(true)
      } else {
        optionView.setChecked(false)
      }

      // Replaced on every bind, so a recycled view always reports for the option it currently
      // shows.
      optionView.listener = object : FavorOptionView.FavorOptionViewListener {
        override fun onToggle() {
          // set toggle status to the real list
          pairs[option.displayIndex].first.let {
            it as V2Option
            it.isSelected = optionView.isSelected
            if (optionView.isSelected && !checkbox) {
              toggleSiblingRadioButtonsOff(option.pathToThis, option.id)
            }
          }
          listener.onItemClick(option, optionView.isSelected, checkbox)
        }
        override fun onAdd(amount: Int) {
          listener.onItemAmountChanged(option, amount, true)
        }
        override fun onSubtract(amount: Int) {
          listener.onItemAmountChanged(option, amount, false)
        }
      }
    }
  }

  inner class NestedOptionGroup(itemView: View) : ViewHolder(itemView) {

    @BindView(R.id.constraint_layout) lateinit var constraintLayout: ConstraintLayout
    @BindView(R.id.option_group_title) lateinit var title: TextView
    @BindView(R.id.option_group_error) lateinit var error: ImageView
    @BindView(R.id.option_group_subtitle) lateinit var subtitle: TextView

    init {
      ButterKnife.bind(this, itemView)
    }

    fun bind(group: V2OptionGroup) {

      if (group.isExpanded) {
        itemView.visibility = View.VISIBLE
        itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        group.requiredDescription?.let {
          showSubtitle(true)
          subtitle.text = it
          // Only groups listed in invalidSelections get the red subtitle and error icon.
          if (isInvalid(group)) {
            error.visibility = View.VISIBLE
            subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_1))
          } else {
            error.visibility = View.GONE
            subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_4))
          }
        } ?: run {
          error.visibility = View.GONE
          showSubtitle(false)
        }

      } else {
        itemView.visibility = View.GONE
        itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        // A hidden row is also detached from its subtitle, so a later expand rebuilds the
        // constraints from a known state.
        showSubtitle(false)
      }

      FavorLog.d("NESTED, binding nested option group bind() ${group.name}")
      title.text = group.name
    }

    /**
     * Clones the current constraints and changes only where the title's bottom is anchored, to the
     * subtitle's top or to the parent's bottom, then applies the result back to the layout.
     */
    private fun showSubtitle(show: Boolean) {
      subtitle.visibility = if (show) View.VISIBLE else View.GONE
      val set = ConstraintSet()
      set.clone(constraintLayout)
      if (show) {
        set.connect(title.id, ConstraintSet.BOTTOM, subtitle.id, ConstraintSet.TOP)
      } else {
        set.connect(title.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      }
      set.applyTo(constraintLayout)
    }
  }

  inner class TopLevelOptionGroup(itemView: View) : ViewHolder(itemView) {

    @BindView(R.id.constraint_layout) lateinit var constraintLayout: ConstraintLayout
    @BindView(R.id.option_group_title) lateinit var title: TextView
    @BindView(R.id.option_group_subtitle) lateinit var subtitle: TextView
    @BindView(R.id.option_group_error) lateinit var error: ImageView
    @BindView(R.id.option_group_caret) lateinit var caret: ImageView

    init {
      ButterKnife.bind(this, itemView)
    }

    fun bind(group: V2OptionGroup, listener: OptionGroupListener) {
      title.text = group.name
      // 180 degrees means expanded. The click handler animates between the same two angles.
      caret.rotation = if (group.isExpanded) 180f else 0f
      if (group.isExpanded) {
        // show group.requiredDescription as subtitle
        group.requiredDescription?.let {
          showSubtitle(true)
          subtitle.text = it
          if (isInvalid(group)) {
            error.visibility = View.VISIBLE
            subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.red_1))
          } else {
            error.visibility = View.GONE
            subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_4))
          }
        } ?: run {
          error.visibility = View.GONE
          showSubtitle(false)
        }
      } else {
        error.visibility = View.GONE
        subtitle.setTextColor(ContextCompat.getColor(itemView.context, R.color.black_4))
        // A collapsed group shows a summary of its selected modifiers. If there is none, it shows
        // the required description, and if that is null too, no subtitle.
        val selected = group.options.getSelectedModifiersFromOptions()
        if (selected != null && !selected.isBlank()) {
          showSubtitle(true)
          subtitle.text = selected
        } else if (group.requiredDescription != null) {
          showSubtitle(true)
          subtitle.text = group.requiredDescription
        } else {
          showSubtitle(false)
        }
      }

      itemView.setOnClickListener {
        // Target angle is taken from the state before the toggle, which only flips in
        // withEndAction, so the flag changes once the 300 ms rotation ends.
        val toggleCaretAnim = if (!group.isExpanded) 180 else 0
        caret.animate()
          .withEndAction {
            group.isExpanded = !group.isExpanded
            (pairs[group.displayIndex].first as V2OptionGroup).isExpanded = group.isExpanded
            updateItemsForGroup(group)
          }
          .rotation(toggleCaretAnim.toFloat())
          .setDuration(300)
          .start()
      }
    }

    private fun showSubtitle(show: Boolean) {
      subtitle.visibility = if (show) View.VISIBLE else View.GONE
      val set = ConstraintSet()
      set.clone(constraintLayout)
      if (show) {
        set.connect(title.id, ConstraintSet.BOTTOM, subtitle.id, ConstraintSet.TOP)
      } else {
        set.connect(title.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
      }
      set.applyTo(constraintLayout)
    }
  }

  private fun findParentForOption(option: V2Option): V2OptionGroup {
    // displayParentIndex indexes pairs, not adapter positions, and that entry must be a group or
    // the cast throws.
    val parentIndex = option.displayParentIndex
    return pairs[parentIndex].first as V2OptionGroup
  }

  /**
   * Scans the whole list, matching siblings by identical pathToThis and a different id. Deselected
   * siblings are marked defaultModified. Nothing is refreshed here; the caller must notify.
   */
  fun toggleSiblingRadioButtonsOff(parentPath: List<String>, selectedOption: String) {

    pairs.forEach { pair ->

      val option = pair.first

      // looking for V2Options that are siblings of this radio button
      if (option is V2Option) {
        if (option.pathToThis == parentPath && option.id != selectedOption) {
          option.isSelected = false
          option.defaultModified = true
        }
      }

      // looking for suboption groups to auto-collapse
      if (option is V2OptionGroup) {
        if (option.pathToThis == parentPath && option.id != selectedOption) {
          option.isExpanded = false
        }
      }
    }
  }

  /**
   * Makes the direct options of the group at [parentIndex] selectable only if they are selected,
   * so every unselected option gets disabled
   */
  fun disableDeselectedOptions(parentIndex: Int) {
    val parent = pairs[parentIndex].first as V2OptionGroup
    val totalSubItems = parent.displayTotalChildren

    // The range is inclusive and spans the group plus all its descendants. Example: a group at 4
    // with displayTotalChildren 3 covers indices 4 to 7. Only direct children, those whose
    // parentIndex equals parentIndex, are changed.
    for (i in parentIndex..(parentIndex + totalSubItems)) {
      val option = pairs[i].first
      if (option is V2Option) {
        if (option.parentIndex == parentIndex) {
          option.selectable = option.isOptionSelected
        }
      }
    }
  }

  /**
   * Makes all direct options of the group at [parentIndex] selectable again,
   * reverting [disableDeselectedOptions].
   */
  fun enableOptions(parentIndex: Int) {
    val parent = pairs[parentIndex].first as V2OptionGroup

    val totalSubitems = parent.displayTotalChildren

    // Same inclusive range as disableDeselectedOptions, and again only direct children are
    // touched.
    for (i in parentIndex..(parentIndex + totalSubitems)) {
      val option = pairs[i].first
      if (option is V2Option) {
        if (option.parentIndex == parentIndex && !option.selectable) {
          option.selectable = true
        }
      }
    }
  }

  fun isLastOptionInExpandedGroup(option: V2Option): Boolean {
    val parent = findParentForOption(option)
    // Compared by id against the group's own options list; last() throws if that list is empty.
    val lastItemInGroup = parent.options.last()

    return parent.isExpanded && option.id == lastItemInGroup.id
  }

  fun isInvalid(group: V2OptionGroup): Boolean {
    return invalidSelections.contains(group.fullPath)
  }

  fun expand(groupsToExpand: List<List<String>>) {
    groupsToExpand.forEach { path ->
      val id = path[0]
      // Only the first element of each path is used. The first entry whose idValue matches must be
      // a group, or the cast or !! throws.
      val first = pairs.find { it.first.idValue == id }
      val second = first!!.first as V2OptionGroup
      second.isExpanded = true
      updateItemsForGroup(second)
    }
  }

  /**
   * Tell the UI to update a group of options
   */
  fun updateItemsForGroup(group: V2OptionGroup) {
    // Count is displayTotalChildren + 1 so the group row is refreshed along with every descendant.
    // Example: adjustedDisplayIndex 3 with 4 children refreshes positions 3 to 7.
    notifyItemRangeChanged(group.adjustedDisplayIndex, group.displayTotalChildren + 1)
  }

  fun updateItemsForNestedGroups(option: V2Option) {
    // Refreshes every group nested under the option, then the option's own row.
    option.optionGroups.forEach {
      updateItemsForGroup(it)
    }
    notifyItemChanged(option.adjustedDisplayIndex)
  }

  inner class MenuItemHeader(itemView: View) : ViewHolder(itemView) {
    @BindView(R.id.default_image) lateinit var headerImage: ImageView
    @BindView(R.id.title) lateinit var titleView: TextView
    @BindView(R.id.description) lateinit var descriptionView: TextView

    init {
      ButterKnife.bind(this, itemView)
    }

    fun bind(title: String, description: String?, image: String?) {
      titleView.text = title
      description?.let {
        descriptionView.text = it
        descriptionView.visibility = View.VISIBLE
      } ?: run {
        descriptionView.visibility = View.GONE
      }

      image?.let {
        headerImage.visibility = View.VISIBLE
        // Deferred until layout so headerImage.width is measured before the image URL is sized to
        // it. The placeholder is used both while loading and on error.
        headerImage.post {
          val imageUrl = ImageServiceUtil.buildByWidth(it, headerImage.width)
          Picasso.get().load(imageUrl)
            .placeholder(R.drawable.ic_menu_image_placeholder_large)
            .error(R.drawable.ic_menu_image_placeholder_large).into(headerImage)
        }
      } ?: run {
        headerImage.visibility = View.GONE
      }
    }
  }

  inner class QuantitySelector(itemView: View) : ViewHolder(itemView) {
    @BindView(R.id.button_subtract_item) lateinit var subtractButton: ImageButton
    @BindView(R.id.total_amount) lateinit var totalAmountView: TextView
    @BindView(R.id.button_add_item) lateinit var addButton: ImageButton

    init {
      ButterKnife.bind(this, itemView)
    }

    fun bind() {
      // Listeners are reassigned on each bind. They change itemAmount directly and report the new
      // total along with whether it went up.
      updateTotalView()
      subtractButton.setOnClickListener {
        itemAmount -= 1
        updateTotalView()
        listener.onMenuItemAmountChanged(itemAmount, false)
      }
      addButton.setOnClickListener {
        itemAmount += 1
        updateTotalView()
        listener.onMenuItemAmountChanged(itemAmount, true)
      }
    }

    private fun updateTotalView() {
      totalAmountView.text = itemAmount.toString()
      // Disabling at exactly 1 stops the stepper going below 1, as long as the amount starts at 1
      // or more.
      subtractButton.isEnabled = (itemAmount != 1)
    }
  }
}
