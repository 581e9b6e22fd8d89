/*
 * Sets four collaborators on an existing AddressManager by writing its fields directly, one static
 * method per field. Calls are independent and may come in any order. No null check is made, and a
 * later call for the same field replaces the earlier value.
 */
package com.nortavo.neighborfavor.bl.address;

import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressManager_MembersInjector {
  public static void injectLocationManager(AddressManager instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectAddressRepository(AddressManager instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectLocationProvider(AddressManager instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectActiveMarketProvider(AddressManager instance,
      ActiveMarketProvider activeMarketProvider) {
    instance.activeMarketProvider = activeMarketProvider;
  }
}
