/*
 * Resolves the lazy owner on the first call and returns its ViewModelStore, and later calls reuse
 * that same owner.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// owner의 ViewModelStore를 반환
private class ViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
