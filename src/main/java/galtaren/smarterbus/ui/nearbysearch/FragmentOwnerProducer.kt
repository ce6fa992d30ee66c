/*
 * Hands back the same fragment instance on every call, so every lookup shares one owner.
 */
package galtaren.smarterbus.ui.nearbysearch

import androidx.fragment.app.Fragment

// viewModels()의 ownerProducer: 프래그먼트 자신을 반환
class FragmentOwnerProducer(private val fragment: NearbySearchFragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
