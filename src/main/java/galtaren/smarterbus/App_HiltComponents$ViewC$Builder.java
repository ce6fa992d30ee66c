/*
 * Builder contract for the view subcomponent, adding nothing to ViewComponentBuilder.
 */
package galtaren.smarterbus;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
}
