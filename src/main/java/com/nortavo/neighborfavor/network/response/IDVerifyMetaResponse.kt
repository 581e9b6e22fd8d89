/*
 * Groups the stages of ID verification, each an IDVerifyStage read from Gson keys. Only review is
 * non-nullable; any other stage may be missing.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IDVerifyMetaResponse(
    var start: IDVerifyStage?,
    @SerializedName("camera_access") var cameraAccess: IDVerifyStage?,
    @SerializedName("id_picture") var idFront: IDVerifyStage?,
    @SerializedName("self_picture") var selfie: IDVerifyStage?,
    var end: IDVerifyStage?,
    var review: IDVerifyStage
) : Serializable
