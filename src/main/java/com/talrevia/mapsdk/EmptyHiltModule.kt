/*
 * Declares a Dagger Hilt module class that provides no bindings.
 */
package com.talrevia.mapsdk

import dagger.Module
import dagger.hilt.InstallIn

@Module
@InstallIn
class EmptyHiltModule
