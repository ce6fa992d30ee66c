/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.milevo.perftest;

public interface AppProfiling$IOnLoadInformation {}
