package com.nortavo.neighborfavor.io.repositories;

import com.google.android.gms.maps.model.LatLng;
import com.nortavo.neighborfavor.bl.address.QualifiedAddress;
import com.nortavo.neighborfavor.bl.address.UnqualifiedAddress;

public class SessionLocation {

	/**
	 * The address that will be used as the content searching lat/lng, as well
	 * as the delivery location
	 */
	private QualifiedAddress deliveryAddress;
	/**
	 * The address that will be used as the content searching lat/lng
	 */
	private UnqualifiedAddress contentAddress;

	public SessionLocation(QualifiedAddress deliveryAddress,
			UnqualifiedAddress contentAddress) {
		this.deliveryAddress = deliveryAddress;
		this.contentAddress = contentAddress;
	}

	/**
	 * Only a delivery address makes the session qualified; a content address alone does not.
	 */
	public boolean isQualified() {
		return deliveryAddress != null;
	}

	public QualifiedAddress getDeliveryAddress() {
		return deliveryAddress;
	}

	public UnqualifiedAddress getContentAddress() {
		return contentAddress;
	}

	public double getContentLat() {
		return getContentLatLng().latitude;
	}

	public double getContentLng() {
		return getContentLatLng().longitude;
	}

	/**
	 * The delivery address wins when present, otherwise the content address is used, so at least
	 * one of the two must be set.
	 */
	public LatLng getContentLatLng() {
		if (deliveryAddress != null) {
			return deliveryAddress.getLatLng();
		} else {
			return contentAddress.getLatLng();
		}
	}

}
