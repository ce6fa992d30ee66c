package com.talrevia.mapsdk

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**  Getter for focus navigation properties. */
fun FocusProperties.getUp(): FocusRequester {
    // Every getter in this file returns FocusRequester.Default whatever was set, because the
    // setters below store nothing. Assigning a direction through these extensions therefore has no
    // effect on focus navigation.
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getDown(): FocusRequester {
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getLeft(): FocusRequester {
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getRight(): FocusRequester {
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getNext(): FocusRequester {
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getPrevious(): FocusRequester {
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getEnter(): FocusRequester {
    return FocusRequester.Default
}

/**  Getter for focus navigation properties. */
fun FocusProperties.getExit(): FocusRequester {
    // Same constant as the other getters, so enter and exit never redirect focus.
    return FocusRequester.Default
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setUp(up: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setDown(down: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setLeft(left: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setRight(right: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setNext(next: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setPrevious(previous: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setEnter(enter: FocusRequester) {
}

/**  No-op setter for focus navigation properties. */
fun FocusProperties.setExit(exit: FocusRequester) {
}
