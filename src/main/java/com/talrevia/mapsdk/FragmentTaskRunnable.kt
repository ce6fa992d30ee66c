/*
 * Runs one of two deferred tasks picked by type: 0 performs a fragment navigation described by a
 * FragmentRouter, and any other value treats target as an AdWebViewClient. The navigation creates
 * the fragment, settles on a manager, applies animations, marks the current top fragment, adds or
 * replaces, optionally records a back stack entry, commits, forces execution and then publishes a
 * NavigationResult.
 */
package com.talrevia.mapsdk

import android.util.Log
import com.talsalio.mini.MiniType
import com.talsalio.mini.MiniViewModelOwner

internal class FragmentTaskRunnable(private val target: Any, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val fragmentRouter = target as FragmentRouter
                try {
                    val fragment = fragmentRouter.createFragment()

                    // The manager!! calls below need a manager, so the new fragment's child
                    // manager is used when the router has none.
                    if (fragmentRouter.manager == null) {
                        fragmentRouter.manager = fragment.childFragmentManager
                    }

                    val beginTransaction = fragmentRouter.manager!!.beginTransaction()

                    // Two ids set enter and exit animations, and four also set pop animations.
                    // Null skips animations, and any other size, such as 3, throws, which the
                    // outer catch logs, so no navigation happens.
                    val animations = fragmentRouter.ids
                    if (animations != null) {
                        if (animations.size == 2) {
                            beginTransaction.setCustomAnimations(animations[0], animations[1])
                        } else if (animations.size == 4) {
                            beginTransaction.setCustomAnimations(
                                animations[0], animations[1],
                                animations[2], animations[3]
                            )
                        } else throw RuntimeException("animiation must by 2 or 4:" + animations.size)
                    }

                    val fragments = fragmentRouter.manager!!.fragments
                    val size = fragments.size
                    // The last fragment in the manager's list is treated as the current top and is
                    // given the incoming mode, but only when it is a MiniViewModelOwner. An empty
                    // list skips this step.
                    if (size > 0) {
                        val lastFragment = fragments[size - 1]
                        if (lastFragment is MiniViewModelOwner) {
                            lastFragment.setType(fragmentRouter.miniType)
                        }
                    }

                    when (fragmentRouter.miniType) {
                        MiniType.add -> beginTransaction.add(fragmentRouter.containerId, fragment, fragmentRouter.routeTag)
                        MiniType.replace -> beginTransaction.replace(fragmentRouter.containerId, fragment, fragmentRouter.routeTag)
                        // cover adds the new fragment on top without removing the current top,
                        // whose onPause is called directly. Any other miniType adds nothing to the
                        // transaction.
                        MiniType.cover -> {
                            if (size > 0) {
                                fragments[size - 1].onPause()
                            }
                            beginTransaction.add(fragmentRouter.containerId, fragment, fragmentRouter.routeTag)
                        }
                        else -> {}
                    }
                    // With a null tag the transaction gets no back stack entry.
                    if (fragmentRouter.tag != null) {
                        beginTransaction.addToBackStack(fragmentRouter.tag)
                    }

                    // initialize runs before the commit, so the fragment receives the manager and
                    // args before the transaction executes.
                    if (fragment is MiniViewModelOwner) {
                        fragment.initialize(fragmentRouter.manager, fragmentRouter.args)
                    }

                    beginTransaction.commitAllowingStateLoss()

                    if (fragmentRouter.manager == null) {
                        fragmentRouter.manager = fragment.childFragmentManager
                    }
                    if (fragmentRouter.manager == null) {
                        fragmentRouter.manager = fragment.fragmentManager
                    }
                    // Forces the commit to run now, and its failures are ignored so the result
                    // below is still published.
                    try {
                        fragmentRouter.manager!!.executePendingTransactions()
                    } catch (_: Exception) { }
                    fragmentRouter.dispatcher.navigationResult.value = NavigationResult(fragmentRouter.args)
                } catch (e: Exception) {
                    Log.e("FragmentTaskRunnable", "fragment route failed", e)
                }
            }
            else -> {
                val bannerWebViewClient = target as AdWebViewClient
                val bannerAdState = bannerWebViewClient.adState
                val pendingUrl = bannerAdState.pendingAction
                // A BannerClickNotifier is posted to the state's handler only when a pending
                // action exists.
                if (pendingUrl != null) {
                    bannerAdState.handler.post(BannerClickNotifier(bannerAdState))
                }
            }
        }
    }
}
