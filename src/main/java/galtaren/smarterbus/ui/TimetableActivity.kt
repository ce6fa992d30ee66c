/*
 * Shows the TimetableInfo passed in the Intent as pager pages with tabs. Each list entry becomes
 * an oc2 fragment that gets the entry's url and is titled with its typeText. m() reads the info
 * and k() builds the pages from timetableInfo, so m() must run first or the pager stays empty.
 */
package galtaren.smarterbus.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.talrevia.mapsdk.js
import com.talrevia.mapsdk.kj
import com.talrevia.mapsdk.lc2
import com.talrevia.mapsdk.ls
import com.talrevia.mapsdk.mc2
import com.talrevia.mapsdk.oc2
import com.talrevia.mapsdk.oj
import galtaren.smarterbus.R
import galtaren.smarterbus.data.TimetableInfo
import galtaren.smarterbus.ui.adapter.ViewPagerAdapter

class TimetableActivity : oj<mc2>() {
    override fun j(): Int {
        return R.layout.timetable_activity
    }

    override fun k(binding: mc2) {
        binding.b.setOnClickListener {
            finish()
        }

        val adapter = ViewPagerAdapter(supportFragmentManager)
        timetableInfo?.list?.let {
            val timetableUrlList = it.toList()
            for (timetable in timetableUrlList) {
                val fragment: Fragment = oc2()
                fragment.arguments = bundleOf("url" to timetable.url)
                adapter.addFragment(fragment, timetable.typeText)
            }
        }

        binding.d.adapter = adapter

        // With two entries c shows two tabs; with one entry or a null info, c is hidden.
        binding.c.visibility = if (adapter.count > 1) View.VISIBLE else View.GONE
        binding.c.setupWithViewPager(binding.d)
        binding.c.addOnTabSelectedListener(lc2(binding))
    }

    public override fun l() {
        kj.a.a(this, i().a)
    }

    public override fun m() {
        timetableInfo = intent?.extras?.let {
            // The key "timetable" is used only on the getParcelable branch; js.b receives the
            // whole bundle.
            if (ls.d(33)) js.b(it) as TimetableInfo? else it.getParcelable<TimetableInfo>("timetable")
        }
    }

    var timetableInfo: TimetableInfo? = null
}
