/*
 * Posts the device description to the device-info endpoint as a serialized body, emitting the
 * parsed success response once through an RxJava Single.
 */
package com.nortavo.neighborfavor.network.service

import com.nortavo.neighborfavor.network.service.request.DeviceInfo
import com.nortavo.neighborfavor.network.service.response.SuccessResponse
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Single

interface CoreService {

	@POST("/api/v6/device_info")
	fun sendDeviceInfo(@Body deviceInfo: DeviceInfo): Single<SuccessResponse>
}
