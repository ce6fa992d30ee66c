package galtaren.smarterbus.ui

import galtaren.smarterbus.data.Contents

// Maps a content item to its id.
internal object ContentIdSelector : (Contents) -> Int? {
    /**
     * Null when the content has no id.
     */
    override fun invoke(contents: Contents): Int? {
        return contents.id
    }
}
