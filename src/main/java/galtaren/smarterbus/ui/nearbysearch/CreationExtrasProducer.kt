/*
 * Supplies CreationExtras for a ViewModel lookup, and a non-null result from extrasProducer takes
 * precedence. Otherwise it reads the lazy owner and returns that owner's default extras if it has
 * a default factory, or empty extras if it does not.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// extrasProducer가 없으면 owner의 기본 CreationExtras를 사용
private class CreationExtrasProducer(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    private var extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        val owner = owner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
