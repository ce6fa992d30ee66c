/*
 * Shows a titled event screen: onCreate reads the title and viewId extras, binds the od0 view
 * model, and attaches click listeners. It then shows or expands a section chosen by viewId, places
 * a medium-rectangle ad, and requests the "bus"/"android" contents list asynchronously.
 * EventContentsCallback receives the list later. Back presses go through backCallback instead of
 * the default finish.
 */
package galtaren.smarterbus.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.android.gms.ads.AdSize
import com.talrevia.mapsdk.a9
import com.talrevia.mapsdk.kj
import com.talrevia.mapsdk.md0
import com.talrevia.mapsdk.nd0
import com.talrevia.mapsdk.od0
import com.talrevia.mapsdk.s3
import com.talrevia.mapsdk.tz0

import retrofit2.Call

import galtaren.smarterbus.R
import galtaren.smarterbus.data.Contents
import galtaren.smarterbus.network.RestfulAdapter

class EventActivity : AppCompatActivity() {

    lateinit var binding: s3
    lateinit var vm: od0

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // When binding.a's visibility equals 0, back hides it and finishes the activity. Any
            // other value makes back show it, so the activity stays open for one more press.
            if (binding.a.visibility == 0) {
                setPanelVisible(false)
            } else {
                setPanelVisible(true)
            }
        }
    }

    fun setPanelVisible(visible: Boolean) {
        if (visible) {
            binding.a.visibility = View.VISIBLE
        } else {
            binding.a.visibility = View.GONE
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing this as the lifecycle owner scopes the callback to the activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backCallback)
        // A missing title extra falls back to a fixed title, and a missing viewId becomes an empty
        // string that is passed on to tz0.
        val title = intent?.getStringExtra("title") ?: "혜택"
        val viewId = intent?.getStringExtra("viewId") ?: ""

        vm = od0(this, savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_event)
        binding.setVariable(77, vm)
        binding.f.text = title

        binding.executePendingBindings()

        binding.b.c.setOnClickListener(md0(this))
        binding.b.b.setOnClickListener(a9(this, 1))
        binding.e.setOnClickListener(nd0(this))

        val expander = tz0()
        // Visibility comes from the static tz0.a check before the expander instance is given the
        // same viewId and views.
        binding.d.visibility = if (tz0.a(this, viewId)) View.VISIBLE else View.GONE
        expander.b(this, viewId, binding.d, binding.c)

        val handler: kj = kj.a
        kj.b(
            handler,
            this,
            findViewById<ViewGroup>(R.id.adViewContainer),
            "ca-app-pub-0000000000000000/0000000000",
            AdSize.MEDIUM_RECTANGLE,
            false,
            48,
        )

        val call: Call<List<Contents>> = RestfulAdapter.create(null, null).getContents("bus", "android")
        // The call is enqueued asynchronously, so onCreate returns before any contents arrive.
        call.enqueue(EventContentsCallback(this))
    }
}
