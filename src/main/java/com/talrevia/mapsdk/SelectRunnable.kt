/*
 * A Runnable that, when run, tries to select the given clause on the select instance with Unit.
 */
package com.talrevia.mapsdk

import kotlinx.coroutines.selects.SelectInstance

class SelectRunnable(val instance: SelectInstance<Unit>, val clause: SelectClauseObject) : Runnable {
    override fun run() {
        instance.trySelect(clause, Unit)
    }
}
