package galtaren.smarterbus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextSwitcher
import com.talrevia.mapsdk.LineNewsClickListener
import com.talrevia.mapsdk.LineNewsTicker
import com.talrevia.mapsdk.LineNewsViewFactory
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.LineNewsDisplayItem

/**
 * Rotates news titles in a TextSwitcher, sliding each new title in from the bottom.
 */
class LineNewsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    val textSwitcher: TextSwitcher? = TextSwitcher(context)
    val switchRunnable: LineNewsTicker

    /**
     * Milliseconds between switches. It stays 5 seconds unless setDelay is called.
     */
    var switchDelay: Long = 5_000
    var textClickListener: OnTextClickListener? = null
        private set
    var currentIndex = DEFAULT_INDEX
    var newsItems: MutableList<LineNewsDisplayItem> = ArrayList()

    init {
        textSwitcher?.apply {
            setInAnimation(context, R.anim.slide_in_bottom)
            setOutAnimation(context, R.anim.slide_out_top)
            setFactory(LineNewsViewFactory(this@LineNewsView))
        }

        addView(
            textSwitcher,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER_VERTICAL
            }
        )

        setOnClickListener(LineNewsClickListener(this))

        switchRunnable = LineNewsTicker(this)
    }

    fun showNextItem() {
        // With no items nothing is shown and no further switch is scheduled.
        if (newsItems.isEmpty()) return
        // An index past the end shows nothing this round but still schedules the next switch.
        if (newsItems.size > currentIndex) {
            textSwitcher?.setCurrentText(newsItems[currentIndex].title)
        }
        // Each call posts another pending switch, so calling it again before the runnable runs
        // adds a second one.
        postDelayed(switchRunnable, switchDelay)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drop the pending switch so it does not run after the view leaves the window.
        removeCallbacks(switchRunnable)
    }

    fun setDelay(delay: Long) {
        switchDelay = delay
    }

    fun setOnTextClickListener(listener: OnTextClickListener) {
        textClickListener = listener
    }

    fun setTextList(list: List<LineNewsDisplayItem>?) {
        // Null or empty lists are ignored and the current items are kept. currentIndex is not
        // reset.
        if (!list.isNullOrEmpty()) {
            newsItems = list.toMutableList()
        }
    }

    interface OnTextClickListener {
        fun onTextClick(item: LineNewsDisplayItem)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
