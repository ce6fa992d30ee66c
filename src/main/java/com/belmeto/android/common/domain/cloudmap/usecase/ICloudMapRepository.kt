/*
 * Declares an empty interface, so implementers need to provide no members.
 */
package com.belmeto.android.common.domain.cloudmap.usecase

interface ICloudMapRepository {
}
