package com.talrevia.mapsdk

/** Owner of the add-site dialog: the contents screen whose list receives the new site. */
class AddLineNewsCallback(val settings: ContentsBinderContext)
