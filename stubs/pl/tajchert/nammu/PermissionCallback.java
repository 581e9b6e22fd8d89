// Stand-in for Nammu (pl.tajchert:nammu), which the registry doesn't serve. Written for this
// project; only the members the app calls.
package pl.tajchert.nammu;

/** Told once whether a permission request made through {@link Nammu} was granted. */
public interface PermissionCallback {
    void permissionGranted();

    void permissionRefused();
}
