/*
 * Empty Dagger module, exempt from Hilt's InstallIn check, adding no bindings.
 */
package galtaren.smarterbus;

import dagger.hilt.migration.DisableInstallInCheck;

@dagger.Module
@DisableInstallInCheck
interface App_HiltComponents$ViewModelCBuilderModule {

}
