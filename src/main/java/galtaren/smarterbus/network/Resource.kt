/*
 * Pairs a Status with an optional payload, server code, message and exception, built through the
 * companion factories for the success, loading and error states.
 */
package galtaren.smarterbus.network

// A generic class that contains data and status about loading this data.
data class Resource<out T>(
        val status: Status,

        val data: T?,

        val code: Int?,
        val message: String?,

        val exception: Exception? = null
) {

    constructor(status: Status) : this(status, null, null, null)

    constructor(status: Status, data: T?) : this(status, data, null, null)

    companion object {
        /** Error with the failure's exception and/or the server's result code and message. */
        fun <T> error(exception: Exception? = null, code: Int? = null, message: String? = null): Resource<T> {
            return Resource(Status.ERROR, null, code, message, exception)
        }

        fun <T> success(data: T?): Resource<T?> {
            return Resource(Status.SUCCESS, data, null, null)
        }

        // Unlike the other error factory, this one keeps data, and a null msg becomes a default
        // Korean error message.
        fun <T> error(code: Int?, msg: String?, data: T?): Resource<T?> {
            return Resource(Status.ERROR, data, code, msg ?: "오류가 발생했습니다.")
        }

        fun <T> loading(): Resource<T?> {
            return Resource(Status.LOADING, null, null, null)
        }
    }

    /**
     * Prints code, message and data only, without status or exception. For example, code 404,
     * message "Not found" and null data give "(404), (Not found), null".
     */
    override fun toString(): String {
        val builder = StringBuilder()

        builder
                .append("($code), (")
                .append(message).append("), ")
                .append(data?.toString())

        return builder.toString()
    }
}
