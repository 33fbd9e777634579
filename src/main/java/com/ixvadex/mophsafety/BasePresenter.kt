/*
 * Three lifecycle callbacks a presenter implements: resume, pause and destroy.
 */
package com.ixvadex.mophsafety

interface BasePresenter {
    fun resume()
    fun pause()
    fun destroy()
}
