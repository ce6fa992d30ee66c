/*
 * Dagger factory that supplies the application's package name from the Context held by the
 * injected instance factory.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.google.android.datatransport.runtime.dagger.internal.DaggerGenerated;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.QualifierMetadata;
import com.google.android.datatransport.runtime.dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PackageNameFactory implements Factory {
  public final InstanceFactory2 contextModule;

  public PackageNameFactory(InstanceFactory2 contextModule) {
    this.contextModule = contextModule;
  }

  @Override
  public Object get() {
    // The instance field must hold a Context, or the cast throws ClassCastException.
    String packageName = ((Context) this.contextModule.instance).getPackageName();
    // The provided value is non-nullable, so a null package name fails here with
    // NullPointerException instead of reaching consumers.
    if (packageName == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return packageName;
  }
}
