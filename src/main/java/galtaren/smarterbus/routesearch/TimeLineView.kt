/*
 * Draws a route as two aligned rows, a time row and a name row, with one cell per section in each.
 * Setting path clears both rows and rebuilds them in buildTimeLine. Every cell takes the section
 * time as its layout weight, so cell widths are proportional to the minutes spent.
 */
package galtaren.smarterbus.routesearch

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import galtaren.smarterbus.R
import galtaren.smarterbus.routesearch.model.gallarex.Path
import galtaren.smarterbus.utils.trimBracket

class TimeLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var timeLayout: LinearLayout? = null
    private var nameLayout: LinearLayout? = null

    /**
     * The inflated layout must hold views with ids time and name; if one is missing its field
     * stays null and that row is skipped.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_timeline, this, true)
        timeLayout = findViewById(R.id.time)
        nameLayout = findViewById(R.id.name)
    }

    /**
     * Each non-null assignment replaces the cells of an earlier path in both rows.
     * Assigning null leaves the rows unchanged.
     */
    var path: Path? = null
        set(value) {
            field = value
            field?.let {
                buildTimeLine(it)
            }
        }

    private fun buildTimeLine(path: Path) {
        // Both rows are cleared first so a new path never appends to the cells of the previous
        // one.
        timeLayout?.removeAllViews()
        nameLayout?.removeAllViews()
        path.subPath?.forEach { subPath ->
            val laneColor = subPath.lane?.get(0)?.color ?: Color.parseColor("#bbbbbb")

            // TimeTextView blanks this minutes label when its cell is too narrow for it.
            val timeView = TimeTextView(context).apply {
                this.text = "${subPath.sectionTime}분"
                gravity = Gravity.CENTER
                isSingleLine = true
                background = ColorDrawable(laneColor)
                textSize = 11f
                includeFontPadding = false
                setTextColor(ContextCompat.getColor(context, R.color.bs_white))
                setTypeface(typeface, Typeface.BOLD)
            }
            timeView.run {
                timeLayout?.addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                    // Weights are section minutes: sections of 10, 5 and 15 minutes get one third,
                    // one sixth and one half of the width; a null time gives weight 0 and a
                    // zero-width cell.
                    weight = subPath.sectionTime?.toFloat() ?: 0f
                })
            }

            when (subPath.trafficType) {
                // Walking sections, traffic type 3, show an icon instead of a lane name, with the
                // same weight so it lines up under its time cell.
                3 -> {
                    WalkImageView(context).apply {
                        this.setImageResource(R.drawable.ic_walk_s)
                    }.run {
                        nameLayout?.addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                            weight = subPath.sectionTime?.toFloat() ?: 0f
                        })
                    }
                }
                else -> {
                    TextView(context).apply {
                        this.text = subPath.lane?.get(0)?.let { getLaneName(it) }.trimBracket()
                        gravity = Gravity.CENTER
                        isSingleLine = true
                        textSize = 11f
                        includeFontPadding = false
                        setTextColor(laneColor)
                        // The name borrows the time cell's typeface so both rows render in the
                        // same bold face.
                        setTypeface(timeView.typeface, Typeface.BOLD)
                    }.run {
                        nameLayout?.addView(this, LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                            weight = subPath.sectionTime?.toFloat() ?: 0f
                        })
                    }
                }
            }
        }
    }
}
