/*
 * Names four modes that setMiniType hands to the owner helper.
 */
package com.talsalio.mini;

public enum MiniType {
    add,

    cover,

    replace,

    backstack
}
