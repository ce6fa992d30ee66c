/*
 * Holds an AppConfigRepository given at construction and declares no other members.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.domain.pref.usecase.AppConfigRepository

class FavoriteInteractor (val repository: AppConfigRepository)
{

}
