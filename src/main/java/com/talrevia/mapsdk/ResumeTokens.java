/*
 * Holds one shared ConditionToken labelled "RESUME_TOKEN", exposed as a plain static field,
 * alongside a version constant of zero.
 */
package com.talrevia.mapsdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

@DaggerGenerated
@IdentifierNameString
public final class ResumeTokens {

    @JvmField
    @NotNull
    public static final ConditionToken resumeToken = new ConditionToken("RESUME_TOKEN");

    public static final int DEFAULT_VERSION = 0;
}
