package com.core.lib.network.api

/**
 * The network result under the name the home screen uses; it is the app's VTResult2.
 */
typealias NetResult<T> = app.network.VTResult2<T>
