/*
 * Builder contract for the view-with-fragment subcomponent, declaring nothing beyond
 * ViewWithFragmentComponentBuilder.
 */
package galtaren.smarterbus;

import dagger.Subcomponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@Subcomponent.Builder
interface App_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
}
