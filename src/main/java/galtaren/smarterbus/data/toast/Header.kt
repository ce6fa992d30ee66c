/*
 * Status of an address reply: success flag, result code and message.
 */
package galtaren.smarterbus.data.toast

import java.io.Serializable

data class Header(val isSuccessful: Boolean, val resultCode: Int, val resultMessage: String): Serializable
