package com.brivodor.delivery.shared.tools.okhttp.proxy

/**
 * Класс исключения для ошибки, возникшей при вызове ретрофит интерфейсов.
 * Стек вызовов не заполняется.
 *
 * @param message сообщение, в которое обернуто исключение
 */
class RetrofitCallError(
    message: String,
) : RuntimeException(message) {
    /**
     * Skips capturing frames, so this error always carries an empty stack trace.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
