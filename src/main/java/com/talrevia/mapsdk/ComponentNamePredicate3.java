/*
 * An androidx Predicate over ComponentName values, fixed to one package string given at
 * construction. test hands that string and the component to IntentSanitizer.Builder.c, while and,
 * or and negate build composite predicates through PredicateHelper.
 */
package com.talrevia.mapsdk;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate3 implements Predicate {
   public final String allowedPackage;

   public ComponentNamePredicate3(String allowedPackage) {
      this.allowedPackage = allowedPackage;
   }

   @Override
   public final Predicate and(Predicate other) {
      return PredicateHelper.and(this, other);
   }

   @Override
   public final Predicate negate() {
      return PredicateHelper.negateAll(this);
   }

   @Override
   public final Predicate or(Predicate other) {
      return PredicateHelper.or(this, other);
   }

   /**
    * The argument must be a ComponentName. Any other type throws ClassCastException before the
    * check runs.
    */
   @Override
   public final boolean test(Object component) {
      return IntentSanitizer.Builder.c(this.allowedPackage, (ComponentName)component);
   }
}
