/*
 * Defines a bus data source that shares the bus repository contract.
 */
package galtaren.smarterbus.repository.bus

import galtaren.smarterbus.domain.bus.IBusRepository

interface IBusDatasource : IBusRepository {
}
