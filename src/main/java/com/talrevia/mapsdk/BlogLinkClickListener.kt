/*
 * On click, opens a fixed blog page in SimpleWebViewActivity, passing the address as the "URL"
 * extra.
 */
package com.talrevia.mapsdk

import android.content.Context
import android.content.Intent
import android.view.View
import galtaren.smarterbus.ui.web.SimpleWebViewActivity

class BlogLinkClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent(context, SimpleWebViewActivity::class.java)
        intent.putExtra("URL", "https://blog.example/1651")
        // Starting an activity from a context that is not an Activity requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
