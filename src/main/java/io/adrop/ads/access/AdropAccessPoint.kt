/*
 * A LinearLayout that inflates its own child layout during construction, binds four child views
 * and fills the title and amount text from a count. A positive count selects the gift-box wording
 * with that count. Otherwise it selects the data-profit wording with the profit amount. The
 * constructor also loads images through rb3.d, registers a global-layout listener on the amount
 * text, schedules a one-shot task for one second later and sets a click listener. The four views
 * are JvmFields, so Java callers read them as plain fields.
 */
package io.adrop.ads.access

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.talrevia.mapsdk.b13
import com.talrevia.mapsdk.cn1
import com.talrevia.mapsdk.dz2
import com.talrevia.mapsdk.gd0
import com.talrevia.mapsdk.kn1
import com.talrevia.mapsdk.or2
import com.talrevia.mapsdk.rb3
import com.talrevia.mapsdk.t8
import com.talrevia.mapsdk.vm1
import com.talrevia.mapsdk.ww2

import java.text.DecimalFormat
import java.util.Timer
import java.util.TimerTask

class AdropAccessPoint(context: Context, attrs: AttributeSet?): LinearLayout(context, attrs) {
    companion object {
        const val defaultCount = 0
    }

    @JvmField
    val logoView: ImageView

    @JvmField
    val profileView: ImageView

    @JvmField
    val profitView: TextView

    @JvmField
    val titleView: TextView

    @JvmField
    var enabled = false

    init {
        // With attachToRoot false, inflate returns the inflated root, which is then added by hand;
        // the findViewById calls below search that child, so they must run after addView.
        LayoutInflater.from(context).inflate(cn1.layout_adrop_access_point, this, false).also {
            this.addView(it)
        }

        logoView = findViewById(vm1.adrop_logo)
        profileView = findViewById(vm1.adrop_profile)
        profitView = findViewById(vm1.adrop_my_profit)
        titleView = findViewById(vm1.adrop_profit_title)

        rb3.d(logoView, "https://storage.adrop.io/public/adrop_logo.png", true)

        val component: gd0 = b13.h
        component.a().c()
        val stateItems = ArrayList<Any>()
        ww2(stateItems)
        component.a().c()
        val giftBoxes = ArrayList<Any>()
        System.currentTimeMillis()
        // Any entry here cannot be read as a gift box
        if (giftBoxes.isNotEmpty()) {
            val iterator = giftBoxes.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                throw ClassCastException()
            }
        }

        val profitCount: Int = 0
        // Only a count above zero is kept; zero or a negative value becomes null, so the fallback
        // branch decides the count.
        val positiveProfitCount: Int? = if (profitCount > 0) profitCount else null
        // Falls back to counting the state items when there is no positive count
        val mailBoxCount: Int = if (positiveProfitCount != null) {
            positiveProfitCount
        } else {
            System.currentTimeMillis()
            if (stateItems.isNotEmpty()) {
                val iterator = stateItems.iterator()
                if (iterator.hasNext()) {
                    iterator.next()
                    throw ClassCastException()
                }
            }
            0
        }

        // For example, a count of 3 picks the gift-box title, while 0 picks the data-profit title.
        val titleStringId = if (mailBoxCount > 0) {
            kn1.adrop_access_point_my_gift_boxes
        } else {
            kn1.adrop_access_point_my_data_profit
        }

        titleView.text = resources.getString(titleStringId)

        if (mailBoxCount > 0) {
            val format = resources.getString(kn1.adrop_access_point_my_gift_count)
            // The "#,###" pattern groups thousands, so 12345 becomes "12,345" before it is placed
            // into the localized format string.
            val formatted = DecimalFormat("#,###").format(mailBoxCount)
            profitView.text = String.format(format, formatted)
        } else {
            val format = resources.getString(kn1.adrop_access_point_my_data_profit_format)
            val formatted = DecimalFormat("#,###").format(profitCount)
            profitView.text = String.format(format, formatted)
        }

        profitView.viewTreeObserver.addOnGlobalLayoutListener(dz2(this))

        rb3.d(profileView, if (mailBoxCount > 0) "https://storage.adrop.io/public/adrop_gift_box.png" else "", false)

        // The task runs on the Timer's background thread after 1000 ms; cancelling in finally ends
        // that thread even if the task throws, so each timer fires only once.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                try {
                    or2(this@AdropAccessPoint).run()
                } finally {
                    timer.cancel()
                }
            }
        }, 1000L)

        setOnClickListener(t8(this, 0))
    }
}
