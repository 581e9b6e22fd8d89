package com.aldabex.mobile.fortersdk

import android.media.MediaCodecList
import com.aldabex.mobile.common.BuildUtils

/**
 * Collects media codec information from the device's MediaCodecList.
 * On API > 29, enriches each entry with vendor/hardware/software attributes.
 * On API <= 29, only captures name and encoder support.
 * Returns an empty list if codec enumeration fails entirely.
 */
class CodecInfoCollector : CodecSource {

    override fun listCodecs(): List<MediaCodecInfoEntity> {
        return try {
            MediaCodecList(1).codecInfos
                .map { codecInfo ->
                    if (BuildUtils.runningOSVersion() > 29) {
                        MediaCodecInfoEntity(
                            name = codecInfo.name,
                            isEncoder = codecInfo.isEncoder,
                            isVendor = codecInfo.isVendor,
                            isHardwareAccelerated = codecInfo.isHardwareAccelerated,
                            isSoftwareOnly = codecInfo.isSoftwareOnly
                        )
                    } else {
                        MediaCodecInfoEntity(
                            name = codecInfo.name,
                            isEncoder = codecInfo.isEncoder,
                            isVendor = null,
                            isHardwareAccelerated = null,
                            isSoftwareOnly = null
                        )
                    }
                }.toList()
        } catch (_: Throwable) {
            // Any failure while listing or mapping discards every entry; a partial list is never
            // returned.
            emptyList()
        }
    }
}
