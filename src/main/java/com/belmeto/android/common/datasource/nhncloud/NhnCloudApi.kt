/*
 * Empty internal interface with no members, visible only inside its module.
 */
package com.belmeto.android.common.datasource.nhncloud

internal interface NhnCloudApi
