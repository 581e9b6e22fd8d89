/*
 * Sends the signed-in customer's id to the core service along with an identifier for this install.
 * The identifier is read from shared preferences, or created and saved there the first time, so
 * later calls reuse the same value.
 */
package com.nortavo.neighborfavor.network.interactor

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository
import com.nortavo.neighborfavor.network.service.CoreService
import com.nortavo.neighborfavor.network.service.request.DeviceInfo
import com.nortavo.neighborfavor.network.service.response.SuccessResponse
import java.util.UUID
import rx.Single

private const val KEY_DEVICE_UUID = "key_device_uuid"

class DeviceInteractor(val coreService: CoreService,
                       val sharedPreferences: SharedPreferences,
                       val sessionRepository: SessionRepository) {

    fun updateDeviceInfo(): Single<SuccessResponse> {
        // The device info is built only after the session arrives, so the UUID is read or created
        // inside the chain.
        return sessionRepository.session.toSingle()
                .flatMap { session -> coreService.sendDeviceInfo(DeviceInfo(getUUIDForDevice(), session.user.customerId)) }
    }

    @SuppressLint("ApplySharedPref")
    private fun getUUIDForDevice(): String {
        var uuid = sharedPreferences.getString(KEY_DEVICE_UUID, null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            // commit() writes synchronously, so the new id is stored before it is returned and
            // sent; the annotation silences the lint warning about commit.
            sharedPreferences.edit().putString(KEY_DEVICE_UUID, uuid).commit()
        }
        return uuid
    }
}
