/*
 * Lets code that Hilt cannot inject fetch the Gyeonggi arrival repository from the app-wide
 * singleton component.
 */
package galtaren.smarterbus.data.parser

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import galtaren.smarterbus.domain.bus.local.arrival.usecase.GyeonggiBusArrivalRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GyeonggiLocalRepositoryEntryPoint {
    fun provideRepository(): GyeonggiBusArrivalRepository
}
