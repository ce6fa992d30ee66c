package galtaren.smarterbus.kmm.network.exceptions

/**
 * Thrown by the clients of createHttpClient when a request starts while the device is offline.
 */
class NoNetworkException : Exception()
