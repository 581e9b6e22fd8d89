/*
 * Holds a Context and a fused location provider client from Google Play services, which is created
 * from that Context the first time it is read.
 */
package com.brivodor.delivery.shared.tools.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class SingleLocationRetriever(private val context: Context) {

    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

}
