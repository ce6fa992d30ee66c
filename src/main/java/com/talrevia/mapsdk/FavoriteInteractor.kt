package com.talrevia.mapsdk

/**
 * Holds only the given repository; the class declares no other members.
 */
class FavoriteInteractor (val repository: AppConfigRepository)
{

}
