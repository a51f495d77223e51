package http

/** Stand-ins for Retrofit's call, converter and callback types (not served here); no behaviour. (HttpResponse is the app's.) */
class HttpCall

class ResponseWaiter

interface BodyConverter {
    fun convert(value: Any?): Any?
}

interface ResponseCallback {
    fun onCallFailed(call: HttpCall?, error: Throwable)

    fun onCallResponse(call: HttpCall?, response: HttpResponse)
}

object ResponseResults {
    fun complete(waiter: ResponseWaiter, response: HttpResponse) {}
}
