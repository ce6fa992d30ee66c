/*
 * Builds a new LinearLayoutManager tied to the ContentsActivity each time it is invoked.
 */
package galtaren.smarterbus.ui.content

import androidx.recyclerview.widget.LinearLayoutManager

class ContentsActivityLayoutManagerFactory(private val activity: ContentsActivity) : () -> Any {
    override fun invoke(): Any {
        // Items run top to bottom; false means the order is not reversed.
        return LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }
}
