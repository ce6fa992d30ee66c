/*
 * Returns a Contents item's id unchanged, typed as a nullable Any.
 */
package galtaren.smarterbus.ui

import galtaren.smarterbus.data.Contents

internal fun contentsId(item: Contents): Any? {
    return item.id
}
