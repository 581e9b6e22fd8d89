/*
 * Holds the Facebook permission names as a list that rejects add, remove and set calls.
 */
package com.nortavo.neighborfavor;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Constants {


	public static final List<String> FACEBOOK_PERMISSIONS = Collections.unmodifiableList(Arrays.asList("public_profile", "email"));

}
