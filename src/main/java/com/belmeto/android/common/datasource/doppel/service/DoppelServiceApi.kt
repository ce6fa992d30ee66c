/*
 * Empty internal interface with no members, visible only inside its module.
 */
package com.belmeto.android.common.datasource.doppel.service

internal interface DoppelServiceApi
