/*
 * Forwards to FragmentOwnerProducer, so the owner is the fragment itself, typed as the
 * ViewModelStoreOwner it implements.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.ViewModelStoreOwner

// ownerProducer의 결과를 ViewModelStoreOwner로 반환
private class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
