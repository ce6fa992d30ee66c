/*
 * Empty Dagger module marked for Hilt installation; it declares no bindings.
 */
package com.talrevia.mapsdk

import dagger.hilt.InstallIn

@InstallIn
@dagger.Module
class HiltInstallModule
