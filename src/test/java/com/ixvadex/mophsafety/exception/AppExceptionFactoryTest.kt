/*
 * Checks how AppExceptionFactory turns a throwable into the userMessage shown to people. An HTTP
 * error whose JSON body has a message field passes that text straight through. A ConnectException
 * maps to the error_network string. A body that is not JSON, JSON without a message field, or any
 * other exception falls back to error_unknown.
 */
package com.ixvadex.mophsafety.exception

import com.google.gson.Gson
import com.ixvadex.mophsafety.R
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import retrofit2.Response
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class AppExceptionFactoryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val factory = AppExceptionFactory(context, Gson())

    /**
     * Wraps a raw body in a Retrofit HttpException with status 400, so the body is the only thing
     * that differs between cases.
     */
    private fun httpError(body: String) =
            HttpException(Response.error<Any>(400, ResponseBody.create(MediaType.parse("application/json"), body)))

    @Test
    fun anHttpErrorShowsTheMessageOfItsBody() {
        assertEquals("Please log in again.", factory.create(httpError("""{"message":"Please log in again."}""")).userMessage)
    }

    @Test
    fun aFailedConnectionShowsTheNetworkMessage() {
        assertEquals(context.getString(R.string.error_network), factory.create(ConnectException()).userMessage)
    }

    @Test
    fun anErrorBodyWithoutAMessageAndOtherFailuresShowTheUnknownError() {
        val unknown = context.getString(R.string.error_unknown)
        // A non-JSON body must still give the unknown-error text instead of letting the parse
        // failure escape from create.
        assertEquals(unknown, factory.create(httpError("<html>Bad gateway</html>")).userMessage)
        assertEquals(unknown, factory.create(httpError("""{"error":1}""")).userMessage)
        assertEquals(unknown, factory.create(IllegalStateException()).userMessage)
    }
}
