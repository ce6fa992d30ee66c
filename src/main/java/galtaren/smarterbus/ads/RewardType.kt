/*
 * Kinds of reward passed to RewardedAdManager.start and its skip dialog.
 */
package galtaren.smarterbus.ads

enum class RewardType {

    ROUTE_SEARCH, WALK_PATH
}
