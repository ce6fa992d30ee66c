/*
 * Binds an air quality item layout: five pollutant rows, two PM readings, a title, a place label
 * and an update time, all filled from an AirQualityState and a title string. The constructor maps
 * 31 view slots, keeps the text and icon views as fields and hands the frame, image, line and
 * progress views to ImageItemBinding. setTitle, setItem and invalidateAll each mark a bit in
 * dirtyFlags and request a rebind. executeBindings then takes and clears those bits under the lock
 * and refreshes only the views whose inputs changed, using the AirPollutionUi and AirLevelText
 * helpers keyed by each AirMeasuringLevel.
 */
package com.talrevia.mapsdk

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.belmeto.android.common.domain.doppel.api.entity.AirMeasuringLevel
import com.belmeto.android.common.util.DateTime
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.util.BindingAdapters

class AirQualityItemBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : ImageItemBinding(
    component,
    view,
    bindings[30] as FrameLayout,
    bindings[25] as ImageView,
    bindings[27] as ImageView,
    bindings[28] as View,
    bindings[4] as ImageView,
    bindings[29] as ProgressBar
) {

    /**
     * mapBindings walks the view tree into a 31-slot array, putting views whose ids are in
     * viewIndexMap at the mapped slot (25 to 30) and the rest at slots 0 to 24 by their layout
     * tags. The private constructor then casts each slot to a non-null view type, so a layout that
     * lacks any of these views fails at construction.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 31, null, viewIndexMap)
    )

    /**
     * Bit 1 marks a new title, bit 2 a new item and bit 4 a full refresh. The field starts with
     * every bit set, and invalidateAll in init then replaces it with 4, so the first
     * executeBindings updates all views.
     */
    var dirtyFlags: Long = -0x1

    val titleText: TextView
    val firstRowLevelText: TextView
    val firstRowEmptyIcon: ImageView
    val firstRowValueText: TextView
    val secondRowLevelText: TextView
    val secondRowEmptyIcon: ImageView
    val secondRowValueText: TextView
    val thirdRowLevelText: TextView
    val thirdRowEmptyIcon: ImageView
    val thirdRowValueText: TextView
    val fourthRowLevelText: TextView
    val placeText: TextView
    val fourthRowEmptyIcon: ImageView
    val fourthRowValueText: TextView
    val fifthRowLevelText: TextView
    val fifthRowEmptyIcon: ImageView
    val fifthRowValueText: TextView
    val updateTimeText: TextView
    val firstPmLevelText: TextView
    val firstPmValueText: TextView
    val secondPmIcon: ImageView
    val secondPmLevelText: TextView
    val secondPmValueText: TextView

    /**
     * Casts each slot into its field and clears the tags that mapBindings read, so the views carry
     * no binding tags afterwards. setRootTag then links the root to this binding, and
     * invalidateAll schedules the first full bind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        titleText = bindings[1] as TextView
        titleText.tag = null
        firstRowLevelText = bindings[10] as TextView
        firstRowLevelText.tag = null
        firstRowEmptyIcon = bindings[11] as ImageView
        firstRowEmptyIcon.tag = null
        firstRowValueText = bindings[12] as TextView
        firstRowValueText.tag = null
        secondRowLevelText = bindings[13] as TextView
        secondRowLevelText.tag = null
        secondRowEmptyIcon = bindings[14] as ImageView
        secondRowEmptyIcon.tag = null
        secondRowValueText = bindings[15] as TextView
        secondRowValueText.tag = null
        thirdRowLevelText = bindings[16] as TextView
        thirdRowLevelText.tag = null
        thirdRowEmptyIcon = bindings[17] as ImageView
        thirdRowEmptyIcon.tag = null
        thirdRowValueText = bindings[18] as TextView
        thirdRowValueText.tag = null
        fourthRowLevelText = bindings[19] as TextView
        fourthRowLevelText.tag = null
        placeText = bindings[2] as TextView
        placeText.tag = null
        fourthRowEmptyIcon = bindings[20] as ImageView
        fourthRowEmptyIcon.tag = null
        fourthRowValueText = bindings[21] as TextView
        fourthRowValueText.tag = null
        fifthRowLevelText = bindings[22] as TextView
        fifthRowLevelText.tag = null
        fifthRowEmptyIcon = bindings[23] as ImageView
        fifthRowEmptyIcon.tag = null
        fifthRowValueText = bindings[24] as TextView
        fifthRowValueText.tag = null
        updateTimeText = bindings[3] as TextView
        updateTimeText.tag = null
        firstPmLevelText = bindings[5] as TextView
        firstPmLevelText.tag = null
        firstPmValueText = bindings[6] as TextView
        firstPmValueText.tag = null
        secondPmIcon = bindings[7] as ImageView
        secondPmIcon.tag = null
        secondPmLevelText = bindings[8] as TextView
        secondPmLevelText.tag = null
        secondPmValueText = bindings[9] as TextView
        secondPmValueText.tag = null
        // The first PM icon is the superclass's thirdImage; its tag is cleared with the rest.
        thirdImage.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Stores the title, sets bit 1 under the lock, notifies observers with id 67 (the id that
     * setVariable routes here) and requests a rebind. The views change only when executeBindings
     * runs.
     */
    override fun setTitle(title: String?) {
        this.mTitle = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(67)
        super.requestRebind()
    }


    /**
     * Follows the same steps as setTitle, with bit 2 and id 51. A null item is accepted and later
     * binds with null levels and values.
     */
    override fun setItem(item: AirQualityState?) {
        this.mItem = item
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(51)
        super.requestRebind()
    }

    /**
     * Overwrites the flags with 4 instead of OR-ing them in; executeBindings treats 4 as both
     * title and item changed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * Returns true while any bit is set, that is, from a setter or invalidateAll until
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * A rebind never starts from here; only the setters and invalidateAll set dirty bits.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Routes by binding variable id: 67 goes to setTitle and 51 to setItem. Any other id returns
     * false, so the caller knows this layout does not take that variable. A value of the wrong
     * type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (67 == variableId) {
            setTitle(variable as String?)
        } else if (51 == variableId) {
            setItem(variable as AirQualityState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Copies the flags and resets them inside the lock, so a setter that runs during binding sets
     * fresh bits for the next pass and is not lost. All label work then runs outside the lock.
     */
    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val title = this.mTitle
        val item = this.mItem
        // Mask 5 catches bit 1 or the full-refresh bit 4, and mask 6 catches bit 2 or bit 4. After
        // setTitle alone, dirty is 1, so only the title is rebound; after invalidateAll, dirty is
        // 4 and both parts are rebound.
        val titleChanged = (dirty and 5L) != 0L
        val itemChanged = (dirty and 6L) != 0L

        // These defaults are read only inside the itemChanged blocks below, so they never reach
        // the views when the item is unchanged.
        var firstRowBackground: Drawable? = null
        var firstRowLevelLabel: String? = null
        var firstRowLevelVisible = false
        var firstRowEmptyVisible = false
        var firstRowValueLabel: String? = null
        var firstRowColor = 0
        var secondRowBackground: Drawable? = null
        var secondRowLevelLabel: String? = null
        var secondRowLevelVisible = false
        var secondRowEmptyVisible = false
        var secondRowValueLabel: String? = null
        var secondRowColor = 0
        var thirdRowBackground: Drawable? = null
        var thirdRowLevelLabel: String? = null
        var thirdRowLevelVisible = false
        var thirdRowEmptyVisible = false
        var thirdRowValueLabel: String? = null
        var thirdRowColor = 0
        var fourthRowBackground: Drawable? = null
        var fourthRowLevelLabel: String? = null
        var fourthRowLevelVisible = false
        var fourthRowEmptyVisible = false
        var fourthRowValueLabel: String? = null
        var fourthRowColor = 0
        var fifthRowBackground: Drawable? = null
        var fifthRowLevelLabel: String? = null
        var fifthRowLevelVisible = false
        var fifthRowEmptyVisible = false
        var fifthRowValueLabel: String? = null
        var fifthRowColor = 0
        var firstPmIconRes = 0
        var firstPmLevelLabel: String? = null
        var firstPmValueLabel: String? = null
        var firstPmValueVisible = false
        var firstPmColor = 0
        var secondPmIconRes = 0
        var secondPmLevelLabel: String? = null
        var secondPmValueLabel: String? = null
        var secondPmValueVisible = false
        var secondPmColor = 0
        var placeLabel: String? = null
        var updateTimeLabel: String? = null

        // Every item field is read through a safe call, so a null item gives null levels and
        // values. A null level is not equal to NONE, so in that case each row shows its level text
        // and hides its empty icon.
        if (itemChanged) {
            val secondRowValue = item?.no2Value
            val firstRowLevel = item?.khaiGrade
            val secondRowLevel = item?.no2Grade
            val secondPmValue = item?.pm25Value
            val fifthRowLevel = item?.so2Grade
            val fifthRowValue = item?.so2Value
            val secondPmLevel = item?.pm25Grade1h
            val fourthRowLevel = item?.coGrade
            val firstPmValue = item?.pm10Value
            val thirdRowLevel = item?.o3Grade
            val thirdRowValue = item?.o3Value
            val updateTime: DateTime? = item?.updatedAt
            val firstRowValue = item?.khaiValue
            val firstPmLevel = item?.pm10Grade1h
            val placeName = item?.id
            val fourthRowValue = item?.coValue

            // All five rows follow one rule. The level text gets the level's indicator background
            // and label and is visible when the level is not NONE. The empty icon is visible
            // exactly when the level is NONE. The value text comes from getValueText and is
            // colored by the level.
            firstRowBackground = AirPollutionUi.createAirLevelIndicator(firstRowLevel, root.context)
            val none = AirMeasuringLevel.NONE
            firstRowLevelVisible = firstRowLevel != none
            firstRowColor = AirPollutionUi.getAirLevelColorRes(firstRowLevel)
            firstRowLevelLabel = AirLevelText.getLevelText(firstRowLevel)
            firstRowEmptyVisible = firstRowLevel == none
            secondRowBackground = AirPollutionUi.createAirLevelIndicator(secondRowLevel, root.context)
            secondRowLevelVisible = secondRowLevel != none
            secondRowEmptyVisible = secondRowLevel == none
            secondRowColor = AirPollutionUi.getAirLevelColorRes(secondRowLevel)
            secondRowValueLabel = AirLevelText.getValueText(secondRowLevel, secondRowValue)
            secondRowLevelLabel = AirLevelText.getLevelText(secondRowLevel)
            // Unlike the rows, the PM value skips AirLevelText and goes straight into the
            // air_pollution_unit format string.
            secondPmValueLabel = String.format(
                secondPmValueText.resources.getString(R.string.air_pollution_unit),
                secondPmValue
            )
            fifthRowBackground = AirPollutionUi.createAirLevelIndicator(fifthRowLevel, root.context)
            fifthRowEmptyVisible = fifthRowLevel == none
            fifthRowColor = AirPollutionUi.getAirLevelColorRes(fifthRowLevel)
            fifthRowLevelVisible = fifthRowLevel != none
            fifthRowLevelLabel = AirLevelText.getLevelText(fifthRowLevel)
            fifthRowValueLabel = AirLevelText.getValueText(fifthRowLevel, fifthRowValue)
            // The second PM shows an icon drawable chosen by its level instead of a background
            // indicator. Its value text is hidden when the level is NONE.
            secondPmIconRes = AirPollutionUi.getAirLevelDrawableRes(secondPmLevel)
            secondPmValueVisible = secondPmLevel != none
            val secondPmLevelName = AirLevelText.getLevelText(secondPmLevel)
            // An empty level text means the station is under maintenance
            secondPmLevelLabel = if (secondPmLevelName == "") {
                AppResources.getString(R.string.air_condition_under_maintenance)
            } else {
                secondPmLevelName
            }
            secondPmColor = AirPollutionUi.getAirLevelColorRes(secondPmLevel)
            fourthRowLevelLabel = AirLevelText.getLevelText(fourthRowLevel)
            fourthRowColor = AirPollutionUi.getAirLevelColorRes(fourthRowLevel)
            fourthRowBackground = AirPollutionUi.createAirLevelIndicator(fourthRowLevel, root.context)
            fourthRowEmptyVisible = fourthRowLevel == none
            fourthRowLevelVisible = fourthRowLevel != none
            firstPmValueLabel = String.format(
                firstPmValueText.resources.getString(R.string.air_pollution_unit),
                firstPmValue
            )
            thirdRowEmptyVisible = thirdRowLevel == none
            thirdRowColor = AirPollutionUi.getAirLevelColorRes(thirdRowLevel)
            thirdRowLevelLabel = AirLevelText.getLevelText(thirdRowLevel)
            thirdRowLevelVisible = thirdRowLevel != none
            thirdRowBackground = AirPollutionUi.createAirLevelIndicator(thirdRowLevel, root.context)
            thirdRowValueLabel = AirLevelText.getValueText(thirdRowLevel, thirdRowValue)
            firstRowValueLabel = AirLevelText.getValueText(firstRowLevel, firstRowValue)
            firstPmIconRes = AirPollutionUi.getAirLevelDrawableRes(firstPmLevel)
            firstPmColor = AirPollutionUi.getAirLevelColorRes(firstPmLevel)
            val firstPmLevelName = AirLevelText.getLevelText(firstPmLevel)
            // Uses the same maintenance fallback as the second PM label.
            firstPmLevelLabel = if (firstPmLevelName == "") {
                AppResources.getString(R.string.air_condition_under_maintenance)
            } else {
                firstPmLevelName
            }
            firstPmValueVisible = firstPmLevel != none
            // The place label puts the item's id into the air_pollution_place format.
            placeLabel = String.format(
                placeText.resources.getString(R.string.air_pollution_place),
                placeName
            )
            fourthRowValueLabel = AirLevelText.getValueText(fourthRowLevel, fourthRowValue)
            val minute: Int
            val month: Int
            val year: Int
            val hour: Int
            val day: Int
            // With no update time, every date part becomes 0, so the label is still formatted and
            // shows zeros.
            if (updateTime != null) {
                minute = updateTime.minute
                month = updateTime.month
                year = updateTime.year
                hour = updateTime.hour
                day = updateTime.day
            } else {
                minute = 0
                month = 0
                year = 0
                hour = 0
                day = 0
            }
            // The format string receives its arguments in year, month, day, hour, minute order.
            updateTimeLabel = String.format(
                updateTimeText.resources.getString(R.string.air_pollution_update),
                year,
                month,
                day,
                hour,
                minute
            )
        }
        // The title is set only when bit 1 or bit 4 was set, whatever the item state.
        if (titleChanged) {
            TextViewBindingAdapter.setText(titleText, title)
        }
        // Applies every computed item value in one pass. The first PM uses one color for both its
        // level and value text, and its icon goes into the superclass's thirdImage.
        if (itemChanged) {
            ViewBindingAdapter.setBackground(firstRowLevelText, firstRowBackground)
            TextViewBindingAdapter.setText(firstRowLevelText, firstRowLevelLabel)
            BindingAdapters.setViewVisible(firstRowLevelText, firstRowLevelVisible)
            BindingAdapters.setViewVisible(firstRowEmptyIcon, firstRowEmptyVisible)
            TextViewBindingAdapter.setText(firstRowValueText, firstRowValueLabel)
            BindingAdapters.setTextColorResource(firstRowValueText, firstRowColor)
            ViewBindingAdapter.setBackground(secondRowLevelText, secondRowBackground)
            TextViewBindingAdapter.setText(secondRowLevelText, secondRowLevelLabel)
            BindingAdapters.setViewVisible(secondRowLevelText, secondRowLevelVisible)
            BindingAdapters.setViewVisible(secondRowEmptyIcon, secondRowEmptyVisible)
            TextViewBindingAdapter.setText(secondRowValueText, secondRowValueLabel)
            BindingAdapters.setTextColorResource(secondRowValueText, secondRowColor)
            ViewBindingAdapter.setBackground(thirdRowLevelText, thirdRowBackground)
            TextViewBindingAdapter.setText(thirdRowLevelText, thirdRowLevelLabel)
            BindingAdapters.setViewVisible(thirdRowLevelText, thirdRowLevelVisible)
            BindingAdapters.setViewVisible(thirdRowEmptyIcon, thirdRowEmptyVisible)
            TextViewBindingAdapter.setText(thirdRowValueText, thirdRowValueLabel)
            BindingAdapters.setTextColorResource(thirdRowValueText, thirdRowColor)
            ViewBindingAdapter.setBackground(fourthRowLevelText, fourthRowBackground)
            TextViewBindingAdapter.setText(fourthRowLevelText, fourthRowLevelLabel)
            BindingAdapters.setViewVisible(fourthRowLevelText, fourthRowLevelVisible)
            TextViewBindingAdapter.setText(placeText, placeLabel)
            BindingAdapters.setViewVisible(fourthRowEmptyIcon, fourthRowEmptyVisible)
            TextViewBindingAdapter.setText(fourthRowValueText, fourthRowValueLabel)
            BindingAdapters.setTextColorResource(fourthRowValueText, fourthRowColor)
            ViewBindingAdapter.setBackground(fifthRowLevelText, fifthRowBackground)
            TextViewBindingAdapter.setText(fifthRowLevelText, fifthRowLevelLabel)
            BindingAdapters.setViewVisible(fifthRowLevelText, fifthRowLevelVisible)
            BindingAdapters.setViewVisible(fifthRowEmptyIcon, fifthRowEmptyVisible)
            TextViewBindingAdapter.setText(fifthRowValueText, fifthRowValueLabel)
            BindingAdapters.setTextColorResource(fifthRowValueText, fifthRowColor)
            TextViewBindingAdapter.setText(updateTimeText, updateTimeLabel)
            TextViewBindingAdapter.setText(firstPmLevelText, firstPmLevelLabel)
            BindingAdapters.setTextColorResource(firstPmLevelText, firstPmColor)
            TextViewBindingAdapter.setText(firstPmValueText, firstPmValueLabel)
            BindingAdapters.setTextColorResource(firstPmValueText, firstPmColor)
            BindingAdapters.setViewVisible(firstPmValueText, firstPmValueVisible)
            secondPmIcon.setImageResource(secondPmIconRes)
            TextViewBindingAdapter.setText(secondPmLevelText, secondPmLevelLabel)
            BindingAdapters.setTextColorResource(secondPmLevelText, secondPmColor)
            TextViewBindingAdapter.setText(secondPmValueText, secondPmValueLabel)
            BindingAdapters.setTextColorResource(secondPmValueText, secondPmColor)
            BindingAdapters.setViewVisible(secondPmValueText, secondPmValueVisible)
            thirdImage.setImageResource(firstPmIconRes)
        }
    }

    /**
     * Maps view ids to the slots of views found by id instead of by layout tag. The map is filled
     * when the class initializes, before any constructor call passes it to mapBindings.
     */
    companion object {
        val viewIndexMap = SparseIntArray()

        init {
            viewIndexMap.put(R.id.adViewContainer, 30)
            viewIndexMap.put(R.id.progressBar, 29)
            viewIndexMap.put(R.id.pmCenterLine, 28)
            viewIndexMap.put(R.id.measuringStationDescription, 27)
            viewIndexMap.put(R.id.airPollutionLayout, 26)
            viewIndexMap.put(R.id.finishImageView, 25)
        }
    }
}
